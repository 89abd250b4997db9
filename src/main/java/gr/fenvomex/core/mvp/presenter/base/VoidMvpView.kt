package gr.fenvomex.core.mvp.presenter.base

import gr.fenvomex.core.mvp.view.base.MvpView

/**
 * [MvpView] which does nothing for purpose of satisfying
 * the arguments for an [MvpPresenter] for which no [MvpView]
 * is considered necessary.
 *
 * Use: BasePresenter<VoidMvpView, VoidMvpInteractor>
 */
class VoidMvpView : MvpView {

    override fun showLoader(){ /* Stub */ }

    override fun hideLoader(){ /* Stub */ }

    /**
     * Always reports attached so presenter checks pass; every UI call in this class is a no-op.
     */
    override fun isAttached(): Boolean = true

    override fun showEmpty() { /* Stub */ }

    override fun hideEmpty() { /* Stub */ }

    override fun showNoInternetError() { /* Stub */ }

    override fun showGenericError() { /* Stub */ }

    override fun showError(error: String) { /* Stub */ }
}
