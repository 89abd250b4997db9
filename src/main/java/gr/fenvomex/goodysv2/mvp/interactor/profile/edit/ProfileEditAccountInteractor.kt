/*
 * Declares the profile-editing operations a presenter can call. Five of them are suspend network
 * operations, and each wraps its outcome in a DataResult. The sixth is a plain synchronous read of
 * the profile kept on the device.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.edit

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.profile.info.ProfileItemModel
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.ProfileExternalLogin
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.UserProfileResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.externalLogin.AddExternalLoginResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.personnas.PersonnasResponse

interface ProfileEditAccountInteractor : MvpInteractor {

    /**
     * Every parameter is nullable. The implementation copies each one unchanged into the update
     * request.
     */
    suspend fun updateProfile(firstName: String?, lastName: String?, dateOfBirth: String?, sex: Int?, personnas: ArrayList<Int>?): DataResult<CommonResponse>
    suspend fun retrieveProfile(): DataResult<UserProfileResponse>
    suspend fun addExternalLogin(providerID: String?, providerType: String?, title: String?): DataResult<AddExternalLoginResponse>
    suspend fun removeExternalLogin(profileExternalLogin: ProfileExternalLogin?): DataResult<CommonResponse>
    suspend fun getPersonnas(): DataResult<PersonnasResponse>
    /**
     * This is not a suspend function. In the implementation it returns the profile that a
     * successful retrieveProfile last saved to shared preferences.
     */
    fun getProfileInfo(): ProfileItemModel?
}
