/*
 * Starts an order by letting the interactor's address check decide which screen the view opens
 * next.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.dashboard

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.dashboard.DashboardInteractor
import gr.fenvomex.goodysv2.mvp.view.home.dashboard.DashboardView

class DashboardPresenterImpl(view: DashboardView, interactor: DashboardInteractor) : BasePresenter<DashboardView, DashboardInteractor>(view, interactor), DashboardPresenter{
    override fun startOrder() {
        if(!isViewAttached()) return
        // Only an explicit true leads to product categories. A false result or a null interactor
        // both fall through to delivery-method selection.
        if(getInteractor()?.hasUserAddresses() == true){
            getView()?.goToProductCategory()
        }
        else{
            getView()?.goToDeliveryMethod()
        }
    }
}
