/*
 * Reads the variant title and list from the interactor and pushes both to the view, doing nothing
 * without an attached view.
 */
package gr.fenvomex.goodysv2.mvp.presenter.product.variants

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.mvp.interactor.product.variants.VariantsInteractor
import gr.fenvomex.goodysv2.mvp.view.product.variants.VariantsView

class VariantsPresenterImpl(view: VariantsView, interactor: VariantsInteractor) :
        BasePresenter<VariantsView, VariantsInteractor>(view, interactor), VariantsPresenter {

    override fun showVariants() {
        if (!isViewAttached) {
            return
        }
        // A null interactor skips both view updates; otherwise the title is set before the list.
        interactor?.let {
            view?.updateInfoTitle(it.getVariantTitle())
            view?.showVariantsInfo(it.getVariantsList())
        }
    }
}
