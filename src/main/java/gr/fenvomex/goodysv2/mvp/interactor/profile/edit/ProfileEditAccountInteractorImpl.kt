/*
 * Implements the profile-editing calls by sending requests through the network provider and
 * awaiting the deferred results. Each suspend method catches any Throwable, logs it with Timber at
 * debug level, and returns it as the error of a DataResult. On success it returns the response
 * with a null error. Only retrieveProfile writes to shared preferences: on success it saves the
 * mapped profile, which getProfileInfo then reads synchronously. So getProfileInfo reflects the
 * last successful retrieveProfile rather than the server's current data.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.edit

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.profile.info.ProfileItemModel
import gr.fenvomex.goodysv2.models.data.profile.info.toModel
import gr.fenvomex.goodysv2.models.parsers.request.profile.external.RemoveExternalRequest
import gr.fenvomex.goodysv2.models.parsers.request.profile.update.UpdateProfileInfoRequest
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.ProfileExternalLogin
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.UserProfileResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.externalLogin.AddExternalLoginResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.personnas.PersonnasResponse
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import timber.log.Timber

class ProfileEditAccountInteractorImpl constructor(
    private val networkProvider: NetworkProvider,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val memoryProvider: MemoryProvider,
) : BaseInteractor(), ProfileEditAccountInteractor {

    override suspend fun updateProfile(
        firstName: String?,
        lastName: String?,
        dateOfBirth: String?,
        sex: Int?,
        personnas: ArrayList<Int>?
    ): DataResult<CommonResponse> {
        return try {
            // Each argument goes into the request as given, nulls included.
            val request = UpdateProfileInfoRequest(
                firstName = firstName,
                lastName = lastName,
                dateOfBirth = dateOfBirth,
                sex = sex,
                personnas = personnas
            )
            // The response is returned without checking isSuccess, so callers must inspect the
            // CommonResponse themselves. Nothing is saved locally, so getProfileInfo keeps showing
            // the old profile until retrieveProfile runs again.
            DataResult(networkProvider.updateProfileAsync(request).await(), null)
        } catch (error: Throwable) {
            Timber.d(error)
            DataResult(null, error)
        }
    }

    override suspend fun retrieveProfile(): DataResult<UserProfileResponse> {
        return try {
            val result = networkProvider.getUserProfileAsync().await()
            // Only a successful response overwrites the saved profile. A failed response is still
            // returned to the caller, but the previously saved profile stays in place.
            if (result.isSuccess) {
                // The chain of safe calls yields null if userProfile or profile is missing, and
                // that null is what gets passed to setProfileItemModel.
                sharedPreferencesProvider.setProfileItemModel(result.userProfile?.profile?.toModel())
            }
            DataResult(result, null)
        } catch (error: Throwable) {
            Timber.d(error)
            DataResult(null, error)
        }
    }

    override suspend fun addExternalLogin(providerID: String?, providerType: String?, title: String?): DataResult<AddExternalLoginResponse> {
        return try {
            // orEmpty turns each null argument into an empty string, so the provider always
            // receives three strings.
            val result = networkProvider.addExternalUserLoginAsync(providerID.orEmpty(), providerType.orEmpty(), title.orEmpty()).await()
            DataResult(result, null)
        } catch (error: Throwable) {
            Timber.d(error)
            DataResult(null, error)
        }
    }

    override suspend fun removeExternalLogin(profileExternalLogin: ProfileExternalLogin?): DataResult<CommonResponse> {
        return try {
            // The !! makes a null argument throw NullPointerException inside the try. It then
            // comes back as the error of a DataResult instead of escaping to the caller.
            val request = RemoveExternalRequest(
                providerId = profileExternalLogin!!.providerId,
                type = profileExternalLogin.getExternalType()
            )
            // If the provider returns null instead of a deferred, the safe call yields a
            // DataResult whose data and error are both null.
            DataResult(networkProvider.removeExternalLoginAsync(request)?.await(), null)
        } catch (error: Throwable) {
            Timber.d(error)
            DataResult(null, error)
        }
    }

    override suspend fun getPersonnas(): DataResult<PersonnasResponse> {
        return try {
            val result: PersonnasResponse = networkProvider.getPersonnasAsync().await()
            if (result.isSuccess) {

            }
            DataResult(result, null)
        } catch (error: Throwable) {
            Timber.d(error)
            DataResult(null, error)
        }
    }

    override fun getProfileInfo(): ProfileItemModel? {
        // This reads shared preferences directly, with no network call, and returns whatever
        // retrieveProfile stored there last.
        return sharedPreferencesProvider.profileItemModel
    }

}
