/*
 * Holds the products read from the "items" JSON array, with an empty list as the default when none
 * are given.
 */
package gr.fenvomex.goodysv2.models.parsers.response.product.list

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.product.details.Product

class ProductList(
        @SerializedName("items")
        val items: List<Product> = ArrayList()
)
