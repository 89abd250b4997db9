package gr.fenvomex.core.mvp.presenter.base

import gr.fenvomex.core.mvp.interactor.base.MvpInteractor

/**
 * [MvpInteractor] which does nothing for purpose of satisfying
 * the arguments for an [MvpPresenter] for which no [MvpInteractor]
 * is considered necessary.
 *
 * Use: BasePresenter<VoidMvpView, VoidMvpInteractor>
 */
class VoidMvpInteractor : MvpInteractor {
    /**
     * Holds no state, so there is nothing to release on detach.
     */
    override fun detach() {
        // Stub
    }
}
