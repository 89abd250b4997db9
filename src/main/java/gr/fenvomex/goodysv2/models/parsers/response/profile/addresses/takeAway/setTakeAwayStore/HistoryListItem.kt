/*
 * Describes one take-away history entry read by Gson, pairing a store's labels and identifiers
 * with its lat/lng position. Every property is nullable with a null default, so a key absent from
 * the JSON leaves that value null.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.takeAway.setTakeAwayStore

import com.google.gson.annotations.SerializedName

data class HistoryListItem(

	@field:SerializedName("address")
	val address: String? = null,

	@field:SerializedName("lng")
	val lng: Double? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("region")
	val region: String? = null,

	@field:SerializedName("favorite")
	val favorite: Boolean? = null,

	@field:SerializedName("lat")
	val lat: Double? = null,

	@field:SerializedName("terraStoreID")
	val terraStoreID: String? = null
)
