/*
 * Turns a parsed settings response, which may be null, into a SettingsItemModel whose fields are
 * never null, and finds loyalty tiers for a point total. Both tier lookups scan the list in order
 * and take the first level whose inclusive from..to range contains the points.
 */
package gr.fenvomex.goodysv2.models.data.settings

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.settings.SettingsItem

fun SettingsItem?.toModel(): SettingsItemModel {
    return SettingsItemModel(
        pointsPriceRate = this?.pointsPriceRate.nonNull(),
        otpResendThreshold = this?.otpResendThreshold.nonNull(),
        mobileAutoPlayTimeout = this?.mobileAutoPlayTimeout.nonNull(),
        biteClubProcessUrl = this?.biteClubProcessUrl.nonNull(),
        loyaltyLevels = this?.loyaltyLevels.toModelList(),
        dineInAvailability = this?.dineInAvailability == true,
        mobileRatingQuestionModal = this?.mobileRatingQuestionModal.nonNull(),
        mobileCreditCardProcessUrl = this?.mobileCreditCardProcessUrl.nonNull()
    )
}

/**
 * If no range matches, returns the last level; last() throws NoSuchElementException on an empty
 * list.
 */
fun List<LoyaltyLevelsModel>.getCurrentLoyaltyLevel(points: Long): LoyaltyLevelsModel {
    forEach {
        if (points >= it.from && points <= it.to) {
            return it
        }
    }
    return last()
}

fun List<LoyaltyLevelsModel>.getNextLoyaltyLevel(points: Long): LoyaltyLevelsModel? {
    forEachIndexed { index, loyaltyLevelsModel ->
        if (points >= loyaltyLevelsModel.from && points <= loyaltyLevelsModel.to) {
            // With ranges 0..99 and 100..499 and 150 points, index 1 matches and getOrNull(2)
            // gives null, so the top tier has no next level.
            return getOrNull(index + 1)
        }
    }
    return null
}
