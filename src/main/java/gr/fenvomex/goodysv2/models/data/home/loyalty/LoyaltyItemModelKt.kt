/*
 * Maps parsed loyalty response objects to LoyaltyItemModel values and gives each one a type
 * constant. toModelList sets the output order itself by checking five response slots in turn.
 */
@file:JvmName("LoyaltyItemModelKt")

package gr.fenvomex.goodysv2.models.data.home.loyalty

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.models.image.nonNullImage
import gr.fenvomex.goodysv2.models.parsers.response.home.loyalty.LoyaltyItem
import gr.fenvomex.goodysv2.models.parsers.response.home.loyalty.LoyaltyItemTypes

/**
 * A null receiver still yields a model, because every field goes through nonNull or nonNullImage.
 * profileItemModel, settingsItemModel and pendingMissions are not passed here, so they keep their
 * defaults.
 */
fun LoyaltyItem?.toModel(newType: String = LoyaltyItemModel.TYPE_INFO): LoyaltyItemModel {
    return LoyaltyItemModel(
            type = newType,
            title = this?.title.nonNull(),
            heading = this?.heading.nonNull(),
            content = this?.content.nonNull(),
            label = this?.label.nonNull(),
            image = this?.image.nonNullImage(),
            backgroundImage = this?.backgroundImage.nonNullImage(),
            multiContentList = this?.multiContentList.toModel()
    )
}

/**
 * Slots are checked in the order mainPromo, benefits, promo, montlyGift, info. For example, if
 * only promo and info are present, the result is [promo, info]. A null receiver gives an empty
 * list.
 */
fun LoyaltyItemTypes?.toModelList(): List<LoyaltyItemModel> {
    val list = arrayListOf<LoyaltyItemModel>()

    if (this?.mainPromo != null) {
        list.add(this.mainPromo.toModel(LoyaltyItemModel.TYPE_MAIN_PROMO))
    }
    if (this?.benefits != null) {
        list.add(this.benefits.toModel(LoyaltyItemModel.TYPE_BENEFITS))
    }
    if (this?.promo != null) {
        list.add(this.promo.toModel(LoyaltyItemModel.TYPE_PROMO))
    }
    if (this?.montlyGift != null) {
        list.add(this.montlyGift.toModel(LoyaltyItemModel.TYPE_MONTHLY_GIFT))
    }
    if (this?.info != null) {
        list.add(this.info.toModel(LoyaltyItemModel.TYPE_INFO))
    }

    return list
}
