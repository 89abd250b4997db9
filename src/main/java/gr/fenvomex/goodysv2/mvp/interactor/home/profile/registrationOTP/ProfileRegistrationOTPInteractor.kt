/*
 * Declares what the OTP registration step needs: plain setters for login state, favourite products
 * and an injected store details response, plus suspend lookups and actions that each wrap their
 * data or error in a DataResult. No call order is fixed here, so implementations decide how
 * injected state relates to the later fetches.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile.registrationOTP

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.countryCodes.CountryModel
import gr.fenvomex.goodysv2.models.data.customerStatus.CustomerStatusModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.profile.UserProfileModel
import gr.fenvomex.goodysv2.models.data.profile.sendOtp.OtpDataModel
import gr.fenvomex.goodysv2.models.data.profile.validateOtp.ValidateOtpStatusModel
import gr.fenvomex.goodysv2.models.parsers.response.profile.register.loyaltyMember.LoyaltyMemberResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse

interface ProfileRegistrationOTPInteractor : MvpInteractor {

    fun setFavoriteProducts(favoriteProductList: List<ProductModel>)

    fun setUserLoggedIn(isUserLoggedIn: Boolean)

    fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?)

    suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse>

    /**
     * The data type is nullable inside the DataResult, so a result without an error may still
     * carry no status.
     */
    suspend fun getCustomerStatusAsync(emailOrPhone: String): DataResult<CustomerStatusModel?>

    suspend fun getLoyaltyMemberAsync(phoneNumberOrEmail: String): DataResult<LoyaltyMemberResponse>

    suspend fun getUserProfile(): DataResult<UserProfileModel?>

    suspend fun getCurrentDeliveryState(): DataResult<Boolean?>

    suspend fun getFavoriteProducts(): DataResult<List<ProductModel>?>

    suspend fun resendOTP(phoneNumberOrEmail: String, isMigratedUser: Boolean): DataResult<OtpDataModel?>

    /**
     * email defaults to null, so two-argument calls compile and implementations must cope with the
     * absent value.
     */
    suspend fun validateOTP(phoneNumberOrEmail: String, otp: String, email: String? = null): DataResult<ValidateOtpStatusModel?>

    suspend fun getCountryCodes(): DataResult<ArrayList<CountryModel>?>

    suspend fun onUserLogin(username: String, password: String): DataResult<Boolean?>
}
