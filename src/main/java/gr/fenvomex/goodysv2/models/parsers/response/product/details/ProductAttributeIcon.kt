/*
 * Gson model of an icon entry: title, description, url and subIcon strings, each null when the
 * JSON omits it.
 */
package gr.fenvomex.goodysv2.models.parsers.response.product.details

import com.google.gson.annotations.SerializedName

class ProductAttributeIcon(
        @SerializedName("title")
        val title: String? = null,

        @SerializedName("description")
        val description: String? = null,

        @SerializedName("url")
        val url: String? = null,

        @SerializedName("subIcon")
        val subIcon: String? = null
)
