/*
 * Gson model for one All Star Club winner, with each nullable field filled from the JSON key in
 * its annotation.
 */
package gr.fenvomex.goodysv2.models.parsers.response.loyalty.allStarClubWinners

import com.google.gson.annotations.SerializedName

/**
 * The phone number is read from the key spelled "phonNumber".
 */
data class AllStarClubWinner (@SerializedName("phonNumber")
                              val phoneNumber: String? = null,
                              @SerializedName("date")
                              val date: String? = null,
                              @SerializedName("gift")
                              val gift: String? = null)
