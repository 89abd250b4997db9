/*
 * Holds a pending deep link, reports whether one is set, and dispatches it to callbacks.
 */
package gr.fenvomex.goodysv2.providers.deppLink

interface DeepLinkProvider {

    fun setDeepLinkPath(deepLinkPath : String?)
    fun hasDeepLink() : Boolean
    fun hasLandingDeepLink() : Boolean
    fun getActionFromDeepLinkPath(deepLinkCallBacks : DeepLinkInterface)
}
