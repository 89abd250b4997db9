/*
 * Drives a quick-order screen: it loads a brief list of orders together with one order's details,
 * lets the user switch which order is shown, and submits the selected order. Each request runs on
 * bgDispatcher inside uiScope, showing the loader before the call and hiding it afterwards. The
 * attached view is checked again after the background call returns. showQuickOrderData marks the
 * selection in quickOrderBriefItemList, and quickOrderSubmit reads it, so an order must have been
 * shown before submitting can succeed.
 */
package gr.fenvomex.goodysv2.mvp.presenter.quickOrder

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.quickOrder.QuickOrderBriefItemModel
import gr.fenvomex.goodysv2.models.data.quickOrder.deepClone
import gr.fenvomex.goodysv2.models.data.quickOrder.toModel
import gr.fenvomex.goodysv2.models.parsers.response.quickOrder.QuickOrderParser
import gr.fenvomex.goodysv2.models.parsers.response.quickOrder.QuickOrderProduct
import gr.fenvomex.goodysv2.mvp.interactor.quickOrder.QuickOrderInteractor
import gr.fenvomex.goodysv2.mvp.view.quickOrder.QuickOrderView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuickOrderPresenterImpl(
        view: QuickOrderView,
        interactor: QuickOrderInteractor
) : BasePresenter<QuickOrderView, QuickOrderInteractor>(view, interactor), QuickOrderPresenter {

    /**
     * Brief items whose isSelected flag showQuickOrderData rewrites and quickOrderSubmit reads.
     */
    private var quickOrderBriefItemList = listOf<QuickOrderBriefItemModel>()
    /**
     * Products of the last shown order; its size feeds the value passed to the view on submit.
     */
    private var quickOrderProductsList = listOf<QuickOrderProduct>()

    override fun getQuickOrderBrief() {
        if (!isViewAttached()) return
        uiScope.launch {
            view?.showLoader()
            val json = withContext(bgDispatcher) {
                interactor?.getQuickOrderBriefAsync()
            }
            // The view can detach during the background call; returning here also skips
            // hideLoader.
            if (!isViewAttached()) return@launch
            json?.data?.let {
                // Only an explicitly empty item list counts as empty
                if (it.quickOrderBriefParser?.items?.isEmpty() == true || it.quickOrderBriefParser?.quickOrderParser == null) {
                    // A null quickOrderParser also lands here, while a null items list with a
                    // parser present goes to the else branch.
                    view?.showEmpty()
                } else {
                    view?.showQuickOrderMainView()
                    // Replaced before showQuickOrderData runs, so the selection marking applies to
                    // the new items.
                    quickOrderBriefItemList = it.quickOrderBriefParser?.items.toModel()
                    // The arrow shows only with two or more items; null items count as 0.
                    view?.setArrowVisibility((it.quickOrderBriefParser?.items?.size ?: 0) > 1)
                    it.quickOrderBriefParser?.quickOrderParser?.let { quickParserData ->
                        showQuickOrderData(quickParserData)
                    }
                }
            } ?: json?.throwable?.let {
                // Reached only when data is null; if throwable is also null, nothing is shown
                // except hiding the loader.
                onErrorThrowable(it, false)
            }
            view?.hideLoader()
        }
    }

    override fun openAllQuickOrders() {
        if (!isViewAttached()) return
        view?.showAllQuickOrders(quickOrderBriefItemList)
    }

    override fun setQuickOrder(quickOrderBriefItemModel: QuickOrderBriefItemModel) {
        if (!isViewAttached()) return
        uiScope.launch {
            view?.showLoader()
            val json = withContext(bgDispatcher) {
                interactor?.getQuickOrderDetailsAsync(quickOrderBriefItemModel.orderNumber)
            }
            if (!isViewAttached()) return@launch
            json?.data?.let {
                if (it.quickOrderParser != null)
                    showQuickOrderData(it.quickOrderParser)
                else
                    view?.showGenericError()
            } ?: json?.throwable?.let {
                onErrorThrowable(it, false)
            }
            view?.hideLoader()
        }
    }

    override fun quickOrderSubmit() {
        if (!isViewAttached()) return
        // Null when the list is empty or no item is selected, which leads to the generic error
        // below.
        val orderNumber = quickOrderBriefItemList.firstOrNull { it.isSelected }?.orderNumber
        if (orderNumber.isNullOrEmpty()) {
            view?.showGenericError()
            return
        }
        uiScope.launch {
            view?.showLoader()
            val json = withContext(bgDispatcher) {
                interactor?.postQuickOrderSubmitAsync(orderNumber)
            }
            if (!isViewAttached()) return@launch
            json?.data?.let {
                view?.showSuccessfulAddedToCart(
                        it.error,
                        quickOrderProductsList.size.compareTo(1),
                        it
                )
            } ?: json?.throwable?.let {
                onErrorThrowable(it, false)
            }
            view?.hideLoader()
        }
    }

    private fun showQuickOrderData(quickOrderParser: QuickOrderParser) {
        if (!isViewAttached()) return
        val orderNumber = quickOrderParser.orderNumber.orEmpty()
        if (orderNumber.isEmpty()) {
            view?.showGenericError()
            return
        }
        // Each item is rebuilt via deepClone with its selection reset; for items A and B shown
        // with order B, A becomes unselected and B selected.
        quickOrderBriefItemList = quickOrderBriefItemList.map {
            it.deepClone(newSelected = it.orderNumber == orderNumber)
        }
        view?.isValidForCheckOut(quickOrderParser.validForCheckout == true)
        view?.showSelectedDescriptionName(quickOrderParser.description.orEmpty())
        // If either field is null, the template inserts the text "null".
        view?.setUpQuickOrderAddress("${quickOrderParser.deliveryMethodDisplayText}: ${quickOrderParser.address}")
        // A missing price is shown as 0.0.
        view?.setUpQuickOrderPrice(quickOrderParser.quickOrderPrice?.price ?: 0.0)
        quickOrderProductsList = quickOrderParser.quickOrderProduct.orEmpty()
        view?.showQuickOrderProducts(quickOrderProductsList)
    }
}
