/*
 * Declares a presenter for a variants screen whose one call, showVariants, links VariantsView and
 * VariantsInteractor.
 */
package gr.fenvomex.goodysv2.mvp.presenter.product.variants

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.product.variants.VariantsInteractor
import gr.fenvomex.goodysv2.mvp.view.product.variants.VariantsView

interface VariantsPresenter : MvpPresenter<VariantsView, VariantsInteractor> {
    fun showVariants()
}
