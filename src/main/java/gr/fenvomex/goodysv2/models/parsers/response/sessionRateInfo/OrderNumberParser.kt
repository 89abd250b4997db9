/*
 * Gson model holding the "orderNumber" JSON string, null when absent.
 */
package gr.fenvomex.goodysv2.models.parsers.response.sessionRateInfo

import com.google.gson.annotations.SerializedName

class OrderNumberParser(
    @SerializedName("orderNumber")
    val orderNumber: String? = null
)
