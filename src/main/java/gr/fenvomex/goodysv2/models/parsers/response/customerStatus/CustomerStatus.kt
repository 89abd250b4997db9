/*
 * Gson model carrying the customer status string from the "customerStatus" key.
 */
package gr.fenvomex.goodysv2.models.parsers.response.customerStatus

import com.google.gson.annotations.SerializedName

data class CustomerStatus(
    @SerializedName("customerStatus")
    val customerStatus: String
)
