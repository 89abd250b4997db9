/*
 * Declares the profile calls for the notification screen: loading the user profile and sending
 * updated notification settings, each result wrapped in DataResult with the data or the error.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.notification

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.common.ReturnModelWithError
import gr.fenvomex.goodysv2.models.data.profile.UserProfileModel
import gr.fenvomex.goodysv2.models.parsers.request.profile.update.UpdateNotificationDetails

interface ProfileNotificationInteractor : MvpInteractor {
    suspend fun getUserProfile(): DataResult<UserProfileModel>
    suspend fun updateNotificationDetails(updateNotificationDetails: UpdateNotificationDetails): DataResult<ReturnModelWithError>
}
