/*
 * Top-level promo screens reply, extending CommonResponse, with the screen list read from the
 * "response" key and left null when that key is absent.
 */
package gr.fenvomex.goodysv2.data.promoScreens

import com.google.gson.annotations.SerializedName
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class PromoScreensResponse(
    @SerializedName("response")
    var promoScreensResponse: PromoScreensList? = null
): CommonResponse()
