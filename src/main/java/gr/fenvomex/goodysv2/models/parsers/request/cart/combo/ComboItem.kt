/*
 * Describes one item of a combo in a cart request, serialized by Gson under the JSON keys given in
 * each SerializedName annotation.
 */
package gr.fenvomex.goodysv2.models.parsers.request.cart.combo

import com.google.gson.annotations.SerializedName

/**
 * Only position and id are var, so they can be reassigned after construction; the lists default to
 * empty and serialize as [] rather than being left out.
 */
data class ComboItem(
    @SerializedName("position")     var position: Int? = 0,
    @SerializedName("id")           var id: String? = null,
    @SerializedName("sku")          val sku: String? = null,
    @SerializedName("quantity")     val quantity: Int? = 0,
    @SerializedName("appliedOfferID")  val appliedOfferID: String? = null,
    @SerializedName("extras")       val extras: List<String> = arrayListOf(),
    @SerializedName("onTheSide")    val onTheSide : List<String> = arrayListOf(),
    @SerializedName("remove")    val remove : List<String> = arrayListOf()
)
