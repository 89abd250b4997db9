/*
 * Turns the parser's nullable ProfileItem into a ProfileItemModel with non-null fields, and turns
 * the numeric sex code into a localized label.
 */
package gr.fenvomex.goodysv2.models.data.profile.info

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.ProfileItem

/**
 * Null booleans become false and a null list becomes empty. The counters pass 0 to nonNull instead
 * of using the model's -1 defaults.
 */
fun ProfileItem.toModel() = ProfileItemModel(
    firstName.nonNull(),
    lastName.nonNull(),
    salutation.nonNull(),
    email.nonNull(),
    phoneNumber.nonNull(),
    isOnlineCustomer ?: false,
    isLoyaltyMember ?: false,
    birthday.nonNull(),
    sex.nonNull(),
    allowEmail ?: false,
    allowSms ?: false,
    points.nonNull(0),
    remainder.nonNull(0),
    rewardsCount.nonNull(0),
    monthlyStars.nonNull(0),
    personnas ?: arrayListOf()
)

fun ProfileItemModel.getSexAsString(): String {
    // Only 0 and 1 have labels. The model's -1 default, or any other code, gives an empty string.
    return when (sex) {
        0 -> R.string.Mobile_profile_edit_account_gender_male.localized()
        1 -> R.string.Mobile_profile_edit_account_gender_female.localized()
        else -> ""
    }
}
