/*
 * Customer details written by Gson; the private fullname property goes out under the key fullName.
 */
package gr.fenvomex.goodysv2.models.parsers.request.profile.cards.viva

import com.google.gson.annotations.SerializedName

class CreateTransactionCustomer(
    @SerializedName("email") private val email: String?,
    @SerializedName("phone") private val phone: String?,
    @SerializedName("fullName") private val fullname: String?
)
