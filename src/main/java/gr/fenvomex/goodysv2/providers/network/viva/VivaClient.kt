/*
 * Implements VivaNetworkProvider by passing each call to a VivaApi that is built once, when the
 * client is constructed. createApi sets OkHttp timeouts and a Retrofit builder with the Gson
 * converter and the coroutine adapter. It then hands both to NetworkOperator, together with an
 * OAuth request handler that fetches client-credentials tokens and an authentication handler.
 * Every method returns the Deferred untouched, so awaiting the result and handling errors are left
 * to the caller.
 */
package gr.fenvomex.goodysv2.providers.network.viva

import android.content.Context
import gr.fenvomex.goodysv2.common.extensions.serverUrl
import android.core.networking.NetworkOperator
import android.core.networking.handlers.authentication.InMemmoryAuthenticationHandler
import android.core.networking.handlers.request.OAuthRequestHandler

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import gr.fenvomex.goodysv2.models.parsers.request.profile.cards.viva.ChargeCardTokenRequest
import gr.fenvomex.goodysv2.models.parsers.request.profile.cards.viva.CreateTransactionRequest
import gr.fenvomex.goodysv2.models.parsers.response.common.viva.CommonVivaResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.cardToken.CardTokenResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.chargeCardToken.ChargeCardTokenResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.createTransaction.CreateTransactionResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.deleteTransaction.DeleteTransactionResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.oauth.VivaOauthResponse
import gr.fenvomex.goodysv2.providers.network.VivaNetworkProvider

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Deferred

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

class VivaClient(private val appContext: Context) : VivaNetworkProvider {

    /**
     * Built during construction, so each VivaClient instance has its own OkHttp and Retrofit
     * setup.
     */
    private val vivaApi = createApi(appContext)

    /**
     * Supplies NetworkOperator with the API base URL and the token requests for the
     * client-credentials grant.
     */
    private class VivaClientCredentialsOAuthRequestHandler(
        private val baseUrl: String,
        private val clientId: String,
        private val clientSecret: String,
    ) : OAuthRequestHandler {
        override fun getBaseUrl() = baseUrl
        // Each call builds a new POST to the token endpoint with a freshly built form body. This
        // endpoint is separate from the base URL returned above.
        override fun getOAuthLoginRequest(): Request.Builder =
            Request.Builder()
                .url("https://accounts.vivapayments.com/connect/token".serverUrl())
                .post(createFormBodyOauthRequest()!!)

        override fun getOAuthRefreshRequest(refreshToken: String?): Request.Builder {
            return getOAuthLoginRequest() // refresh is the same as login for the client credentials grant.
        }

        override fun hasGuestLoginLevel(): Boolean {
            return true
        }

        // FormBody form-encodes these three fields, which are the whole token request for this
        // grant.
        private fun createFormBodyOauthRequest(): FormBody? {
            return FormBody.Builder()
                .add("client_id", clientId)
                .add("client_secret", clientSecret)
                .add("grant_type", "client_credentials")
                .build()
        }
    }

    private fun createApi(context: Context): VivaApi {
        var okHttpBuilder = OkHttpClient.Builder()
        // Connect and read each wait up to 60 seconds. The write timeout keeps OkHttp's default.
        okHttpBuilder = okHttpBuilder.connectTimeout(60, TimeUnit.SECONDS)
        okHttpBuilder = okHttpBuilder.readTimeout(60, TimeUnit.SECONDS)
        var retrofitBuilder: Retrofit.Builder? = Retrofit.Builder()
        // Gson turns request objects into JSON and parses responses into the response classes
        // named in VivaApi.
        retrofitBuilder =
            retrofitBuilder!!.addConverterFactory(GsonConverterFactory.create())
        // This adapter is what lets VivaApi methods return Deferred values.
        retrofitBuilder = retrofitBuilder.addCallAdapterFactory(
            CoroutineCallAdapterFactory()
        )
        // The type parameters are the API interface, the token response type and the shared
        // response type. They match the class objects passed in below.
        return NetworkOperator.Builder<VivaApi, VivaOauthResponse, CommonVivaResponse>()
            .serviceAPI(VivaApi::class.java)
            .enableLogs(false)
            .authorizationResponse(VivaOauthResponse::class.java)
            .commonResponse(CommonVivaResponse::class.java)
            .oauthRequestHandler(
                VivaClientCredentialsOAuthRequestHandler(
                    "https://api.vivapayments.com/".serverUrl(),
                    "YOUR_VIVA_CLIENT_ID",
                    "YOUR_VIVA_CLIENT_SECRET"
                )
            )
            .authenticationHandler(InMemmoryAuthenticationHandler())
            .authenticationCallback { result ->
                Timber.d("VivaClient -> authenticationCallback triggered: $result ")
            }.okHttpBuilder(okHttpBuilder)
            .retrofitBuilder(retrofitBuilder)
            .build().client
    }

    /**
     * This override and the three that follow only forward to vivaApi. No retry, mapping or error
     * handling is added here.
     */
    override fun chargeCardTokenWith3DSAsync(chargeCardTokenRequest: ChargeCardTokenRequest): Deferred<ChargeCardTokenResponse> {
        return vivaApi.chargeCardTokenWith3DSAsync(chargeCardTokenRequest)
    }

    override fun getCardToken(chargeToken: String): Deferred<CardTokenResponse> {
        return vivaApi.getCardToken(chargeToken)
    }

    override fun createTransactionAsync(createTransactionRequest: CreateTransactionRequest): Deferred<CreateTransactionResponse> {
        return vivaApi.createTransactionAsync(createTransactionRequest)
    }

    override fun deleteTransactionAsync(
        transactionId: String,
        amount: Long
    ): Deferred<DeleteTransactionResponse> {
        // The amount is forwarded unchanged as the query parameter of the DELETE request.
        return vivaApi.deleteTransactionAsync(transactionId, amount)
    }

}
