package gr.fenvomex.goodysv2.mvp.presenter.home.profile.orders.history

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.orders.history.ProfileOrdersHistoryInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.orders.history.ProfileOrdersHistoryView

/**
 *
 * Responsible for taking care of the actions in [gr.fenvomex.goodysv2.mvp.view.home.profile.orders.history.ProfileOrdersHistoryView].
 *
 */
interface ProfileOrdersHistoryPresenter : MvpPresenter<ProfileOrdersHistoryView, ProfileOrdersHistoryInteractor> {

    /**
     * Retrieves the order history data and populates the UI.
     */
    fun getOrderHistory()

    /**
     * Callback when the list view has been completely reloaded.
     */
    fun onRefresh()
}
