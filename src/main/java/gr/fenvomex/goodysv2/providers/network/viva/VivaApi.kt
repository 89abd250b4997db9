/*
 * Declares the Retrofit endpoints for card payments: charging a card token, reading a card token,
 * and creating and deleting a transaction. VivaClient builds the implementation, adding the Gson
 * converter and the coroutine call adapter that lets each method return a Deferred. Each path
 * starts with a slash, so Retrofit resolves it against the root of the base URL's host.
 */
package gr.fenvomex.goodysv2.providers.network.viva

import gr.fenvomex.goodysv2.models.parsers.request.profile.cards.viva.ChargeCardTokenRequest
import gr.fenvomex.goodysv2.models.parsers.request.profile.cards.viva.CreateTransactionRequest
import gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.cardToken.CardTokenResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.chargeCardToken.ChargeCardTokenResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.createTransaction.CreateTransactionResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.deleteTransaction.DeleteTransactionResponse

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VivaApi {

    /**
     * The request object is serialized to JSON by the Gson converter set in VivaClient.
     */
    @POST("/nativecheckout/v2/chargetokens")
    fun chargeCardTokenWith3DSAsync(
        @Body chargeCardTokenRequest: ChargeCardTokenRequest
    ): Deferred<ChargeCardTokenResponse>

    /**
     * The charge token goes in the query string. Unlike the others, this method has no Async
     * suffix, yet it also returns a Deferred.
     */
    @GET("/acquiring/v1/cards/tokens")
    fun getCardToken(
        @Query("chargeToken") chargeToken: String
    ): Deferred<CardTokenResponse>

    @POST("/nativecheckout/v2/transactions")
    fun createTransactionAsync(
        @Body createTransactionRequest: CreateTransactionRequest
    ): Deferred<CreateTransactionResponse>

    /**
     * The transaction id fills the path segment, and the amount is sent as a query parameter.
     */
    @DELETE("/nativecheckout/v2/transactions/{transactionId}")
    fun deleteTransactionAsync(
        @Path("transactionId") transactionId: String,
        @Query("amount") amount: Long
    ): Deferred<DeleteTransactionResponse>
}
