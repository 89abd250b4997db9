/*
 * Declares how an extras screen pages through extra groups: setup, replacing the product,
 * selecting a page, and moving to the previous or next page.
 */
package gr.fenvomex.goodysv2.mvp.presenter.product.extras

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.mvp.interactor.product.extras.ExtrasInteractor
import gr.fenvomex.goodysv2.mvp.view.product.extras.ExtrasView

interface ExtrasPresenter : MvpPresenter<ExtrasView, ExtrasInteractor> {
    fun initIngredients()
    fun updatedProduct(productModel: ProductModel)
    fun onExtraGroupPageSelected(position: Int)
    fun previousPage()
    fun nextPage()
}
