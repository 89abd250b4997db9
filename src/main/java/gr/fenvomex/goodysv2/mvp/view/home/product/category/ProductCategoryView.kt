/*
 * View contract for the category screen, covering the category list, empty and offline states,
 * pager and tab setup, favorites, product details, and a closed-store notice carrying two flags.
 */
package gr.fenvomex.goodysv2.mvp.view.home.product.category

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.product.ProductCategoryModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel

interface ProductCategoryView : MvpView {
    fun showProductCategoryList(productCategoryList: List<ProductCategoryModel>)

    fun showEmptyFromServer()
    fun serviceOffline()

    fun updateViewPagerPosition(selectedPosition: Int)
    fun initializeTab(method: Int, name: String)
    /**
     * Both this and showChangeStoreDialog receive a pager position as Int, the same kind of value
     * updateViewPagerPosition takes.
     */
    fun openAddressesActivity(pagerPosition: Int)
    fun goToProductDetails(productModel: ProductModel)
    fun getFavorites(favoriteProducts: List<ProductModel>)
    fun showChangeStoreDialog(pagerPosition: Int)
    fun storeIsClosed(checkoutTime: Boolean, timeSchedule: Boolean)
}
