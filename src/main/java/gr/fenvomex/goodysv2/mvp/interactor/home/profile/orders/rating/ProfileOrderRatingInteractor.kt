/*
 * Exposes the rating page path and builds a rating URL for an order.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile.orders.rating

import gr.fenvomex.core.mvp.interactor.base.MvpInteractor

interface ProfileOrderRatingInteractor : MvpInteractor {
    val mobileRatingQuestionModal: String
    fun getRatingUrl(orderNumber: String): String
}
