/*
 * Declares the account screen's data access: a stored profile item that can be read and replaced,
 * and a suspending fetch of the user's profile.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile.account

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.profile.info.ProfileItemModel
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.UserProfileResponse

interface ProfileAccountInteractor : MvpInteractor {

    var profileInfo: ProfileItemModel?

    suspend fun retrieveUserProfile(): DataResult<UserProfileResponse?>
}
