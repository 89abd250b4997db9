/*
 * Carries the settings payload that Gson fills from the annotated JSON keys, and SettingsResponse
 * wraps it under the response key.
 */
package gr.fenvomex.goodysv2.models.parsers.response.settings

import com.google.gson.annotations.SerializedName

class SettingsItem(
    @SerializedName("pointsPriceRate")      var pointsPriceRate: Int? = null,
    @SerializedName("otpResendThreshold")   var otpResendThreshold: Int? = null,
    @SerializedName("mobileAutoPlayTimeout")   var mobileAutoPlayTimeout: Int? = null,
    @SerializedName("biteClubProcessUrl")   var biteClubProcessUrl: String? = null,
    @SerializedName("loyaltyLevels")        var loyaltyLevels: List<LoyaltyLevels> = emptyList(),
    @SerializedName("dineInAvailability")    var dineInAvailability: Boolean = false,
    @SerializedName("mobileRatingQuestionModal")    var mobileRatingQuestionModal: String? = null,
    @SerializedName("mobileCreditCardProcessUrl")    var mobileCreditCardProcessUrl: String? = null
)
