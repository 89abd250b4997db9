/*
 * Wraps a single nullable value string, one element of a configuration's values list.
 */
package gr.fenvomex.goodysv2.models.parsers.response.product.details

import com.google.gson.annotations.SerializedName

class ProductAttributeConfigurationValue(
        @SerializedName("value")
        val value: String? = null
)
