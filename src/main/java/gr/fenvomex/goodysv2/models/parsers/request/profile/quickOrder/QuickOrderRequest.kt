/*
 * Request body carrying an order number and its description, both required by the constructor and
 * serialized by Gson.
 */
package gr.fenvomex.goodysv2.models.parsers.request.profile.quickOrder

import com.google.gson.annotations.SerializedName

class QuickOrderRequest(
    @SerializedName("description")
    val description: String,

    @SerializedName("orderNumber")
    val orderNumber: String
)
