/*
 * Holds one answer option of an order rating question, as parsed from JSON by Gson.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.orders.details.rating

import com.google.gson.annotations.SerializedName

class OrderRatingAnswer(
    @SerializedName("answer")
    val answer: String? = "",
    @SerializedName("image")
    val image: String? = ""
)
