/*
 * Cards view that receives the saved card list and a URL String for a web view.
 */
package gr.fenvomex.goodysv2.mvp.view.profile.cards

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.profile.cards.ProfileCardModel

interface ProfileCardsView : MvpView {

    fun showCards(cardList: List<ProfileCardModel>)
    fun getCardsWebviewUrl(url :String)
}
