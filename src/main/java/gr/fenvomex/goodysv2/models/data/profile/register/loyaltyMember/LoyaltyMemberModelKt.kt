/*
 * Flattens the nested loyaltyMember of a LoyaltyMemberResponse into a LoyaltyMemberModel,
 * replacing missing values via nonNull.
 */
package gr.fenvomex.goodysv2.models.data.profile.register.loyaltyMember

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.profile.register.loyaltyMember.LoyaltyMemberResponse

fun LoyaltyMemberResponse.toModel() = LoyaltyMemberModel(
    email = loyaltyMember.email.nonNull(),
    phoneNumber = loyaltyMember.phoneNumber.nonNull(),
    firstName = loyaltyMember.firstName.nonNull(),
    lastName = loyaltyMember.lastName.nonNull(),
    sex = loyaltyMember.sex.nonNull(),
    points = loyaltyMember.points.nonNull(0),
    monthlyStars = loyaltyMember.monthlyStars.nonNull(0).toLong(),
    remainder = loyaltyMember.remainder.nonNull(0).toLong(),
    rewardsCount = loyaltyMember.availableCouponList?.size.nonNull(0).toLong()
)
