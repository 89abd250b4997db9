/*
 * Models one profile card that Gson reads from JSON, each property under its SerializedName key.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.cards

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any absent key stays null.
 */
data class ProfileCard(
    @SerializedName("cardNumber") val cardNumber: String? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("expirationDate") val expirationDate: String? = null,
    @SerializedName("hasExpired") val hasExpired: Boolean? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("token") val token: String? = null
)
