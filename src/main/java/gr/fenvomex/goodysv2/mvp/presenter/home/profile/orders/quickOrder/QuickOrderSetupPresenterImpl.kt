/*
 * Builds a QuickOrderRequest from the given description and the order number fixed at
 * construction. It sends the request through the interactor on the background dispatcher while the
 * view shows a loader. A successful response calls successAddQuickOrder, and an unsuccessful one
 * passes its error to showError. A result with no data falls back to onErrorThrowable with its
 * throwable.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.profile.orders.quickOrder

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.parsers.request.profile.quickOrder.QuickOrderRequest
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.orders.quickOrder.QuickOrderSetupInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.orders.quickOrder.QuickOrderSetupView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuickOrderSetupPresenterImpl(
    view: QuickOrderSetupView,
    interactor: QuickOrderSetupInteractor,
    private val orderNumber: String) :
    BasePresenter<QuickOrderSetupView, QuickOrderSetupInteractor>(view, interactor),
    QuickOrderSetupPresenter {

    override fun setQuickOrder(description: String) {
        // With no view attached, nothing is sent and no loader appears.
        if(!isViewAttached()) return

        val request = QuickOrderRequest(description, orderNumber)

        uiScope.launch {
            view?.showLoader()

            val networkResult = withContext(bgDispatcher){
                interactor?.setAsQuickOrderAsync(request)
            }

            // The view may detach during the call; returning here also skips hideLoader.
            if(!isViewAttached()) return@launch
            // Falls back to the throwable when there is no data or no view to notify
            networkResult?.data?.let { data ->
                view?.let {
                    if (data.isSuccess){
                        it.successAddQuickOrder()
                    } else{
                        it.showError(data.error)
                    }
                }
            } ?: kotlin.run {
                networkResult?.throwable?.let {
                    onErrorThrowable(it, false)
                }
            }
            view?.hideLoader()
        }
    }
}
