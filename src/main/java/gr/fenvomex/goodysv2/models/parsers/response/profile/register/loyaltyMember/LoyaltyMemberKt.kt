@file:JvmName("LoyaltyMemberKt")

package gr.fenvomex.goodysv2.models.parsers.response.profile.register.loyaltyMember

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.data.profile.register.ProfileRegistrationOtpInstanceModel

/**
 * alreadyHasLoyaltyCard is always true, because this is built from an existing member record.
 */
fun LoyaltyMember.toProfileRegistrationOtpInstanceModel(): ProfileRegistrationOtpInstanceModel {
    return ProfileRegistrationOtpInstanceModel(
        phone = phoneNumber.nonNull(),
        email = email.nonNull(),
        alreadyHasLoyaltyCard = true
    )
}
