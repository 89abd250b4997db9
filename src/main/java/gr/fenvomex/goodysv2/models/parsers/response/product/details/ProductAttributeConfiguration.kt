/*
 * Gson model of an attribute configuration: a list of ProductAttributeConfigurationValue wrappers
 * plus productDetailView and type strings, all nullable.
 */
package gr.fenvomex.goodysv2.models.parsers.response.product.details

import com.google.gson.annotations.SerializedName

class ProductAttributeConfiguration(
        @SerializedName("values")
        val values: MutableList<ProductAttributeConfigurationValue>? = null,

        @SerializedName("productDetailView")
        val productDetailView: String? = null,

        @SerializedName("type")
        val type: String? = null
)
