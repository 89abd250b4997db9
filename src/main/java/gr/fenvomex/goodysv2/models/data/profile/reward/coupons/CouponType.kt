/*
 * Enumerates coupon kinds keyed by integer ids, and a lookup by id falls back to NONE.
 */
package gr.fenvomex.goodysv2.models.data.profile.reward.coupons

enum class CouponType(val id: Int) {

    NONE(0),
    DISCOUNT_PERCENTAGE(2),
    DISCOUNT_ABSOLUTE(3),
    FREE_ITEM(4),
    BUY_X_GET_ONE(5),
    GIFTCARD(1),
    BONUS_STARS(6),
    FIXED_PRICE(7);

    companion object {

        /**
         * Unknown ids, such as 9, return NONE.
         */
        fun getRewardCouponTypeById(id: Int) = values().firstOrNull {
            it.id == id
        } ?: NONE
    }
}
