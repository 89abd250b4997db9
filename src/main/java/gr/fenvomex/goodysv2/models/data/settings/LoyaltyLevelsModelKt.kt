/*
 * Converts parsed loyalty tiers into models, filling null fields through nonNull and nonNullImage.
 */
package gr.fenvomex.goodysv2.models.data.settings

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.models.image.nonNullImage
import gr.fenvomex.goodysv2.models.parsers.response.settings.LoyaltyLevels

/**
 * A null tier still produces a model, built entirely from those fallbacks.
 */
fun LoyaltyLevels?.toModel() =
    LoyaltyLevelsModel(
        this?.levelName.nonNull(),
        this?.level.nonNull(),
        this?.from.nonNull(),
        this?.to.nonNull(),
        this?.loyaltyIcon.nonNullImage(),
        this?.digi.nonNullImage()
    )

/**
 * A null list becomes an empty list.
 */
fun List<LoyaltyLevels>?.toModelList() =
    this?.run { map { it.toModel() } } ?: emptyList()
