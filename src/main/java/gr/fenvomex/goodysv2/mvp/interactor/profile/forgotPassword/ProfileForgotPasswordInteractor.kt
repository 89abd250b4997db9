/*
 * Declares the two suspend calls of the forgot-password flow, each returning a ProfileEditResponse
 * inside DataResult so callers read either the response or the error.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.forgotPassword

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.parsers.response.profile.edit.ProfileEditResponse

interface ProfileForgotPasswordInteractor : MvpInteractor {
    suspend fun forgotPassword(email: String): DataResult<ProfileEditResponse>
    suspend fun submitResetPassword(
        token: String,
        mUserToken: String,
        userId: String,
        password: String,
        confirmPassword: String
    ): DataResult<ProfileEditResponse>
}
