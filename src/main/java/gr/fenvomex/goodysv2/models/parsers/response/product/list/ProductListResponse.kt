/*
 * Product list reply: the CommonResponse fields plus the "response" object parsed as a
 * ProductList, which is null when absent.
 */
package gr.fenvomex.goodysv2.models.parsers.response.product.list

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class ProductListResponse (
        @SerializedName("response")
        val response: ProductList? = null
) : CommonResponse()
