/*
 * Holds one rating question of an order, with its OrderRatingAnswer options and any free-text
 * comments, as parsed by Gson.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.orders.details.rating

import com.google.gson.annotations.SerializedName

class OrderRatingQuestion(
    @SerializedName("question")
    val question: String? = "",
    @SerializedName("answers")
    val answers: ArrayList<OrderRatingAnswer>? = arrayListOf(),
    @SerializedName("comments")
    val comments: String? = ""
)
