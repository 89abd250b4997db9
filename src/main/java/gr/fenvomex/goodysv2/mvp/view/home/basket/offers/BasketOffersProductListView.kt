/*
 * View contract for the basket's offer products: it shows the product list, opens either product
 * details or a combo product, and reports offer removal as success or an error message.
 */
package gr.fenvomex.goodysv2.mvp.view.home.basket.offers

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.combo.ComboProduct

interface BasketOffersProductListView : MvpView {
    fun showOfferProducts(productModelList: List<ProductModel>)
    fun goToProductDetails(productModel: ProductModel)
    fun goToComboProduct(comboProduct: ComboProduct)
    fun onRemoveOffer()
    fun onRemoveOfferError(error: String)
}
