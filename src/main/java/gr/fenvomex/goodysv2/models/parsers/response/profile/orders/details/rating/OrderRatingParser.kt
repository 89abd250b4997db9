/*
 * Carries an order's rating state as parsed by Gson: whether it is completed or still open for
 * rating, its list of questions, and the rating timestamp, which it can reformat for display.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.orders.details.rating

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.common.extensions.getFormattedDate

class OrderRatingParser(
    @SerializedName("completedRating")
    val completedRating: Boolean? = false,
    @SerializedName("activeForRating")
    val activeForRating: Boolean? = false,
    @SerializedName("questions")
    val questions: ArrayList<OrderRatingQuestion>? = arrayListOf(),
    @SerializedName("dateOfRate")
    val dateOfRate: String? = ""
)  {

    fun getDateOfRateFormatted(): String {
        // Converts the timestamp from the ISO-like pattern with milliseconds to day/month/year; a
        // null dateOfRate falls through the safe call and yields an empty string instead of null.
        return dateOfRate?.getFormattedDate(
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "dd/MM/yyyy"
        ) ?: ""
    }

}
