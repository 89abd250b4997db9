package gr.fenvomex.goodysv2.models.data.profile.addresses.delivery

import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.reverseGeocode.CandidatesItem
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.submit.SubmitDeliveryAddress

/**
 * Only offerRedemption, displayContent, takeawayContent and storeState come from the response.
 * specialIndicationList is left null.
 */
fun SubmitDeliveryAddress.toAddressDeliveryDataModel(): AddressDeliveryDataModel =
    AddressDeliveryDataModel(
        addressDetails = CandidatesItem(
            address = "This is a test mock address"
        ),
        specialIndicationList = null,
        comments = "This is a test comment",
        offerRedemption = this.offerRedemption,
        displayContent = this.displayContent,
        takeawayContent = this.takeawayContent,
        storeState = this.storeState
    )
