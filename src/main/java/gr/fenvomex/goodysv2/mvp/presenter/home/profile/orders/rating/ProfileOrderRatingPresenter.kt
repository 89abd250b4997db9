/*
 * Declares the order-rating presenter contract: one call yields the rating page URL for an order,
 * and the other decides whether the presenter handles a page navigation.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.profile.orders.rating

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.orders.rating.ProfileOrderRatingInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.orders.rating.ProfileOrderRatingView

interface ProfileOrderRatingPresenter : MvpPresenter<ProfileOrderRatingView, ProfileOrderRatingInteractor> {
    fun getRatingUrl(orderNumber: String?) : String?

    fun validateRedirection(url: String): Boolean
}
