/*
 * Store record parsed by Gson, in which every field is optional and defaults to null;
 * CurrentDeliveryState shows its region as the store's label.
 */
package gr.fenvomex.goodysv2.models.parsers.response.currentDeliveryState

import com.google.gson.annotations.SerializedName

data class Store(
    @SerializedName("address") val address: String? = null,
    @SerializedName("lng") val lng: Double? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("favorite") val favorite: Boolean? = null,
    @SerializedName("lat") val lat: Double? = null
)
