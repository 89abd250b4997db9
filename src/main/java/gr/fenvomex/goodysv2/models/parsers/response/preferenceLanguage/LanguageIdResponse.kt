/*
 * Gson model holding the numeric language ID from the "languageID" key.
 */
package gr.fenvomex.goodysv2.models.parsers.response.preferenceLanguage

import com.google.gson.annotations.SerializedName

data class LanguageIdResponse(
	@SerializedName("languageID")
	var languageId: Int? = null
)
