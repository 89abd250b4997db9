package gr.fenvomex.goodysv2.mvp.interactor.profile.edit.password

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.parsers.request.profile.changePassword.ProfileEditPasswordRequest
import gr.fenvomex.goodysv2.models.parsers.response.profile.edit.ProfileEditResponse

/**
 * Interactor for changing the user's password.
 */
interface ProfileEditPasswordInteractor : MvpInteractor {

    /**
     * Request for changing user's password.
     * @param profileEditPasswordRequest [ProfileEditPasswordRequest].
     *
     * @return [DataResult] of [ProfileEditResponse]
     */
    suspend fun changePassword(profileEditPasswordRequest: ProfileEditPasswordRequest): DataResult<ProfileEditResponse>
}
