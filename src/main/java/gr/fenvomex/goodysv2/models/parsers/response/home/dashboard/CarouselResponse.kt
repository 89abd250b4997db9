/*
 * Response wrapper extending CommonResponse; its "response" JSON object is parsed into a
 * CarouselItemList of carousel entries.
 */
package gr.fenvomex.goodysv2.models.parsers.response.home.dashboard

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class CarouselResponse(
    @SerializedName("response")
    var carouselResponse: CarouselItemList? = null
): CommonResponse()
