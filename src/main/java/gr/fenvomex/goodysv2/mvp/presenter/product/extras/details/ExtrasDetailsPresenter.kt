/*
 * Declares a presenter for an extras details screen whose one call, showExtraValues, links
 * ExtrasDetailsView and ExtrasDetailsInteractor.
 */
package gr.fenvomex.goodysv2.mvp.presenter.product.extras.details

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.product.extras.details.ExtrasDetailsInteractor
import gr.fenvomex.goodysv2.mvp.view.product.extras.details.ExtrasDetailsView

interface ExtrasDetailsPresenter : MvpPresenter<ExtrasDetailsView, ExtrasDetailsInteractor> {
    fun showExtraValues()
}
