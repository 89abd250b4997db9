/*
 * Declares the presenter contract for the add-card screen, binding ProfileAddCardView to
 * ProfileAddCardInteractor through MvpPresenter. Its methods cover checking the raw card inputs,
 * adding a card from those fields, creating and deleting a transaction against a charge token, and
 * finishing the flow with a ChargeCardTokenModel.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.cards.add

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.data.profile.cards.viva.CardTokenModel
import gr.fenvomex.goodysv2.models.data.profile.cards.viva.ChargeCardTokenModel
import gr.fenvomex.goodysv2.mvp.interactor.profile.cards.add.ProfileAddCardInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.cards.add.ProfileAddCardView

interface ProfileAddCardPresenter : MvpPresenter<ProfileAddCardView, ProfileAddCardInteractor> {

    fun finishAddCard(chargeCardTokenModel: ChargeCardTokenModel)

    fun checkUserInputs(cardNumber: String, expiration: String, holderName: String, cvv: String)

    fun createTransaction(
        merchantTrns: String,
        amount: Long,
        chargeToken: String,
        cardTokenModel: CardTokenModel
    )

    fun addCard(
        cardNumber: String,
        expiration: String,
        holderName: String,
        cvv: String
    )
    fun deleteTransaction(transactionId: String, amount: Long)
}
