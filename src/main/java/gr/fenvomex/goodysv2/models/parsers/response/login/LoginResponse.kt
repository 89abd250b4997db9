/*
 * Gson fills the nullable constructor properties from the token JSON, and each
 * AuthorizationResponse getter turns null into a default. For example, {"access_token":"a"} gives
 * "a", empty refresh and type strings, and an expiry of 0.
 */
package gr.fenvomex.goodysv2.models.parsers.response.login

import android.core.networking.response.authetication.AuthorizationResponse

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

/**
 * Token response of api/oauth/access_token. Missing keys read as "" or 0, so a missing
 * expires_in counts as already expired.
 */
class LoginResponse(
    @SerializedName("access_token")
    private val accessToken: String? = null,
    @SerializedName("refresh_token")
    private val refreshToken: String? = null,
    @SerializedName("token_type")
    private val tokenType: String? = null,
    @SerializedName("expires_in")
    private val expiresIn: Long? = null
) : CommonResponse(), AuthorizationResponse {

    override fun getAccessToken(): String = accessToken ?: ""

    override fun getRefreshToken(): String = refreshToken ?: ""

    override fun getTokenType(): String = tokenType ?: ""

    /**
     * The literal 0 is taken as a Long here, so no conversion is needed.
     */
    override fun getExpiresIn(): Long = expiresIn ?: 0
}
