/*
 * Supplies the rating page URL from the interactor and checks each URL the page navigates to. A
 * view must be attached, and the path, once "/en" is removed, must equal CASE_CLOSE. Only then is
 * the web view closed and true returned; every other case returns false.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.profile.orders.rating

import android.net.Uri
import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.orders.rating.ProfileOrderRatingInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.orders.rating.ProfileOrderRatingView
import timber.log.Timber

class ProfileOrderRatingPresenterImpl(
    viewProfile: ProfileOrderRatingView,
    interactorProfile: ProfileOrderRatingInteractor) :
    BasePresenter<ProfileOrderRatingView, ProfileOrderRatingInteractor>(viewProfile, interactorProfile), ProfileOrderRatingPresenter {

    override fun getRatingUrl(orderNumber: String?): String? {
        return interactor?.let {
            // A null order number becomes an empty string; with no interactor the result is null.
            return@let it.getRatingUrl(orderNumber.orEmpty())
        }
    }

    override fun validateRedirection(url: String): Boolean {
        // Every "/en" is removed, so "/en/mobile/popup/close" becomes CASE_CLOSE.
        val path = Uri.parse(url).path?.replace("/en","")
        Timber.d("ProfileOrderRatingPresenterImpl -> validateRedirection -> %s", url)
        Timber.d("ProfileOrderRatingPresenterImpl -> validateRedirection -> action -> %s", path)

        // A URL with no path yields null here and returns false.
        return if(isViewAttached() && !path.isNullOrEmpty()){
            when(path){
                CASE_CLOSE -> {
                    Timber.d("ProfileOrderRatingPresenterImpl -> validateRedirection -> Close action")
                    view?.onCloseWebView()
                    true
                }else -> {
                    false
                }
            }
        } else{
            false
        }
    }

    companion object {
        const val CASE_CLOSE = "/mobile/popup/close"
    }
}
