/*
 * Holds one pending deep link and turns it into a single navigation callback. Callers set it with
 * setDeepLinkPath, may test it, then call getActionFromDeepLinkPath, which first fills the id
 * fields from the query string and then switches on the last path section. The stored link is
 * cleared after every dispatch, matched or not, so a repeat call does nothing until a new link is
 * set.
 */
package gr.fenvomex.goodysv2.providers.deppLink

import android.net.Uri
import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.common.extensions.getLastUrlSection
import gr.fenvomex.goodysv2.common.extensions.getUrlParameters

class DeepLinkProviderImpl : DeepLinkProvider {

    companion object {
        /**
         * Each value is compared exactly, leading slash and letter case included, with the last
         * path section.
         */
        const val CART = "/cart"
        const val STORES = "/stores"
        const val MY_REWARDS = "/myRewards"
        const val RATING = "/rate-the-app"
        const val ALL_STAR = "/allStar"
        const val PRODUCT = "/product"
        const val LOYALTY_UPGRADE = "/upgrade"
        const val LANDING = "/landing"
        const val USER_INFO = "/userInfo"
        const val ORDER_HISTORY = "/orderHistory"
        const val PRODUCT_CATEGORY = "/category"

        const val PARAM_CATEGORY_ID = "categoryId"
        const val PARAM_PRODUCT_ID = "productId"
        const val PARAM_ID = "id"
    }

    private var deepLinkPath: String? = null

    /**
     * Ids from the current link; 0 means missing or unparsable, because getParamsFromPath resets
     * them before each parse.
     */
    private var categoryId: Long = 0
    private var productId: Long = 0
    private var landingId: Int = 0

    override fun setDeepLinkPath(deepLinkPath: String?) {
        this.deepLinkPath = deepLinkPath
    }

    override fun hasDeepLink(): Boolean {
        // True for any non-null, non-empty path; a string of only spaces still counts as a link.
        return deepLinkPath != null && (deepLinkPath?.isNotEmpty() == true)
    }

    override fun hasLandingDeepLink(): Boolean {
        return hasDeepLink() && getLastUrlSection(Uri.parse(deepLinkPath).path) == LANDING
    }

    override fun getActionFromDeepLinkPath(deepLinkCallBacks: DeepLinkInterface) {
        if (deepLinkPath == null || deepLinkPath?.isEmpty() == true) return
        val firebaseDynamicLinksData = Uri.parse(deepLinkPath)

        // Parsing before the switch makes the PRODUCT, PRODUCT_CATEGORY and LANDING branches see
        // this link's ids rather than a previous one's.
        getParamsFromPath(nonNull(deepLinkPath))

        when (getLastUrlSection(firebaseDynamicLinksData.path)) {
            STORES -> {
                deepLinkCallBacks.openStores()
            }
            MY_REWARDS -> {
                deepLinkCallBacks.openMyRewards()
            }
            RATING -> {
                // Selects bottom-nav position 4 before calling openAppInGooglePlay.
                deepLinkCallBacks.onBottomNavClicked(4)
                deepLinkCallBacks.openAppInGooglePlay()
            }
            ALL_STAR -> {
                deepLinkCallBacks.onBottomNavClicked(3)
            }
            PRODUCT -> {
                deepLinkCallBacks.showSpecificProductById(categoryId, productId)
            }
            CART -> {
                deepLinkCallBacks.showBasketContainer()
            }
            LOYALTY_UPGRADE -> {
                deepLinkCallBacks.openUpgradeToLoyalty()
            }
            LANDING -> {
                deepLinkCallBacks.landingPromos(landingId)
            }
            USER_INFO -> {
                deepLinkCallBacks.onBottomNavClicked(2)
            }
            ORDER_HISTORY -> {
                deepLinkCallBacks.openOrders()
            }
            PRODUCT_CATEGORY -> {
                // A category link passes -1 as product id, unlike the 0 a product link passes when
                // productId is missing.
                deepLinkCallBacks.showSpecificProductById(categoryId,-1)
            }
        }

        deepLinkPath = null
    }

    private fun getParamsFromPath(deepLinkUrl: String) {
        categoryId = 0
        productId = 0
        landingId = 0
        val firebaseDynamicLinksData = Uri.parse(deepLinkUrl)
        val parm = getUrlParameters(deepLinkUrl)
        // A link with no path makes the subject null, so no branch matches and every id stays 0.
        when (firebaseDynamicLinksData.path?.let{ getLastUrlSection(it) }) {
            // For a path ending in /product with categoryId=12 and productId=x, categoryId becomes
            // 12 and productId stays 0.
            PRODUCT -> {
                for (p in parm.entries) {
                    when (p.key) {
                        // Only the first value of a repeated key is used, and only if it parses as a
                        // number.
                        PARAM_CATEGORY_ID -> if (p.value.isNotEmpty()) p.value[0].toLongOrNull()?.let { categoryId = it }
                        PARAM_PRODUCT_ID -> if (p.value.isNotEmpty()) p.value[0].toLongOrNull()?.let { productId = it }
                    }
                }
            }
            PRODUCT_CATEGORY -> {
                for (p in parm.entries) {
                    when (p.key) {
                        PARAM_ID -> if (p.value.isNotEmpty()) p.value[0].toLongOrNull()?.let { categoryId = it }
                    }
                }
            }
            LANDING -> {
                for (p in parm.entries) {
                    when (p.key) {
                        // A value outside Int range gives null here, leaving landingId at 0.
                        PARAM_ID -> if (p.value.isNotEmpty()) p.value[0].toIntOrNull()?.let { landingId = it }
                    }
                }
            }
        }
    }
}
