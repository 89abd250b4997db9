package gr.fenvomex.goodysv2.models.data.takeAway.stores.details

/**
 * Every flag stays false until a response or a previous model sets it.
 */
data class StoreDetailsViewModel(
    val isOpen: Boolean = false,
    val isCheckoutOpen: Boolean = false,
    val isServiceOffline: Boolean = false,
    // -1 marks a store state that has not been received yet
    val storeState: Int = -1,
    val isTakeAway: Boolean = false,
    val isDineIn: Boolean = false
)
