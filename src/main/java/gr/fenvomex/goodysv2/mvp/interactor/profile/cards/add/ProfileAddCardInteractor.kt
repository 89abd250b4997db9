/*
 * Declares the add-card operations: requesting a charge token with the raw card details, looking
 * up a card token from a charge token, saving the card to the profile, and creating or deleting a
 * transaction. Each operation is suspending and returns a DataResult. The interface itself sets no
 * order of calls.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.cards.add

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.profile.cards.viva.CardTokenModel
import gr.fenvomex.goodysv2.models.data.profile.cards.viva.ChargeCardTokenModel
import gr.fenvomex.goodysv2.models.data.profile.cards.viva.CreateTransactionModel
import gr.fenvomex.goodysv2.models.data.profile.cards.viva.DeleteTransactionModel

interface ProfileAddCardInteractor : MvpInteractor {

    suspend fun getCardChargeToken(
        cvc: String,
        expirationMonth: String,
        expirationYear: String,
        holderName: String,
        number: String,
        amount: Long,
        sessionRedirect: String
    ): DataResult<ChargeCardTokenModel>

    suspend fun getCardToken(
        chargeToken: String
    ): DataResult<CardTokenModel>

    /**
     * The mask, type, expiration and token describe the card to save, and type is an Int code that
     * is passed through unchanged.
     */
    suspend fun addCard(
        mask: String,
        type: Int,
        expiration: String,
        token: String
    ): DataResult<Boolean>

    suspend fun createTransaction(
        merchantTrns: String,
        amount: Long,
        chargeToken: String
    ): DataResult<CreateTransactionModel>

    suspend fun deleteTransaction(
        transactionId: String,
        amount: Long
    ): DataResult<DeleteTransactionModel>

}
