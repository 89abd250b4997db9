/*
 * Declares the presenter contract for the profile cards screen over a ProfileCardsView and
 * ProfileCardsInteractor: loading the cards, deleting one card, and fetching a cards webview URL.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.cards

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.data.profile.cards.ProfileCardModel
import gr.fenvomex.goodysv2.mvp.interactor.profile.cards.ProfileCardsInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.cards.ProfileCardsView

interface ProfileCardsPresenter: MvpPresenter<ProfileCardsView, ProfileCardsInteractor> {
    fun getProfileCards()
    fun deleteCard(card: ProfileCardModel)
    fun getCardsWebviewUrl()
}
