/*
 * Navigation actions a deep link can trigger; DeepLinkProviderImpl picks one from the link's last
 * path section and calls it.
 */
package gr.fenvomex.goodysv2.providers.deppLink

interface DeepLinkInterface {

    fun onBottomNavClicked(position : Int)
    fun openStores()
    fun openMyRewards()
    fun openUpgradeToLoyalty()
    fun openOrders()
    fun openAppInGooglePlay()
    fun showBasketContainer()
    fun showSpecificProductById(categoryId : Long, productId : Long)
    fun landingPromos(landingId: Int)
}
