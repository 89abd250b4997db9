/*
 * Wraps an OfferProductList under "response" and takes its success flag and error text from
 * CommonResponse.
 */
package gr.fenvomex.goodysv2.models.parsers.response.basket

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class OfferProductListResponse(
    @SerializedName("response")
    val response: OfferProductList
) : CommonResponse()
