/*
 * Implements those operations using the network, memory and shared-preferences providers. Each
 * suspending method awaits one deferred network call. It wraps either the mapped response or the
 * thrown error in a DataResult, so callers get no exception from these calls. The URL builder
 * makes no network call; it reads the cached settings and the stored session id.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.cards

import android.net.Uri
import gr.fenvomex.goodysv2.common.extensions.serverUrl

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.profile.cards.ProfileCardListModel
import gr.fenvomex.goodysv2.models.data.profile.cards.ProfileCardModel
import gr.fenvomex.goodysv2.models.data.profile.cards.toModel
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider

import timber.log.Timber

class ProfileCardsInteractorImpl(
    networkProvider: NetworkProvider,
    private val memoryProvider: MemoryProvider,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : BaseInteractor(),
    ProfileCardsInteractor {

    val networkProvider: NetworkProvider = networkProvider

    override suspend fun getProfileCards(): DataResult<ProfileCardListModel> {
        return try {
            // The list response is mapped with toModel, and any failure in either the request or
            // the mapping lands in the catch below.
            val response = networkProvider.getProfileCardsAsync().await()
            DataResult(
                response.toModel()
            )
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun deleteProfileCard(card: ProfileCardModel): DataResult<Boolean> {
        return try {
            // Only the card's id is sent, and the Boolean result is the response's isSuccess()
            // value rather than a check made here.
            val response = networkProvider.deleteProfileCardAsync(card.id).await()
            DataResult(
                response.isSuccess()
            )
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    /**
     * appendEncodedPath keeps a '/' inside the settings value as a path separator. The session id
     * is query-encoded as the token parameter.
     */
    override fun getCardsWebviewUrl(): String {
        // For example, a settings value "cards/process" and a session id "a b" give the
        // serverUrl() base followed by "cards/process?token=a%20b".
        return Uri.parse("https://m.shop.example/".serverUrl())
            .buildUpon()
            .appendEncodedPath(memoryProvider.provideSettingsItemModel().mobileCreditCardProcessUrl)
            .appendQueryParameter("token", sharedPreferencesProvider.sessionId)
            .build()
            .toString()
    }

}
