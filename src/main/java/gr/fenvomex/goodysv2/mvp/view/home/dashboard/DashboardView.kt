/*
 * View contract with two navigation callbacks, one to delivery method selection and one to product
 * categories.
 */
package gr.fenvomex.goodysv2.mvp.view.home.dashboard

import gr.fenvomex.core.mvp.view.base.MvpView

interface DashboardView : MvpView {
    fun goToDeliveryMethod()
    fun goToProductCategory()
}
