/*
 * View contract with one callback reporting that a quick order was added.
 */
package gr.fenvomex.goodysv2.mvp.view.home.profile.orders.quickOrder

import gr.fenvomex.core.mvp.view.base.MvpView

interface QuickOrderSetupView : MvpView {
    fun successAddQuickOrder()
}
