/*
 * Describes a single reward coupon as Gson reads it, one object per element of the page's coupon
 * list.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.rewards

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a JSON object missing any key still produces
 * a Reward, and readers must handle null for each field. Amounts are Double, while types and
 * states are raw Int codes with no mapping here. Validity dates, QR content, offer products and
 * free items are kept as unparsed strings, so any parsing or decoding is left to the code that
 * reads them.
 */
data class Reward(
        @SerializedName("couponCode")
        val couponCode: String? = null,
        @SerializedName("couponName")
        val couponName: String? = null,
        @SerializedName("couponDescription")
        val couponDescription: String? = null,
        @SerializedName("discountNumber")
        val discountNumber: Double? = null,
        @SerializedName("minimumOrderValue")
        val minimumOrderValue: Double? = null,
        @SerializedName("couponType")
        val couponType: Int? = null,
        @SerializedName("type")
        val type: Int? = null,
        @SerializedName("qr")
        val qr: String? = null,
        @SerializedName("dummyVoucherId")
        val dummyVoucherId: String? = null,
        @SerializedName("cartNeeded")
        val cartNeeded: Boolean? = null,
        @SerializedName("campaignName")
        val campaignName: String? = null,
        @SerializedName("isValid")
        val isValid: Boolean? = null,
        @SerializedName("couponValidFrom")
        val couponValidFrom: String? = null,
        @SerializedName("couponExpirationDate")
        val couponExpirationDate: String? = null,
        @SerializedName("offerProducts")
        val offerProducts: String? = null,
        @SerializedName("freeItems")
        val freeItems: String? = null,
        @SerializedName("isGiftCard")
        val isGiftCard: Boolean? = null,
        @SerializedName("couponState")
        val couponState: Int? = null,
        @SerializedName("isDiscountCoupon")
        val isDiscountCoupon: Boolean? = null


)
