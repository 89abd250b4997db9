/*
 * Holds a stored card's mask, type, expiration and token as a JSON request body written by Gson.
 */
package gr.fenvomex.goodysv2.models.parsers.request.profile.cards

import com.google.gson.annotations.SerializedName

class AddProfileCardRequest(
    @SerializedName("mask") private val mask: String?,
    @SerializedName("type") private val type: Int?,
    @SerializedName("expiration") private val expiration: String?,
    @SerializedName("token") private val token: String?,
)
