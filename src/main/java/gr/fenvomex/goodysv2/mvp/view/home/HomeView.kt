/*
 * Declares what the home screen reacts to: the cart badge, bottom navigation, language choice,
 * logout, an offline service or closed store, post-dated orders and restarting with the menu.
 */
package gr.fenvomex.goodysv2.mvp.view.home

import gr.fenvomex.core.mvp.view.base.MvpView

interface HomeView : MvpView {
    fun showCartItemBadge(quantity: Int)
    fun hideCartItemBadge()
    fun onBottomNavClicked(position: Int)
    fun onSetPreferenceLanguageSuccess()
    fun onLogoutClearDashboardFlow()
    fun serviceOffline()
    /**
     * Takes two flags, so the store and its checkout can be reported as open or closed separately.
     */
    fun storeIsClosed(isOpen: Boolean, isCheckoutOpen: Boolean)
    fun fadeOutClosedPopUp()
    fun showPostDatedOrder()
    fun restartHomeWithMenu()
    fun showChooseLanguageDialog()
}
