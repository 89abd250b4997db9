/*
 * Holds session state in plain fields of a single instance, so the values last only as long as
 * that object and are not persisted. Each inject call overwrites one field, and each provide call
 * reads it back. When a nullable model was never set, the provide call substitutes a freshly built
 * default. clearData resets only the delivery state and the two flags.
 */
package gr.fenvomex.goodysv2.providers.memory

import gr.fenvomex.goodysv2.models.data.cart.CartItemModel
import gr.fenvomex.goodysv2.models.data.currentDeliveryState.CurrentDeliveryStateModel
import gr.fenvomex.goodysv2.models.data.settings.SettingsItemModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.StoreDetailsViewModel

class MemoryProviderImpl : MemoryProvider {

    /**
     * Stays null until injected, and the provide method hides the null behind a default.
     */
    private var currentDeliveryStateModel: CurrentDeliveryStateModel? = null

    private var settingsItemModel: SettingsItemModel? = null

    private var storeDetailsViewModel: StoreDetailsViewModel? = null

    /**
     * Starts as an empty list rather than null, so its provide method needs no fallback.
     */
    private var cartItemModelList: List<CartItemModel> = emptyList()

    /**
     * Holds false until a caller records that the message was shown, and clearData returns it to
     * false.
     */
    private var alreadyShownStoreAvailabilityMessageInProductCategory: Boolean = false

    private var alreadyShownStoreAvailabilityMessageInHome: Boolean = false

    override fun injectCurrentDeliveryStateModel(currentDeliveryStateModel: CurrentDeliveryStateModel) {
        this.currentDeliveryStateModel = currentDeliveryStateModel
    }

    override fun provideCurrentDeliveryStateModel(): CurrentDeliveryStateModel {
        // When nothing is stored, each call builds a new instance that is never saved, so edits
        // made to a returned default are lost unless it is injected.
        return currentDeliveryStateModel ?: CurrentDeliveryStateModel()
    }

    override fun injectSettingsItemModel(settingsItemModel: SettingsItemModel) {
        this.settingsItemModel = settingsItemModel
    }

    override fun provideSettingsItemModel(): SettingsItemModel {
        return settingsItemModel ?: SettingsItemModel()
    }

    override fun injectStoreDetailsViewModel(storeDetailsViewModel: StoreDetailsViewModel) {
        this.storeDetailsViewModel = storeDetailsViewModel
    }

    override fun provideStoreDetailsViewModel(): StoreDetailsViewModel {
        // Builds the fallback with all three constructor arguments false, and like the other
        // defaults it is not stored.
        return storeDetailsViewModel ?: StoreDetailsViewModel(false, false, false)
    }

    override fun injectCartItemViewModelList(cartItemModelList: List<CartItemModel>) {
        // Keeps the reference passed in and does not copy it.
        this.cartItemModelList = cartItemModelList
    }

    override fun provideCartItemViewModelList(): List<CartItemModel> {
        return cartItemModelList
    }

    override fun injectAlreadyShownStoreAvailabilityMessageInProductCategory(alreadyShownStoreAvailabilityMessage: Boolean) {
        alreadyShownStoreAvailabilityMessageInProductCategory = alreadyShownStoreAvailabilityMessage
    }

    override fun provideAlreadyShownStoreAvailabilityMessageInProductCategory(): Boolean {
        return alreadyShownStoreAvailabilityMessageInProductCategory
    }

    override fun injectAlreadyShownStoreAvailabilityMessageInHome(alreadyShownStoreAvailabilityMessage: Boolean) {
        alreadyShownStoreAvailabilityMessageInHome = alreadyShownStoreAvailabilityMessage
    }

    override fun provideAlreadyShownStoreAvailabilityMessageInHome(): Boolean {
        return alreadyShownStoreAvailabilityMessageInHome
    }

    /**
     * The settings model, the store details model and the cart list survive a clear. Afterwards,
     * provideCurrentDeliveryStateModel returns fresh defaults again, and both flags read false.
     */
    override fun clearData() {
        currentDeliveryStateModel = null
        alreadyShownStoreAvailabilityMessageInHome = false
        alreadyShownStoreAvailabilityMessageInProductCategory = false
    }
}
