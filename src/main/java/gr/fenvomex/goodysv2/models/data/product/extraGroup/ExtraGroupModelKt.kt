/*
 * Converts a parsed product group response into an ExtraGroupModel and builds new group objects
 * with an updated selection or on-the-side title. Each update copies the value list, maps every
 * value through the matching ExtraValueModel extension, and rebuilds the group with its other
 * fields unchanged. For a unique group that contains the chosen SKU, every value is first
 * deep-cloned with a flag, so the value holding that SKU is treated differently from the rest
 * before the selection is applied. The list helpers apply the same per-group update to every
 * group.
 */
@file:JvmName("ExtraGroupModelKt")

package gr.fenvomex.goodysv2.models.data.product.extraGroup

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.data.extraValue.ExtraValueModel
import gr.fenvomex.goodysv2.models.data.extraValue.deepClone
import gr.fenvomex.goodysv2.models.data.extraValue.toModel
import gr.fenvomex.goodysv2.models.data.extraValue.updateOnTheSideTitle
import gr.fenvomex.goodysv2.models.data.extraValue.updateSelectedSku
import gr.fenvomex.goodysv2.models.parsers.response.product.details.ProductGroupExtra

/**
 * Null response fields get defaults: nonNull() covers id, title, description and limit, the flags
 * become false, and a missing extras list becomes empty.
 */
fun ProductGroupExtra.toModel(): ExtraGroupModel = ExtraGroupModel(
        id.nonNull(),
        title.nonNull(),
        unique ?: false,
        ArrayList(this.extras?.map {
            // Each value is told whether the group is unique, with null counted as false.
            it.toModel(unique ?: false)
        } ?: arrayListOf()),
        mobileDescription.nonNull(),
        appliedSelectionLimit.nonNull(),
        goDelux ?: false,
        juniorGender ?: false
)

/**
 * A null SKU is treated as an empty string throughout.
 */
fun ExtraGroupModel.updateSelectedSku(optionModelSku: String? = ""): ExtraGroupModel {
    var list: ArrayList<ExtraValueModel> = ArrayList(extraValuesList)
    // Only unique groups that contain the SKU are reset. A value that holds the SKU is cloned with
    // null and every other value with false; for example, values A and B with the SKU under B give
    // A cloned with false and B with null.
    if (unique && isSkuReferredToThisExtra(optionModelSku ?: "")) {
        list = ArrayList(list.map { item: ExtraValueModel ->
            item.deepClone(if (item.hasExtraThisSku(optionModelSku ?: "")) null else false)
        })
    }

    // Like updateOnTheSideTitle, this keeps appliedSelectionLimit.
    return ExtraGroupModel(
            id,
            title,
            unique,
            list
                    .map {
                        // The selection update runs on every value, after any reset above.
                        it.updateSelectedSku(optionModelSku ?: "")
                    },
            mobileDescription,
            appliedSelectionLimit,
            goDelux,
            juniorGender)
}

/**
 * Every value gets the title, with null passed on as an empty string; all other group fields are
 * copied unchanged.
 */
fun ExtraGroupModel.updateOnTheSideTitle(onTheSideTitle: String? = ""): ExtraGroupModel {
    val list: ArrayList<ExtraValueModel> = ArrayList(
            extraValuesList
                    .map {
                        it.updateOnTheSideTitle(onTheSideTitle ?: "")
                    })

    // appliedSelectionLimit is kept
    return ExtraGroupModel(
            id,
            title,
            unique,
            list,
            mobileDescription,
            appliedSelectionLimit,
            goDelux = goDelux,
            juniorGender = juniorGender)
}

/**
 * Copies the group with each value deep-cloned through ExtraValueModel.deepClone(); the other
 * fields are passed through unchanged.
 */
fun ExtraGroupModel.deepClone(): ExtraGroupModel =
        ExtraGroupModel(
                id,
                title,
                unique,
                extraValuesList
                        .map { it.deepClone() },
                mobileDescription,
                appliedSelectionLimit,
                goDelux,
                juniorGender)

/**
 * Applies updateSelectedSku to every group; a null SKU reaches each group as null and becomes an
 * empty string there.
 */
fun ArrayList<ExtraGroupModel>.updateSelectedOptions(optionModelSku: String?): ArrayList<ExtraGroupModel> =
        ArrayList(this.map { it.updateSelectedSku(optionModelSku) })

/**
 * Gives every group the same on-the-side title and returns a new list in the original order.
 */
fun ArrayList<ExtraGroupModel>.updateOnTheSideGroup(onTheSideTitle: String?): ArrayList<ExtraGroupModel> {
    return ArrayList(this.map {
        it.updateOnTheSideTitle(onTheSideTitle)
    })
}
