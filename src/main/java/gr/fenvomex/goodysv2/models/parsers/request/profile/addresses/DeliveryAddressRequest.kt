/*
 * Describes a delivery address sent in a request body, with each property written under the JSON
 * key named in its SerializedName annotation.
 */
package gr.fenvomex.goodysv2.models.parsers.request.profile.addresses

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so callers set only what they have, and Gson
 * leaves null properties out of the output by default. addressTitle is an Int while
 * addressTitleSuggestion is free text, and lat and lng are Doubles.
 */
data class DeliveryAddressRequest (
	@SerializedName("state") val state : String? = null,
	@SerializedName("county") val county : String? = null,
	@SerializedName("zipCode") val zipCode : String? = null,
	@SerializedName("street") val street : String? = null,
	@SerializedName("country") val country : String? = null,
	@SerializedName("streetNumber") val streetNumber : String? = null,
	@SerializedName("streetNumberSpecialIndication") val streetNumberSpecialIndication : String? = null,
	@SerializedName("addressComments") val addressComments : String? = null,
	@SerializedName("addressTitle") val addressTitle : Int? = null,
	@SerializedName("addressTitleSuggestion") val addressTitleSuggestion : String? = null,
	@SerializedName("lng") val lng : Double? = null,
	@SerializedName("lat") val lat : Double? = null,
	@SerializedName("saveUserAddress") val saveUserAddress : Boolean? = null,
	@SerializedName("email") val email : String? = null,
	@SerializedName("bellName") val bellName : String? = null,
	@SerializedName("floor") val floor : String? = null,
	@SerializedName("addressPhone") val addressPhone : String? = null
)
