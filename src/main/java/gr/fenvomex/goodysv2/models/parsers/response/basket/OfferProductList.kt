/*
 * Holds the Product entries found under the JSON key "options", and defaults to an empty list.
 */
package gr.fenvomex.goodysv2.models.parsers.response.basket

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.product.details.Product

data class OfferProductList(
    @SerializedName("options")
    val options: List<Product> = arrayListOf()
)
