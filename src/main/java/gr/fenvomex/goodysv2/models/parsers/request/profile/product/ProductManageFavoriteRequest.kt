/*
 * Describes a product by sku with extras, removals, on-the-side choices and an integer action.
 * Kotlin defaults make the lists empty rather than null, so they serialize as [].
 */
package gr.fenvomex.goodysv2.models.parsers.request.profile.product

import com.google.gson.annotations.SerializedName

data class ProductManageFavoriteRequest(
    @SerializedName("sku")
    val sku:String? = null,
    @SerializedName("extras")
    val extras: List<String> = arrayListOf(),
    @SerializedName("remove")
    val remove: List<String> = arrayListOf(),
    @SerializedName("onTheSide")
    val onTheSide: List<String> = arrayListOf(),
    @SerializedName("action")
    val action: Int? = 0
)
