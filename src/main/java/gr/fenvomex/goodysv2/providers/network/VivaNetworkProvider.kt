/*
 * Declares card payment operations for a payment gateway: creating a transaction, charging a
 * stored card token with 3-D Secure, exchanging a charge token for a card token, and deleting a
 * transaction by id and amount. Every member returns a Deferred that the caller awaits.
 */
package gr.fenvomex.goodysv2.providers.network

import gr.fenvomex.goodysv2.models.parsers.request.profile.cards.viva.ChargeCardTokenRequest
import gr.fenvomex.goodysv2.models.parsers.request.profile.cards.viva.CreateTransactionRequest
import gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.cardToken.CardTokenResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.chargeCardToken.ChargeCardTokenResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.createTransaction.CreateTransactionResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.deleteTransaction.DeleteTransactionResponse

import kotlinx.coroutines.Deferred

interface VivaNetworkProvider {
    fun createTransactionAsync(createTransactionRequest: CreateTransactionRequest) : Deferred<CreateTransactionResponse>

    fun chargeCardTokenWith3DSAsync(chargeCardTokenRequest: ChargeCardTokenRequest): Deferred<ChargeCardTokenResponse>

    /**
     * Returns a Deferred despite the missing Async suffix, so the caller must await it like the
     * other members.
     */
    fun getCardToken(chargeToken: String) : Deferred<CardTokenResponse>

    /**
     * The amount is passed as a Long alongside the transaction id.
     */
    fun deleteTransactionAsync(transactionId: String, amount: Long) : Deferred<DeleteTransactionResponse>
}
