/*
 * View contract for the welcome screen, covering the store details check, the delivery or
 * take-away button, session rating info, the carousel and its title, and three user-kind
 * callbacks.
 */
package gr.fenvomex.goodysv2.mvp.view.home.dashboard

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.home.dashboard.CarouselItemModel

interface WelcomeView : MvpView {

    fun checkStoreDetails()
    /**
     * The method arrives as a plain Int with its display name alongside, the same pair shape that
     * ProductCategoryView.initializeTab takes.
     */
    fun initializeDeliveryTakeAwayButton(method: Int, name: String)
    fun showSessionRateInfo(orderNumber: String)
    fun initializeCarousel(carouselItemList: List<CarouselItemModel>)
    fun setCarouselItemTitle(title: String)

    fun guestUser()
    fun basicUser()
    fun premiumUser()
}
