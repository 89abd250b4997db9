/*
 * Turns parsed rewards into RewardModel rows, groups them into the header-and-row list the rewards
 * screen shows, and sets a coupon's status badge. Conversion passes each field through nonNull()
 * and turns null booleans into false. Grouping splits on the gift-card coupon type and keeps input
 * order within each group. The badge and isUsed() both read couponState against RewardModel's
 * constants.
 */
@file:JvmName("RewardModelKt")

package gr.fenvomex.goodysv2.models.data.profile.reward

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.profile.reward.coupons.CouponType
import gr.fenvomex.goodysv2.models.parsers.response.profile.rewards.Reward

/**
 * Arguments map by position to RewardModel's constructor order, so reordering either side silently
 * swaps same-typed fields such as couponCode and couponName.
 */
fun Reward.toModel(isHeader: Boolean? = false): RewardModel =
        RewardModel(
                couponCode.nonNull(),
                couponName.nonNull(),
                couponDescription.nonNull(),
                discountNumber.nonNull(),
                minimumOrderValue.nonNull(),
                couponType.nonNull(),
                type.nonNull(),
                qr.nonNull(),
                dummyVoucherId.nonNull(),
                cartNeeded ?: false,
                campaignName.nonNull(),
                isValid ?: false,
                couponValidFrom.nonNull(),
                couponExpirationDate.nonNull(),
                offerProducts.nonNull(),
                freeItems.nonNull(),
                couponState.nonNull(),
                isGiftCard ?: false,
                isDiscountCoupon ?: false
        )

/**
 * Maps rewards one to one in input order; an empty list gives an empty list.
 */
fun List<Reward>.toModel(): List<RewardModel> {
    return this.map {
        it.toModel()
    }
}

// Gift cards first, then the other coupons, each group under its own header when not empty.
fun List<RewardModel>.getRewardsItemModelToShow(isActive: Boolean): List<RewardItemModel> {
    // This list holds the gift-card group and inActiveItemModels holds the other coupons. isActive
    // only picks the header wording, not which rows go where.
    val activeItemModels = mutableListOf<RewardItemModel>()
    val inActiveItemModels = mutableListOf<RewardItemModel>()
    val itemModels = mutableListOf<RewardItemModel>()

    var giftCardsList = this.filter {
        it.couponType == CouponType.GIFTCARD.id
    }.toMutableList()

    // A reward with the default couponType -1 is not a gift card, so it lands here.
    var coupons = this.filter {
        it.couponType != CouponType.GIFTCARD.id
    }.toMutableList()

    if(giftCardsList.isNotEmpty()) {
        activeItemModels.add(RewardHeaderModel(if(isActive) localized(R.string.Mobile_profile_rewards_active_my_giftcards) else localized(R.string.Mobile_profile_rewards_inactive_my_giftcards)))
        activeItemModels.addAll(giftCardsList)
    }

    if(coupons.isNotEmpty()) {
        inActiveItemModels.add(RewardHeaderModel(if(isActive) localized(R.string.Mobile_profile_rewards_active_my_coupons) else localized(R.string.Mobile_profile_rewards_inactive_my_coupons)))
        inActiveItemModels.addAll(coupons)
    }

    // E.g. [coupon A, gift card B, coupon C] gives [gift-card header, B, coupons header, A, C]; an
    // empty input gives an empty list with no headers.
    itemModels.addAll(activeItemModels)
    itemModels.addAll(inActiveItemModels)

    return itemModels
}

fun RewardModel.setRewardModelStateView(textView: AppCompatTextView) {
    // A state other than 1, 2, -1 or 0 leaves the view's visibility, text and background as they
    // were.
    when(this.couponState) {
        RewardModel.COUPON_STATE_USED -> {
            textView.visibility = View.VISIBLE
            textView.text = localized(R.string.Mobile_profile_rewards_row_status_used)
            textView.background = ContextCompat.getDrawable(textView.context, R.drawable.drawable_profile_rewards_status_blue)
        }
        RewardModel.COUPON_STATE_EXPIRED -> {
            textView.visibility = View.VISIBLE
            textView.text = localized(R.string.Mobile_profile_rewards_row_status_expired)
            textView.background = ContextCompat.getDrawable(textView.context, R.drawable.drawable_profile_rewards_status_yellow)
        }
        -1, 0 -> {
            textView.visibility = View.GONE
        }
    }
}

/**
 * True only for state 2; expired or default-state coupons return false.
 */
fun RewardModel.isUsed(): Boolean {
    return this.couponState == RewardModel.COUPON_STATE_USED
}
