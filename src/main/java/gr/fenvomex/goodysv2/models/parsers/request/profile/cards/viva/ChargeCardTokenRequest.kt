/*
 * Carries raw card details, an amount and a session redirect URL as a Gson request body, using the
 * capitalized JSON keys set by @SerializedName.
 */
package gr.fenvomex.goodysv2.models.parsers.request.profile.cards.viva

import com.google.gson.annotations.SerializedName

/**
 * The fields are private with no getters, but Gson still writes them because it reads fields by
 * reflection.
 */
class ChargeCardTokenRequest(
    @SerializedName("Cvc") private val cvc: String?,
    @SerializedName("ExpirationMonth") private val expirationMonth: String?,
    @SerializedName("ExpirationYear") private val expirationYear: String?,
    @SerializedName("HolderName") private val holderName: String?,
    @SerializedName("Number") private val number: String?,
    @SerializedName("Amount") private val amount: Long?,
    @SerializedName("SessionRedirectUrl") private val sessionRedirectUrl: String?
)
