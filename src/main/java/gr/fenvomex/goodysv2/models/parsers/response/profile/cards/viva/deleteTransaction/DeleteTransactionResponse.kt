/*
 * Gson model for a delete-transaction reply that echoes back a nullable transactionId on top of
 * CommonVivaResponse.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.deleteTransaction

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.viva.CommonVivaResponse

class DeleteTransactionResponse(

    @SerializedName("transactionId")
    val transactionId: String? = null

) : CommonVivaResponse()
