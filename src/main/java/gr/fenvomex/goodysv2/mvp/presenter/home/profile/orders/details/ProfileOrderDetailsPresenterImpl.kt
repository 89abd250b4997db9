/*
 * Loads one order's details through the interactor on a background dispatcher and pushes each
 * field to the view. It also removes the order from quick order and re-adds its items to the cart.
 * getOrderDetail must run first, because it stores the order number and item list that
 * deleteQuickOrder and resendOrder later read. Each request checks that the view is attached,
 * shows a loader around the call, and routes failures either to the view's error display or to
 * onErrorThrowable.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.profile.orders.details

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.profile.order.details.getFinalPrice
import gr.fenvomex.goodysv2.models.data.profile.order.details.getOriginalPrice
import gr.fenvomex.goodysv2.models.data.profile.order.details.toModel
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.orders.details.ProfileOrderDetailsInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.orders.details.ProfileOrderDetailsView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileOrderDetailsPresenterImpl(
    view: ProfileOrderDetailsView,
    interactor: ProfileOrderDetailsInteractor
) :
    BasePresenter<ProfileOrderDetailsView, ProfileOrderDetailsInteractor>(view, interactor),
    ProfileOrderDetailsPresenter {

    /**
     * Holds the order number from the last getOrderDetail call. While it is still empty,
     * resendOrder shows the zero-products message instead of calling the interactor.
     */
    var orderNumberId: String = ""
    /**
     * Items of the last loaded order. resendOrder compares their count with 1 when it reports a
     * successful reorder.
     */
    private var orderProductsList: List<ProductModel>? = ArrayList()

    override fun getOrderDetail(orderNumber: String?) {
        if (!isViewAttached()) return
        // Kotlin's toString on a null String? gives the text "null", so a null argument is stored
        // as a non-empty value.
        this.orderNumberId = orderNumber.toString()

        uiScope.launch {
            // The view is checked again inside the coroutine because it may detach before the
            // launched block starts.
            if (!isViewAttached()) return@launch
            view?.showLoader()
            val result = withContext(bgDispatcher) {
                // A null order number reaches the interactor as an empty string.
                interactor?.getOrderDetailAsync(orderNumber ?: "")
            }
            result?.data?.let {
                if (it.isSuccess && it.response != null) {
                    val orderDetailsModel = it.response.toModel()
                    //Get the ProductModel list
                    orderProductsList = orderDetailsModel.items
                    //Header Setters
                    if (orderDetailsModel.deliveryMethod == 4) {
                        view?.setOrderNumber(orderDetailsModel.dineInOrderNumber)
                    } else {
                        view?.setOrderNumber("#${orderDetailsModel.orderNumber}")
                    }
                    view?.setOrderDate(orderDetailsModel.placementDate)

                    view?.setOrderRatingButton(it.response.ratings)
                    // Only the rating date is skipped when ratings is null. The button and details
                    // setters receive the nullable value directly.
                    it.response.ratings?.let { ratings -> view?.setOrderRatingDate(ratings) }
                    view?.setOrderRatingDetails(it.response.ratings)

                    //Address Setters
                    if (orderDetailsModel.deliveryMethod == 2 || orderDetailsModel.deliveryMethod == 4) {
                        view?.setOrderAddress(orderDetailsModel.storeName)
                    } else {
                        view?.setOrderAddress(orderDetailsModel.addressFriendlyName)
                    }
                    view?.setPaymentOption(orderDetailsModel.paymentOption)
                    view?.setLoyaltyPoints(orderDetailsModel.points)
                    view?.setDeliveryMethod(orderDetailsModel.deliveryMethod)
                    view?.showOrderProducts(orderProductsList ?: ArrayList())
                    view?.setOrderInvoice(it.response.invoiceType)
                    orderDetailsModel.total?.let { total -> view?.setHeaderPrice(total.price) }
                    //Totals Setters
                    view?.setFooterTotalPrice(orderDetailsModel.getOriginalPrice().toInt())
                    view?.setFooterFinalTotalPrice(orderDetailsModel.getFinalPrice().toInt())
                    view?.setQuickOrderDescription(it.response.quickOrderDescription ?: "")
                    // Missing quick-order fields default to a switch that is off and an empty
                    // order number.
                    view?.updateQuickOrderSwitch(it.response.isQuickOrder ?: false, it.response.orderNumber ?: "")
                } else {
                    view?.showEmpty()
                    view?.showError(it.error)
                }
            } ?: run {
                // With no data, a throwable goes to onErrorThrowable. If there is neither data nor
                // a throwable, the view shows a generic error and the empty state.
                result?.throwable?.let { throwable ->
                    onErrorThrowable(throwable, true)
                } ?: run {
                    view?.showGenericError()
                    view?.showEmpty()
                }
            }
            // Reached after every branch, so the loader is hidden whether the load succeeded or
            // failed.
            view?.hideLoader()
        }
    }

    override fun deleteQuickOrder() {
        if (!isViewAttached()) return
        uiScope.launch {
            view?.showLoader()
            val result = withContext(bgDispatcher) {
                interactor?.removeFromQuickOrderAsync(orderNumberId)
            }
            // The view is checked only after the request returns, so a view that detached
            // meanwhile receives no result callbacks.
            if (!isViewAttached()) return@launch

            result?.data?.let {
                if (it.isSuccess) {
                    view?.onSuccessDeleteQuickOrder()
                } else {
                    view?.showError(it.error)
                }
            } ?: run {
                // When there is neither data nor a throwable, the only visible effect is hiding
                // the loader.
                result?.throwable?.let { throwable ->
                    onErrorThrowable(throwable, false)
                }
            }
            view?.hideLoader()
        }
    }

    /**
     * Turns the switch off locally with the stored order number, without any request.
     */
    override fun updateFalseQuickOrder() {
        view?.updateQuickOrderSwitch(false, orderNumberId)
    }

    override fun resendOrder() {
        if (!isViewAttached()) return
        if (orderNumberId.isNotEmpty()) {
            view?.showLoader()
            uiScope.launch {
                view?.showLoader()
                val result = withContext(bgDispatcher) {
                    interactor?.reorderItemAsync(orderNumberId)
                }

                if (!isViewAttached()) return@launch

                result?.data?.let {
                    if (it.isSuccess) {

                        // compareTo(1) gives a negative value for zero items, 0 for one item and a
                        // positive value for more. A null list passes null.
                        orderProductsList?.size.let { listSize ->
                            view?.showSuccessfulAddedToCart(listSize?.compareTo(1))
                        }
                    }

                    // Checked independently of isSuccess, so a successful reorder can also show a
                    // failure message. Only the first message is used.
                    if (it.errorMessages != null && it.errorMessages.isNotEmpty()) {
                        val message = it.errorMessages[0].message
                        view?.showFailedAddedToCart(message)
                    }

                } ?: run {
                    result?.throwable?.let { throwable ->
                        onErrorThrowable(throwable, false)
                    } ?: run {
                        view?.showGenericError()
                    }
                }
                view?.hideLoader()

            }
            // launch returns without waiting for the request, so this runs while the request is
            // still pending.
            view?.hideLoader()
        } else {
            view?.showFailedAddedToCartZeroProducts()
        }
    }
}
