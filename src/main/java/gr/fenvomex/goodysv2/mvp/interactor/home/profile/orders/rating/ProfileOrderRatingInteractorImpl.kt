/*
 * Builds the web address for rating an order. The path comes from the in-memory settings, the
 * token from the session id in shared preferences, and the order number from the caller.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile.orders.rating

import android.net.Uri
import gr.fenvomex.goodysv2.common.extensions.serverUrl

import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider

class ProfileOrderRatingInteractorImpl(
    private val networkProvider: NetworkProvider,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val memoryProvider: MemoryProvider
) : BaseInteractor(), ProfileOrderRatingInteractor {

    override val mobileRatingQuestionModal: String
        get() {
            val mobileRatingQuestionModal = memoryProvider.provideSettingsItemModel().mobileRatingQuestionModal
            // An empty setting falls back to the fixed path, so the URL always gets a page
            // segment.
            return if (mobileRatingQuestionModal.isEmpty()) "mobile/process-rating" else mobileRatingQuestionModal
        }

    override fun getRatingUrl(orderNumber: String): String {

        // The literal goes through the serverUrl extension, and the result is then parsed as the
        // base of the URI.
        val baseUrl = "https://m.app.example/".serverUrl()

        // appendEncodedPath keeps the path's slashes as given, while the query values are encoded.
        // For example, with an empty setting, order 123 yields
        // .../mobile/process-rating?token=<session>&orderNumber=123.
        return Uri.parse(baseUrl).buildUpon()
            .appendEncodedPath(mobileRatingQuestionModal)
            .appendQueryParameter("token", sharedPreferencesProvider.sessionId)
            .appendQueryParameter("orderNumber", orderNumber)
            .build()
            .toString()
    }
}
