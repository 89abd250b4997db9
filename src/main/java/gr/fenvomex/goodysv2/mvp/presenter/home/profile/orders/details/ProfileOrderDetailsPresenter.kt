package gr.fenvomex.goodysv2.mvp.presenter.home.profile.orders.details

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.orders.details.ProfileOrderDetailsInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.orders.details.ProfileOrderDetailsView

/**
 *
 * This presenter is responsible for taking care of the employed use cases in [gr.fenvomex.goodysv2.mvp.view.home.profile.orders.details.ProfileOrderDetailsView].
 *
 */
interface ProfileOrderDetailsPresenter : MvpPresenter<ProfileOrderDetailsView, ProfileOrderDetailsInteractor> {
    /**
     * Retrieves the details using the given order number and populates the UI.
     *
     * @param orderNumber The order number which identifies the order the user wants to
     * get the details for.
     */
    fun getOrderDetail(orderNumber: String?)
    /**
     * Unlike getOrderDetail, these take no order number, so the order they act on is not passed
     * in.
     */
    fun deleteQuickOrder()
    fun resendOrder()
    fun updateFalseQuickOrder()
}
