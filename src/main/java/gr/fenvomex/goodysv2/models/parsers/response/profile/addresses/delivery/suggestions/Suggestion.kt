/*
 * Holds the delivery address suggestions that Gson reads from the "suggestions" JSON key.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.suggestions

import com.google.gson.annotations.SerializedName

data class Suggestion(

	@field:SerializedName("suggestions")
	val suggestionsList: List<SuggestionsItem>? = arrayListOf()
)
