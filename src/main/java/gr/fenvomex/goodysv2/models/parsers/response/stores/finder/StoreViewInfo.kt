/*
 * Holds one store's contact and location details, filled by Gson from the JSON keys named in
 * SerializedName and passable between Android components as a Parcelable.
 */
package gr.fenvomex.goodysv2.models.parsers.response.stores.finder

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a key missing from the JSON leaves its field null and
 * readers must handle absent phones, ids and addresses.
 */
@Parcelize
data class StoreViewInfo(
	@SerializedName("deliveryPhone") val deliveryPhone: String? = null,
	@SerializedName("zipCode") val zipCode: String? = null,
	@SerializedName("address") val address: String? = null,
	@SerializedName("takeAwayPhone") val takeAwayPhone: String? = null,
	@SerializedName("name") val name: String? = null,
	@SerializedName("id") val id: Int? = null,
	@SerializedName("region") val region: String? = null,
	@SerializedName("everestID") val everestID: Int? = null
) : Parcelable
