/*
 * Gson model for a create-transaction reply: a transactionId and a redirectUrl string, both
 * nullable, added to the fields inherited from CommonVivaResponse.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.createTransaction

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.viva.CommonVivaResponse

class CreateTransactionResponse(

    @SerializedName("transactionId")
    val transactionId: String? = null,
    @SerializedName("redirectUrl")
    val redirectUrl: String? = null

) : CommonVivaResponse()
