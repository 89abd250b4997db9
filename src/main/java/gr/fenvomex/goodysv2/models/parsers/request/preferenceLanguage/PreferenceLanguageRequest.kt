/*
 * Sends the selected language ID under the JSON key languageID, read from a private field.
 */
package gr.fenvomex.goodysv2.models.parsers.request.preferenceLanguage

import com.google.gson.annotations.SerializedName

class PreferenceLanguageRequest(
		@SerializedName(value = "languageID")
		private val languageId: Int?
)
