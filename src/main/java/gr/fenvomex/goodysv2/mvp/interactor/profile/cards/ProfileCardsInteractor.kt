/*
 * Declares the profile card operations a presenter can call. Two are suspending network calls that
 * return a DataResult, and one is a plain method that builds a web view URL string.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.cards

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.profile.cards.ProfileCardListModel
import gr.fenvomex.goodysv2.models.data.profile.cards.ProfileCardModel

interface ProfileCardsInteractor : MvpInteractor {

    suspend fun getProfileCards(): DataResult<ProfileCardListModel>

    suspend fun deleteProfileCard(card: ProfileCardModel): DataResult<Boolean>

    fun getCardsWebviewUrl(): String

}
