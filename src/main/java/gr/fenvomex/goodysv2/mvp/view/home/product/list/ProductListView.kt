/*
 * View contract for one category's products: it shows the list or an empty-server state, and opens
 * either plain product details or a combo product.
 */
package gr.fenvomex.goodysv2.mvp.view.home.product.list

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.combo.ComboProduct

interface ProductListView : MvpView {
    fun showProductsByCategory(productModelList: List<ProductModel>)
    fun goToProductDetails(productModel: ProductModel)
    fun goToComboProduct(comboProduct: ComboProduct)
    fun showEmptyFromServer()
}
