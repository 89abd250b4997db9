/*
 * Pairs an attribute title and attributeID with a nested ProductAttributeMetadata object, each
 * null when its key is absent.
 */
package gr.fenvomex.goodysv2.models.parsers.response.product.details

import com.google.gson.annotations.SerializedName

class ProductAttribute(
        @SerializedName("title")
        val title: String? = null,

        @SerializedName("attributeID")
        val attributeID: Long? = null,

        @SerializedName("metadata")
        val metadata: ProductAttributeMetadata? = null
)
