/*
 * Parses a cart reply whose "response" array holds CartItem entries, the same type that cart
 * requests use; its success flag and errors come from CommonResponse.
 */
package gr.fenvomex.goodysv2.models.parsers.response.cart

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.request.cart.CartItem
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class CartResponse(
    @SerializedName("response") var cartItemResponse: List<CartItem>
) : CommonResponse()
