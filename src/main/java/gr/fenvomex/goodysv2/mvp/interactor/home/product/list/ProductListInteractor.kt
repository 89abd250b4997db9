/*
 * Declares the product lookups for the product list screens: the products of one category, the
 * details of one product by ID, and a combo product by SKU, each returned as a DataResult.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.product.list

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.combo.ComboProduct

interface ProductListInteractor : MvpInteractor {

    suspend fun getProductsByCategoryIDAsync(
        categoryID: Long,
        isWishlist: Boolean
    ): DataResult<List<ProductModel>?>

    suspend fun getProductsDetailsByIDAsync(productID: Long): DataResult<ProductModel?>

    suspend fun getComboProductDetailAsync(sku: String): DataResult<ComboProduct?>
}
