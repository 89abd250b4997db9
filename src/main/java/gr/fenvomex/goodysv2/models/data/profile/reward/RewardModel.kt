/*
 * Parcelable reward or coupon row built from a parsed server reward. Its defaults are empty
 * strings, 0.0, false and -1 for every field, so an empty instance is valid. It reports the
 * general row type so list code can tell it apart from header rows. Its coupon-state constants are
 * the values the status badge and isUsed() compare couponState against.
 */
package gr.fenvomex.goodysv2.models.data.profile.reward

import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import kotlinx.android.parcel.Parcelize

@Parcelize
class RewardModel(val couponCode: String = "",
                  val couponName: String = "",
                  val couponDescription: String = "",
                  val discountNumber: Double = 0.0,
                  val minimumOrderValue: Double = 0.0,
                  val couponType: Int = -1,
                  val type: Int = -1,
                  val qr: String = "",
                  val dummyVoucherId: String = "",
                  val cartNeeded: Boolean = false,
                  val campaignName: String = "",
                  val isValid: Boolean = false,
                  val couponValidFrom: String = "",
                  val couponExpirationDate: String = "",
                  val offerProducts: String = "",
                  val freeItems: String = "",
                  val couponState: Int = -1,
                  val isGiftCard: Boolean = false,
                  val isDiscountCoupon: Boolean = false) : RewardItemModel(), Parcelable, Model {

    override fun getHeaderType(): Int {
        return TYPE_REWARD_GENERAL
    }

    /**
     * States 1 and 2 get a badge, while the default -1 and 0 hide it.
     */
    companion object {
        const val COUPON_STATE_EXPIRED = 1
        const val COUPON_STATE_USED = 2
    }
}
