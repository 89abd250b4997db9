/*
 * Describes one take-away store that Gson fills from JSON, each property under the key named in
 * its SerializedName annotation.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.takeAway.storeList

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so any key absent from the JSON stays null here.
 */
data class TakeAwayStoreListItem(

	@SerializedName("address")
	val address: String? = null,

	@SerializedName("lng")
	val lng: Double? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("region")
	val region: String? = null,

	@SerializedName("favorite")
	val favorite: Boolean? = null,

	@SerializedName("lat")
	val lat: Double? = null,

	@SerializedName("terraStoreID")
	val terraStoreID: String? = null
)
