package gr.fenvomex.goodysv2.models.parsers.request.cart

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.request.cart.combo.ComboItem

/**
 * Cart Item
 */
data class CartItem(@SerializedName("comboItems")
                    val comboItems: List<ComboItem> = arrayListOf(),

                    @SerializedName("id")
                    var id: String? = null,

                    @SerializedName("sku")
                    val sku: String? = null,

                    @SerializedName("quantity")
                    val quantity: Int = 0,

                    @SerializedName("appliedOfferID")
                     val appliedOfferID: String? = null,

                    @SerializedName("extras")
                     val extras: List<String> = arrayListOf(),

                     @SerializedName("onTheSide")
                     val onTheSide: List<String> = arrayListOf(),

                     @SerializedName("remove")
                     val remove: List<String> = arrayListOf())
