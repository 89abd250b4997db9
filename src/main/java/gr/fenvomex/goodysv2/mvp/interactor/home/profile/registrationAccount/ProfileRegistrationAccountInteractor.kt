/*
 * Declares the operations behind account registration: loading or injecting store details, reading
 * the user profile, reading and saving the preferred language, checking delivery state, logging in
 * and registering. Six calls suspend and report through DataResult. Injecting store details,
 * reading the language id and setting the logged-in flag are plain synchronous calls.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile.registrationAccount

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.profile.UserProfileModel
import gr.fenvomex.goodysv2.models.data.profile.register.account.RegistrationAccountReturnModel
import gr.fenvomex.goodysv2.models.parsers.request.profile.register.RegisterRequest
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse

interface ProfileRegistrationAccountInteractor : MvpInteractor {
    /**
     * Takes a nullable response, so callers may pass null.
     */
    fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?)
    suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse?>
    suspend fun getUserProfile(): DataResult<UserProfileModel>
    suspend fun setPreferenceLanguageAsync(languageId: Int): DataResult<CommonResponse?>
    fun getPreferenceLanguageId(): Int
    suspend fun getCurrentDeliveryState(): DataResult<Boolean>
    fun setUserLoggedIn(isUserLoggedIn: Boolean)
    suspend fun onUserLogin(username: String, password: String): DataResult<Boolean>
    suspend fun registerUser(
        registerRequest: RegisterRequest
    ): DataResult<RegistrationAccountReturnModel>
}
