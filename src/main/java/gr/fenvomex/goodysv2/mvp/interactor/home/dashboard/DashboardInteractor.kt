package gr.fenvomex.goodysv2.mvp.interactor.home.dashboard

import gr.fenvomex.core.mvp.interactor.base.MvpInteractor

/**
 * Synchronous query, so callers get an answer without a suspend call.
 */
interface DashboardInteractor : MvpInteractor {
    /**
     * A bool indicating whether the user has addresses or not.
     */
    fun hasUserAddresses(): Boolean
}
