/*
 * Builds a Gson request body that pairs a merchant transaction reference, a customer object, an
 * amount and a charge token.
 */
package gr.fenvomex.goodysv2.models.parsers.request.profile.cards.viva

import com.google.gson.annotations.SerializedName

class CreateTransactionRequest(
    @SerializedName("merchantTrns") private val merchantTrns: String?,
    @SerializedName("customer") private val customer: CreateTransactionCustomer?,
    @SerializedName("amount") private val amount: Long?,
    @SerializedName("chargeToken") private val chargeToken: String?
)
