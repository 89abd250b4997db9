/*
 * Gson fills the "response" object as a LanguageIdResponse, beside whatever fields CommonResponse
 * declares.
 */
package gr.fenvomex.goodysv2.models.parsers.response.preferenceLanguage

import com.google.gson.annotations.SerializedName
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class PreferenceLanguageResponse : CommonResponse() {
	@SerializedName("response")
	var languageIdResponse: LanguageIdResponse? = null
		/**
		 * Only this class's code can reassign the property; Gson sets fields by reflection, so
		 * parsing still fills it.
		 */
		private set
}
