/*
 * Implements the notification-screen profile calls over NetworkProvider and also stores the
 * fetched profile in SharedPreferencesProvider. Both methods await a deferred network call and
 * turn the response into a small app model inside DataResult. A server-side failure comes back as
 * a model with isSuccess false, and a thrown exception comes back as DataResult(null, e).
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.notification

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.common.ReturnModelWithError
import gr.fenvomex.goodysv2.models.data.profile.UserProfileModel
import gr.fenvomex.goodysv2.models.data.profile.info.toModel
import gr.fenvomex.goodysv2.models.parsers.request.profile.update.UpdateNotificationDetails
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import timber.log.Timber

class ProfileNotificationInteractorImpl(
    val networkProvider: NetworkProvider,
    val sharedPreferencesProvider: SharedPreferencesProvider
) : BaseInteractor(), ProfileNotificationInteractor {

    override suspend fun updateNotificationDetails(details: UpdateNotificationDetails): DataResult<ReturnModelWithError> {
        return try {
            val response = networkProvider.updateNotificationDetailsAsync(details).await()
            // Only isSuccess and error are copied from the response, and any other fields it
            // carries are dropped.
            DataResult(
                ReturnModelWithError(
                    isSuccess = response.isSuccess,
                    error = response.error,

                    ), null
            )
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(null, e)
        }
    }

    override suspend fun getUserProfile(): DataResult<UserProfileModel> {
        return try {
            val response = networkProvider.getUserProfileAsync().await()
            return if (response.isSuccess) {
                val model = response.userProfile?.profile?.toModel()
                // The profile is cached before the result is built. If userProfile or profile is
                // absent, model is null, and null is what gets stored.
                sharedPreferencesProvider.setProfileItemModel(model)
                DataResult(
                    UserProfileModel(
                        isSuccess = true,
                        isAllowEmail = response.userProfile?.profile?.allowEmail ?: false,
                        isAllowSms = response.userProfile?.profile?.allowSms ?: false,
                        isLoyaltyMember = response.userProfile?.profile?.isLoyaltyMember ?: false
                    ), null
                )
            } else {
                // A server-reported failure is returned as data and not as an error, so callers
                // must check isSuccess as well as the error slot.
                DataResult(UserProfileModel(isSuccess = false, error = response.error), null)
            }
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(null, e)
        }
    }
}
