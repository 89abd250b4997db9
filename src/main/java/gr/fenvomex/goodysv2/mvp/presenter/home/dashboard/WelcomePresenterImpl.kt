/*
 * Drives the welcome dashboard screen by fetching data off the main thread and pushing it to the
 * view. It loads carousel items and store details, sets the user tier (guest, premium or basic),
 * shows session rate info and sets up the delivery/takeaway button. Each entry point returns early
 * if no view is attached. Coroutines check again after background work, because the view may
 * detach in the meantime. The loaded carousel list is the shared state that onPageSelected reads.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.dashboard

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.home.dashboard.CarouselItemModel
import gr.fenvomex.goodysv2.mvp.interactor.home.dashboard.WelcomeInteractor
import gr.fenvomex.goodysv2.mvp.view.home.dashboard.WelcomeView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WelcomePresenterImpl(view: WelcomeView, interactor: WelcomeInteractor) : BasePresenter<WelcomeView, WelcomeInteractor>(view, interactor), WelcomePresenter {

    /**
     * Last loaded carousel items, indexed by onPageSelected; it is reset to empty before each load
     * so page positions are rejected until new data arrives.
     */
    private var carouselItemModelList: List<CarouselItemModel> = arrayListOf()

    override fun getCarouselItems() {

        if(!isViewAttached()) return

        carouselItemModelList = arrayListOf()

        uiScope.launch {
            view?.showLoader()

            // The carousel and store-details fetches run one after the other, not in parallel.
            val carouselItemModelsResponse = withContext(bgDispatcher) {
                interactor?.getCarouselItemsAsync()
            }

            val storeDetailsResponse = withContext(bgDispatcher) { interactor?.getStoreDetailsAsync() }

            if(!isViewAttached()) return@launch

            interactor?.injectStoreDetailsResponse(storeDetailsResponse?.data)

            carouselItemModelList =
                carouselItemModelsResponse?.data ?: arrayListOf()

            view?.initializeCarousel(carouselItemModelList)

            if (carouselItemModelList.isNotEmpty()) {
                onPageSelected(0)
            }

            view?.hideLoader()
        }

        // launch does not wait for the coroutine, so this runs before the carousel is loaded and
        // starts a second store-details fetch of its own.
        checkLoyaltyUserState()
    }

    override fun getSessionRateInfo() {

        if(!isViewAttached()) return

        // The shown info is reset first, so a logged-out user is left with an empty value.
        view?.showSessionRateInfo("")

        if (interactor?.isUserLoggedIn() == false) return

        uiScope.launch {
            if(!isViewAttached()) return@launch

            view?.showLoader()

            val rateInfoResponse = withContext(bgDispatcher) { interactor?.getSessionRateInfo() }
            val rateInfoResponseModel = rateInfoResponse?.data

            // Both the response and its data are needed; otherwise any throwable goes to
            // onErrorThrowable, and an unsuccessful model shows nothing more.
            if (rateInfoResponse != null && rateInfoResponseModel != null) {

                if(!isViewAttached()) return@launch

                if (rateInfoResponseModel.isSuccess()) {
                    view?.showSessionRateInfo(rateInfoResponseModel.orderNumberParser?.orderNumber.orEmpty())
                }

            } else {
                rateInfoResponse?.throwable?.let {
                    onErrorThrowable(it, false)
                }
            }

            view?.hideLoader()
        }
    }

    override fun checkLoyaltyUserState() {

        if(!isViewAttached()) return

        if (interactor?.isUserLoggedIn() == false) {
            view?.guestUser()
        } else {
            if (interactor?.isUserLoyaltyMember() == true) {
                view?.premiumUser()
            } else {
                view?.basicUser()
            }
        }

        uiScope.launch {
            view?.showLoader()

            val storeDetailsResponse = withContext(bgDispatcher) {
                interactor?.getStoreDetailsAsync()
            }

            if(!isViewAttached()) return@launch

            interactor?.injectStoreDetailsResponse(storeDetailsResponse?.data)

            view?.hideLoader()
        }

    }

    override fun initializeDeliveryTakeAwayButton() {
        if(!isViewAttached()) return

        // Only a definite false skips this, so with no interactor the button still gets delivery
        // method 1 and an empty name.
        if ((interactor?.hasUserAddresses() != false)) {
            val deliveryMethod = interactor?.getDeliveryMethod()
            val sourceNameField = interactor?.getDeliveryName()
            view?.initializeDeliveryTakeAwayButton(deliveryMethod ?: 1, sourceNameField.orEmpty())
        }
    }

    override fun onPageSelected(pagePosition: Int) {
        // With 3 items, positions 0 to 2 set a title, while 3 or -1 are ignored.
        if(isViewAttached() && pagePosition < carouselItemModelList.size && pagePosition >= 0) view?.setCarouselItemTitle(carouselItemModelList[pagePosition].title)
    }

    override fun getBasketCountItems() = interactor?.getBasketCountItems()
}
