/*
 * Lists what the product category screen needs. Two suspending network fetches return the category
 * list and one product's details, both wrapped in DataResult. Synchronous reads give the delivery
 * choice, the chosen store, the login state and the cart count. A get/set pair handles a flag
 * recording that the store availability message was shown.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.product.category

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.product.ProductCategoryListModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.StoreDetailsViewModel

interface ProductCategoryInteractor : MvpInteractor {
    suspend fun getProductCategoriesAsync(): DataResult<ProductCategoryListModel>
    suspend fun getProductsDetailsByIDAsync(productID: Long): DataResult<ProductModel>
    fun getDeliveryMethod(): Int
    fun getDeliveryName(): String?
    fun getStoreDetails(): StoreDetailsViewModel
    fun isUserLoggedIn(): Boolean
    fun getBasketCountItems(): Int?
    fun getAlreadyShownStoreAvailabilityMessage(): Boolean
    fun setAlreadyShownStoreAvailabilityMessage(alreadyShownStoreAvailabilityMessage: Boolean)
}
