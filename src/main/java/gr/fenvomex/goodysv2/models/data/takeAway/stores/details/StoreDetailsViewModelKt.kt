/*
 * Builds a StoreDetailsViewModel from either of two responses, taking any field the response lacks
 * from an earlier view model. The delivery-state mapping changes only the offline flag and copies
 * the rest.
 */
@file:JvmName("StoreDetailsViewModelKt")

package gr.fenvomex.goodysv2.models.data.takeAway.stores.details

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.models.parsers.response.currentDeliveryState.CurrentDeliveryStateResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse

/**
 * The default previous comes from the application's memory provider. storeState never falls back
 * to previous, and isTakeAway and isDineIn are not passed, so both take the constructor default of
 * false.
 */
fun StoreDetailsResponse?.toViewModel(
    previous: StoreDetailsViewModel = GoodysV2Application.get().memoryProvider.provideStoreDetailsViewModel()
): StoreDetailsViewModel = StoreDetailsViewModel(
    isOpen = this?.response?.storeStateInfo?.isOpen ?: previous.isOpen,
    isCheckoutOpen = this?.response?.storeStateInfo?.isCheckoutOpen ?: previous.isCheckoutOpen,
    isServiceOffline = this?.response?.storeStateInfo?.serviceOffline ?: previous.isServiceOffline,
    storeState = this?.response?.storeStateInfo?.storeState.nonNull()
)

/**
 * A null response or null offline flag keeps previous.isServiceOffline. The default previous here
 * is a fresh StoreDetailsViewModel, not the one from the memory provider.
 */
fun CurrentDeliveryStateResponse?.toViewModel(
    previous: StoreDetailsViewModel = StoreDetailsViewModel()
): StoreDetailsViewModel = StoreDetailsViewModel(
    isOpen = previous.isOpen,
    isCheckoutOpen = previous.isCheckoutOpen,
    isServiceOffline = this?.currentDeliveryState?.serviceOffline ?: previous.isServiceOffline,
    storeState = previous.storeState,
    isTakeAway = previous.isTakeAway,
    isDineIn = previous.isDineIn
)
