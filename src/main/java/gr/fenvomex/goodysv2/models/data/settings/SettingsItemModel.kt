/*
 * Parcelable app settings, including the loyalty tier table that getLoyaltyLevel searches to turn
 * a point balance into a tier.
 */
package gr.fenvomex.goodysv2.models.data.settings

import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingsItemModel(
    val pointsPriceRate: Int = 0,
    val otpResendThreshold: Int = -1,
    val mobileAutoPlayTimeout: Int = -1,
    val biteClubProcessUrl: String = "",
    val loyaltyLevels: List<LoyaltyLevelsModel> = emptyList(),
    val dineInAvailability: Boolean = false,
    val mobileRatingQuestionModal: String = "",
    val mobileCreditCardProcessUrl: String = ""
) : Model, Parcelable {
    // Returns the first level whose point range contains the given points, or an empty level.
    fun getLoyaltyLevel(points: Long): LoyaltyLevelsModel {
        // Tiers are checked in list order, so if ranges overlap, the earliest matching tier wins.
        for (it in loyaltyLevels) {
            // Both ends are inclusive: with tiers 0..99 and 100..499, a balance of 100 points
            // picks the second.
            if (points in it.from..it.to) {
                return it
            }
        }
        // No match, including when the list is empty, returns the default tier with level -1.
        return LoyaltyLevelsModel()
    }
}
