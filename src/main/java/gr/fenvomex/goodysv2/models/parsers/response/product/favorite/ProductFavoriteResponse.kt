/*
 * Gson model for the favorites reply, adding a product list to the CommonResponse fields.
 */
package gr.fenvomex.goodysv2.models.parsers.response.product.favorite

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.product.details.Product

data class ProductFavoriteResponse (
        @SerializedName("response")
        val  favoriteProductsList: List<Product>? = ArrayList()
) : CommonResponse()
