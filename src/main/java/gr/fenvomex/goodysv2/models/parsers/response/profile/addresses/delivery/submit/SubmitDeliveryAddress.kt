/*
 * Payload of the submit-delivery-address response, combining any offer redemption, display and
 * takeaway texts, and the store's state; every field may be absent.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.submit

import com.google.gson.annotations.SerializedName

data class SubmitDeliveryAddress(
        @SerializedName("offerRedemption") val offerRedemption: OfferRedemption? = null,
        @SerializedName("displayContent") val displayContent: String? = null,
        @SerializedName("takeawayContent") val takeawayContent: String? = null,
        @SerializedName("storeState") val storeState: StoreState? = null

)
