/*
 * Parses an OAuth token reply (access_token, expires_in, token_type, scope) and exposes it through
 * AuthorizationResponse. The raw fields stay private, so callers read them only through the
 * getters, and each getter turns a missing value into a non-null fallback. Only scope is public,
 * and it stays nullable.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.oauth

import android.core.networking.response.authetication.AuthorizationResponse

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.viva.CommonVivaResponse

class VivaOauthResponse(


    @SerializedName("access_token")
    private val vivaAccessToken: String? = null,
    @SerializedName("expires_in")
    private val expiresIn: Long? = null,
    @SerializedName("token_type")
    private val tokenType: String? = null,
    @SerializedName("scope")
    val scope: String? = null

) : CommonVivaResponse(), AuthorizationResponse {


    override fun getExpiresIn(): Long {

        // A missing expires_in gives 0 rather than null.
        expiresIn?.let {
            return it
        } ?: run {
            return 0
        }
    }

    override fun getAccessToken(): String {
        // A missing access_token gives an empty string; getRefreshToken reads this same field, so
        // any change here also changes the refresh token.
        vivaAccessToken?.let {
            return it
        } ?: run {
            return ""
        }
    }

    override fun getTokenType(): String {
        // A missing token_type gives an empty string.
        tokenType?.let {
            return it
        } ?: run {
            return ""
        }
    }

    // The response carries no separate refresh token, so the access token is returned
    override fun getRefreshToken(): String {
        vivaAccessToken?.let {
            return it
        } ?: run {
            return ""
        }
    }
}
