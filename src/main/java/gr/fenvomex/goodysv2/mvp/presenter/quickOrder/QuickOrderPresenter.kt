/*
 * Declares the quick-order presenter contract on MvpPresenter, pairing QuickOrderView with
 * QuickOrderInteractor: fetching a brief, setting a chosen brief item, opening all orders and
 * submitting.
 */
package gr.fenvomex.goodysv2.mvp.presenter.quickOrder

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.data.quickOrder.QuickOrderBriefItemModel
import gr.fenvomex.goodysv2.mvp.interactor.quickOrder.QuickOrderInteractor
import gr.fenvomex.goodysv2.mvp.view.quickOrder.QuickOrderView

interface QuickOrderPresenter : MvpPresenter<QuickOrderView, QuickOrderInteractor> {

    fun getQuickOrderBrief()

    fun setQuickOrder(quickOrderBriefItemModel: QuickOrderBriefItemModel)

    fun openAllQuickOrders()

    fun quickOrderSubmit()
}
