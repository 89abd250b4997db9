/*
 * Fetches the extra value list from the interactor and hands it to the view, returning early when
 * no view is attached.
 */
package gr.fenvomex.goodysv2.mvp.presenter.product.extras.details

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.mvp.interactor.product.extras.details.ExtrasDetailsInteractor
import gr.fenvomex.goodysv2.mvp.view.product.extras.details.ExtrasDetailsView

class ExtrasDetailsPresenterImpl(view: ExtrasDetailsView, interactor: ExtrasDetailsInteractor) :
        BasePresenter<ExtrasDetailsView, ExtrasDetailsInteractor>(view, interactor), ExtrasDetailsPresenter {

    override fun showExtraValues() {
        if (!isViewAttached) {
            return
        }
        // A null interactor or null list skips the view call, so the view keeps whatever it
        // already shows.
        interactor?.getExtrasValueModelList()?.let {
            view?.showExtraValues(it)
        }
    }
}
