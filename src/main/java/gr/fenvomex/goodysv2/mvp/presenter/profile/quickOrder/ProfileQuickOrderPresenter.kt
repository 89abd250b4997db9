/*
 * Declares the presenter contract for the profile quick-order screen: loading saved quick orders,
 * submitting one from a parsed order, deleting one by order number, and refreshing the list.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.quickOrder

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.parsers.response.quickOrder.QuickOrderParser
import gr.fenvomex.goodysv2.mvp.interactor.profile.quickOrder.ProfileQuickOrderInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.quickOrder.ProfileQuickOrderView

interface ProfileQuickOrderPresenter : MvpPresenter<ProfileQuickOrderView, ProfileQuickOrderInteractor> {

    fun getQuickOrders()

    fun quickOrderSubmit(quickOrderParser: QuickOrderParser)

    fun deleteQuickOrder(orderNumber: String)

    fun onRefresh()
}
