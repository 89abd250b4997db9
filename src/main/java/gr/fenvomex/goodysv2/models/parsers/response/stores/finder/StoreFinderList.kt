/*
 * Gson model for the store finder payload: an optional nearest store plus an optional list of
 * stores.
 */
package gr.fenvomex.goodysv2.models.parsers.response.stores.finder

import com.google.gson.annotations.SerializedName

data class StoreFinderList(

	@field:SerializedName("nearestStore")
	val nearestStore: StoresItem? = null,

	@field:SerializedName("stores")
	val stores: List<StoresItem>? = null
)
