/*
 * Gson model for a card-token reply: it adds a nullable token string, read from the "token" key,
 * to what CommonVivaResponse carries.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.cardToken

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.viva.CommonVivaResponse

class CardTokenResponse(

    @SerializedName("token")
    val token: String? = null


) : CommonVivaResponse()
