/*
 * Converts parsed MemberBenefit data into MemberBenefitModel, mapping nested snippets through
 * their own toModel.
 */
package gr.fenvomex.goodysv2.models.data.profile.register.benefits

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.profile.register.benefits.MemberBenefit

fun MemberBenefit.toModel() = MemberBenefitModel(
    title = title.nonNull(),
    snippets = snippets.toModel()
)

/**
 * A null list yields an empty list, so callers never receive null.
 */
fun List<MemberBenefit>?.toModel(): List<MemberBenefitModel> = this?.map { it.toModel() } ?: emptyList()
