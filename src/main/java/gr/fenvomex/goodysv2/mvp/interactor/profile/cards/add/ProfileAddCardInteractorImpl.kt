/*
 * Implements the add-card operations by splitting calls between two providers. Card tokenization
 * and transactions go to the Viva provider, while saving a card goes to the app's own network
 * provider. Each method builds a request from its arguments, awaits one deferred call and maps the
 * response with toModel or isSuccess. It returns the result in a DataResult, or returns the caught
 * error after logging it at debug level. Only createTransaction reads shared preferences, to get
 * customer details. No method keeps state between calls, so passing tokens from one result into
 * the next call is the caller's job.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.cards.add

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.profile.cards.viva.CardTokenModel
import gr.fenvomex.goodysv2.models.data.profile.cards.viva.ChargeCardTokenModel
import gr.fenvomex.goodysv2.models.data.profile.cards.viva.CreateTransactionModel
import gr.fenvomex.goodysv2.models.data.profile.cards.viva.DeleteTransactionModel
import gr.fenvomex.goodysv2.models.data.profile.cards.viva.toModel
import gr.fenvomex.goodysv2.models.parsers.request.profile.cards.AddProfileCardRequest
import gr.fenvomex.goodysv2.models.parsers.request.profile.cards.viva.ChargeCardTokenRequest
import gr.fenvomex.goodysv2.models.parsers.request.profile.cards.viva.CreateTransactionCustomer
import gr.fenvomex.goodysv2.models.parsers.request.profile.cards.viva.CreateTransactionRequest
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.network.VivaNetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider

import timber.log.Timber

class ProfileAddCardInteractorImpl(
    networkProvider: NetworkProvider,
    vivaNetworkProvider: VivaNetworkProvider,
    sharedPreferencesProvider: SharedPreferencesProvider
) : BaseInteractor(),
    ProfileAddCardInteractor {

    /**
     * These are stored as public vals from plain constructor parameters, so the providers can be
     * read from outside the instance.
     */
    val networkProvider: NetworkProvider = networkProvider
    val vivaNetworkProvider: VivaNetworkProvider = vivaNetworkProvider
    val sharedPreferencesProvider: SharedPreferencesProvider = sharedPreferencesProvider

    override suspend fun getCardChargeToken(
        cvc: String,
        expirationMonth: String,
        expirationYear: String,
        holderName: String,
        number: String,
        amount: Long,
        sessionRedirect: String
    ): DataResult<ChargeCardTokenModel> {
        return try {
            // The request takes its seven arguments by position, so their order here must match
            // ChargeCardTokenRequest's constructor. Swapping the two expiration strings would
            // still compile without error.
            val response = vivaNetworkProvider.chargeCardTokenWith3DSAsync(
                ChargeCardTokenRequest(
                    cvc,
                    expirationMonth,
                    expirationYear,
                    holderName,
                    number,
                    amount,
                    sessionRedirect
                )
            ).await()
            DataResult(
                response.toModel()
            )
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun getCardToken(
        chargeToken: String
    ): DataResult<CardTokenModel> {
        return try {
            // Unlike the other provider calls, this one has no Async suffix, but its result is
            // still awaited here.
            val response = vivaNetworkProvider.getCardToken(chargeToken).await()
            DataResult(
                response.toModel()
            )
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }


    override suspend fun addCard(
        mask: String,
        type: Int,
        expiration: String,
        token: String
    ): DataResult<Boolean> {
        return try {
            // The arguments are passed by position to AddProfileCardRequest, and the result is
            // only the response's isSuccess() flag, not a card model.
            val response = networkProvider.addProfileCardAsync(
                AddProfileCardRequest(
                    mask,
                    type,
                    expiration,
                    token
                )
            ).await()
            DataResult(
                response.isSuccess()
            )
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun createTransaction(
        merchantTrns: String,
        amount: Long,
        chargeToken: String
    ): DataResult<CreateTransactionModel> {
        return try {
            // A missing stored profile does not fail the call; instead, every customer field below
            // becomes null.
            val profileItemModel = sharedPreferencesProvider.getProfileItemModel()
            val response = vivaNetworkProvider.createTransactionAsync(
                CreateTransactionRequest(
                    merchantTrns,
                    CreateTransactionCustomer(
                        email = profileItemModel?.email,
                        phone = profileItemModel?.phoneNumber,
                        fullname = profileItemModel?.let { "${it.firstName} ${it.lastName}" }
                    ),
                    amount,
                    chargeToken
                )
            ).await()
            DataResult(
                response.toModel()
            )
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun deleteTransaction(
        transactionId: String,
        amount: Long
    ): DataResult<DeleteTransactionModel> {
        return try {
            // Sends the id and amount directly rather than wrapping them in a request object. A
            // thrown error returns DataResult(error = e), as in the other methods.
            val response = vivaNetworkProvider.deleteTransactionAsync(
                transactionId,
                amount
            ).await()
            DataResult(
                response.toModel()
            )
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

}
