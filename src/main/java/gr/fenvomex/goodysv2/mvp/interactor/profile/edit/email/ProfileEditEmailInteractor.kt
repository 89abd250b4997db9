/*
 * Declares the email-change contract: a suspend call sending an UpdateEmailAddress for a
 * DataResult of ProfileEditResponse, plus a plain read of the locally held email.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.edit.email

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.parsers.request.profile.update.UpdateEmailAddress
import gr.fenvomex.goodysv2.models.parsers.response.profile.edit.ProfileEditResponse

interface ProfileEditEmailInteractor : MvpInteractor {
    suspend fun changeEmailAddress(updateEmailAddress: UpdateEmailAddress): DataResult<ProfileEditResponse>

    fun getCurrentEmail(): String
}
