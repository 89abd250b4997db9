/*
 * Drives the home screen by passing view requests to a HomeInteractor and sending the results back
 * to the HomeView. Work that may block runs on bgDispatcher inside coroutines launched on uiScope.
 * After each suspension the code checks isViewAttached again, so a view that has gone away is not
 * updated. The interactor keeps state that later calls read, such as the cart list, the preferred
 * language id and whether a store availability message was already shown.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home

import com.onesignal.OneSignal
import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.models.data.cart.getQuantity
import gr.fenvomex.goodysv2.models.data.cart.toModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.StoreDetailsViewModel
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.textConstant.TextConstant
import gr.fenvomex.goodysv2.mvp.interactor.home.HomeInteractor
import gr.fenvomex.goodysv2.mvp.view.home.HomeView
import gr.fenvomex.goodysv2.service.PollingService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class HomePresenterImpl(
    view: HomeView,
    interactor: HomeInteractor
) : BasePresenter<HomeView, HomeInteractor>(view, interactor), HomePresenter {

    /**
     * The order matters: the session is cleared and the view resets its dashboard first, then the
     * language is re-sent after a delay, and last the OneSignal external user id is removed.
     */
    override fun profileForceLogout() {
        if (!isViewAttached) return
        interactor?.profileLogout()
        view?.onLogoutClearDashboardFlow()
        setPreferenceLanguageFromSharedPrefs()
        removeOneSignalExternalUserId()
    }

    override fun autoClosePopUp() {
        if (!isViewAttached) return
        uiScope.launch {
            // The popup stays visible for 6000 ms. The attach check after the delay skips the fade
            // if the screen closed in the meantime.
            delay(6000L)
            if (!isViewAttached) return@launch
            view?.fadeOutClosedPopUp()
        }
    }

    override fun checkStoreDetails() {
        // Returns early if the user has no addresses or the message was already shown. It also
        // returns when interactor is null, because null != false is true.
        if (!isViewAttached || interactor?.hasUserAddresses() == false ||
            interactor?.alreadyShownStoreAvailabilityMessage != false
        ) {
            return
        }

        val storeDetails: StoreDetailsViewModel? = interactor?.storeDetails
        // Only the first matching branch runs, in order of priority: offline, then post-dated,
        // then closed. Each branch sets the flag, so the user sees at most one message. If no
        // branch matches, the flag stays false and the next call checks again.
        when {
            storeDetails != null && storeDetails.isServiceOffline -> {
                view?.serviceOffline()
                interactor?.alreadyShownStoreAvailabilityMessage = true
            }
            storeDetails?.shouldShowPostDatedOrder() == true -> {
                view?.showPostDatedOrder()
                interactor?.alreadyShownStoreAvailabilityMessage = true
            }
            storeDetails?.isOpen == false -> {
                view?.storeIsClosed(storeDetails.isOpen, storeDetails.isCheckoutOpen)
                interactor?.alreadyShownStoreAvailabilityMessage = true
            }
        }
    }

    override fun getCartItems() {
        if (!isViewAttached) return
        uiScope.launch {
            view?.showLoader()
            val result = interactor?.getCartItems()
            if (!isViewAttached) return@launch
            // If result is null, nothing here runs, but the loader is still hidden below. Data
            // with a null or empty cartItemResponse hides the badge.
            result?.run {
                data?.let {
                    if (!isViewAttached) return@launch
                    // check if we have items in cart / show items indicator in cart icon
                    if (!it.cartItemResponse.isNullOrEmpty()) {
                        val cartItems = it.cartItemResponse?.toModel().orEmpty()
                        interactor?.setCartItemList(cartItems)
                        // The badge shows the total quantity from getQuantity. It does not show
                        // the number of distinct cart lines.
                        view?.showCartItemBadge(cartItems.getQuantity())
                    } else {
                        view?.hideCartItemBadge()
                    }
                } ?: run {
                    // if Error then remove indicator -we do not care about the indicator if any error happens
                    throwable?.let {
                        if (!isViewAttached) return@launch
                        view?.hideCartItemBadge()
                        onErrorThrowable(it, false)
                    }
                }
            }
            view?.hideLoader()
        }
    }

    override fun startTrackOrderPollingIfNeeded() {
        if (!isViewAttached) return
        if (interactor?.hasActiveTrackOrder() == true) {
            GoodysV2Application.get().startPeriodicUpdates()
        } else if (GoodysV2Application.get().isMyServiceRunning(PollingService::class.java)) {
            GoodysV2Application.get().stopPeriodicUpdates()
        }
    }

    private fun StoreDetailsViewModel.shouldShowPostDatedOrder() =
        (storeState == 2 && isTakeAway)

    override fun resetActiveOrderState() {
        interactor?.resetActiveOrderState()
    }

    override fun sendOneSignalTags() {
        interactor?.sendOneSignalTags()
    }

    override fun ensureDownloadAppAcquired() {
        uiScope.launch {
            view?.showLoader()
            withContext(bgDispatcher) {
                interactor?.ensureDownloadAppAcquired()
            }
            if (!isViewAttached) return@launch
            view?.hideLoader()
        }
    }

    override fun getTextConstantsAsync(languageID: Int) {
        if (!isViewAttached) return
        uiScope.launch {
            interactor?.let { interactor ->
                val response = withContext(bgDispatcher) {
                    interactor.getTextConstantsAsync(languageID, true)
                }

                response.data?.run {
                    // On failure the loader is hidden here. On success it is left visible while
                    // the home screen restarts with the new text constants.
                    if (!isSuccess) {
                        view?.showGenericError()
                        view?.hideLoader()
                    } else {
                        val textConstants: List<TextConstant>? =
                            textConstantsList?.textConstantList
                        this@HomePresenterImpl.interactor?.setupTextConstants(textConstants)
                        view?.restartHomeWithMenu()
                    }
                } ?: view?.hideLoader()
            }
        }
    }

    override fun getPreferenceLanguageId(): Int {
        // Falls back to language id 1 when there is no interactor.
        return interactor?.preferenceLanguageId ?: 1
    }

    override fun setPreferenceLanguage(languageId: Int) {
        if (!isViewAttached) return
        uiScope.launch {
            view?.showLoader()
            val response: DataResult<CommonResponse>? = withContext(bgDispatcher) {
                interactor?.setPreferenceLanguageAsync(languageId)
            }

            if (!isViewAttached) return@launch

            response?.data?.run {
                if (isSuccess) {
                    // The local preference changes only after the server reports success. A
                    // failure is just logged, and the loader is hidden in both cases.
                    interactor?.preferenceLanguageId = languageId
                    view?.onSetPreferenceLanguageSuccess()
                }
            } ?: run { response?.throwable?.let { t -> Timber.d(t) } }
            view?.hideLoader()
        }
    }

    override fun updateActiveOrderState() {
        uiScope.launch {
            view?.showLoader()
            withContext(bgDispatcher) {
                interactor?.updateActiveOrderState()
            }
            if (!isViewAttached) return@launch
            view?.hideLoader()
        }
    }

    private fun setPreferenceLanguageFromSharedPrefs() {
        uiScope.launch {
            val defaultDelay = 3000L
            // Waits 3000 ms, then sends the stored language id, or 1 if none, to the server. There
            // is no attach check, and the result is not used.
            delay(defaultDelay)
            interactor?.setPreferenceLanguageAsync(getPreferenceLanguageId())
        }
    }

    private fun removeOneSignalExternalUserId() {
        OneSignal.removeExternalUserId()
    }
}
