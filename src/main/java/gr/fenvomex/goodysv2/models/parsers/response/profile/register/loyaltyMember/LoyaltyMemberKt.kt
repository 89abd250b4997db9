@file:JvmName("LoyaltyMemberKt")

package gr.fenvomex.goodysv2.models.parsers.response.profile.register.loyaltyMember

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.data.profile.register.ProfileRegistrationOtpInstanceModel

/**
 * isUserLoyaltyOnly is always true, because this is built from an existing member record.
 */
fun LoyaltyMember.toProfileRegistrationOtpInstanceModel(): ProfileRegistrationOtpInstanceModel {
    return ProfileRegistrationOtpInstanceModel(
        username = phoneNumber.nonNull(),
        email = email.nonNull(),
        isUserLoyaltyOnly = true
    )
}
