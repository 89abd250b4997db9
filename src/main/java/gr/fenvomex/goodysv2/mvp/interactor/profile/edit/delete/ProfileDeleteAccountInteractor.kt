/*
 * Declares the suspend account-deletion call, which takes the current password and returns a
 * DataResult of CommonResponse.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.edit.delete

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

interface ProfileDeleteAccountInteractor: MvpInteractor {

    suspend fun deleteAccount(currentPassword: String): DataResult<CommonResponse>
}
