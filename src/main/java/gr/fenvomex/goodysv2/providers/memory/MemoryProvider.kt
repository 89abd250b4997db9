/*
 * Declares paired inject and provide methods for session state: delivery state, settings, store
 * details, the cart list and two message-shown flags. Each inject method takes a value to hold,
 * and the matching provide method hands one back. Every provide method has a non-null return type,
 * so an implementation must return something even when nothing was injected.
 */
package gr.fenvomex.goodysv2.providers.memory

import gr.fenvomex.goodysv2.models.data.cart.CartItemModel
import gr.fenvomex.goodysv2.models.data.currentDeliveryState.CurrentDeliveryStateModel
import gr.fenvomex.goodysv2.models.data.settings.SettingsItemModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.StoreDetailsViewModel

interface MemoryProvider {
    fun injectCurrentDeliveryStateModel(currentDeliveryStateModel: CurrentDeliveryStateModel)
    fun provideCurrentDeliveryStateModel(): CurrentDeliveryStateModel

    fun injectSettingsItemModel(settingsItemModel: SettingsItemModel)
    fun provideSettingsItemModel(): SettingsItemModel

    fun injectStoreDetailsViewModel(storeDetailsViewModel: StoreDetailsViewModel)
    fun provideStoreDetailsViewModel(): StoreDetailsViewModel

    /**
     * The whole list is passed in at once, and no single-item add or remove is offered.
     */
    fun injectCartItemViewModelList(cartItemModelList: List<CartItemModel>)
    fun provideCartItemViewModelList(): List<CartItemModel>

    /**
     * The product category flag and the home flag are separate, so each is set and read on its
     * own.
     */
    fun injectAlreadyShownStoreAvailabilityMessageInProductCategory(alreadyShownStoreAvailabilityMessage: Boolean)
    fun provideAlreadyShownStoreAvailabilityMessageInProductCategory(): Boolean

    fun injectAlreadyShownStoreAvailabilityMessageInHome(alreadyShownStoreAvailabilityMessage: Boolean)
    fun provideAlreadyShownStoreAvailabilityMessageInHome(): Boolean

    /**
     * The interface leaves open which values this resets.
     */
    fun clearData()
}
