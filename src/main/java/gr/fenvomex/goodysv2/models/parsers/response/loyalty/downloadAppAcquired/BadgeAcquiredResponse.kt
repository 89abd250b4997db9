/*
 * Holds the one "badgeAcquired" flag, which is null rather than false when the key is absent.
 */
package gr.fenvomex.goodysv2.models.parsers.response.loyalty.downloadAppAcquired

import com.google.gson.annotations.SerializedName

data class BadgeAcquiredResponse (@SerializedName("badgeAcquired")
                                  val badgeAcquired: Boolean? = null)
