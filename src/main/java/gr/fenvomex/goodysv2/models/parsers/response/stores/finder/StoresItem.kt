/*
 * Models one store entry from a store-finder response, with its position, distance, opening-state
 * text and favorite flag, read by Gson and passed between Android components as a Parcelable.
 */
package gr.fenvomex.goodysv2.models.parsers.response.stores.finder

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only id and favorite are non-null with no default, and favorite is the one var, so it can be
 * changed on an existing item; because it is a constructor property, equals and hashCode change
 * with it.
 */
@Parcelize
data class StoresItem(
	@SerializedName("upcomingOpen") val upcomingOpen: Boolean? = null,
	@SerializedName("address") val address: String? = null,
	@SerializedName("lng") val lng: Double? = null,
	@SerializedName("id") val id: Int,
	@SerializedName("distance") val distance: Double? = null,
	@SerializedName("upcomingOrderContent") val upcomingOrderContent: String? = null,
	@SerializedName("storeStateInfo") val storeStateInfo: StoreStateInfo? = null,
	@SerializedName("storeStateDisplay") val storeStateDisplay: String? = null,
	@SerializedName("hasGoogleInfo") val hasGoogleInfo: Boolean? = null,
	@SerializedName("nextStateDisplay") val nextStateDisplay: String? = null,
	@SerializedName("name") val name: String? = null,
	@SerializedName("region") val region: String? = null,
	@SerializedName("favorite") var favorite: Boolean,
	@SerializedName("lat") val lat: Double? = null
) : Parcelable
