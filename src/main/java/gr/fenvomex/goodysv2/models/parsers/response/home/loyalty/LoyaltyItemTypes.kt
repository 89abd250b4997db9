/*
 * Groups the loyalty section's five content blocks, each a LoyaltyItem under its own JSON key; any
 * block missing stays null.
 */
package gr.fenvomex.goodysv2.models.parsers.response.home.loyalty

import com.google.gson.annotations.SerializedName

class LoyaltyItemTypes(
    @SerializedName("mainPromo")
    var mainPromo: LoyaltyItem? = null,
    @SerializedName("benefits")
    var benefits: LoyaltyItem? = null,
    @SerializedName("promo")
    var promo: LoyaltyItem? = null,
    @SerializedName("montlyGift")
    var montlyGift: LoyaltyItem? = null,
    @SerializedName("info")
    var info: LoyaltyItem? = null
)
