/*
 * Describes the loyalty member record that Gson reads from JSON, with each property bound to the
 * key named in its SerializedName. Alongside profile details it carries points, stars, three
 * Reward coupon lists and the outcome fields result and the several reason strings. The
 * registration mapper reads only phoneNumber and email.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.register.loyaltyMember

import com.google.gson.annotations.SerializedName
import gr.fenvomex.goodysv2.models.parsers.response.profile.rewards.Reward

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves null
 * instead of failing. monthlyStars alone is a var and can be changed after parsing.
 */
data class LoyaltyMember(
    @SerializedName("lastAccess")
    val lastAccess: Long? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("birthday")
    val birthday: String? = null,
    @SerializedName("sex")
    val sex: Int? = null,
    @SerializedName("points")
    val points: Long? = null,
    @SerializedName("monthlyStars")
    var monthlyStars: Int? = null,
    @SerializedName("remainder")
    val remainder: Int? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("availableCouponList")
    val availableCouponList: List<Reward>? = null,
    @SerializedName("defaultCouponList")
    val defaultCouponList: List<Reward>? = null,
    @SerializedName("personalizedCouponList")
    val personalizedCouponList: List<Reward>? = null,
    @SerializedName("apiResponseType")
    val apiResponseType: String? = null,
    @SerializedName("successReason")
    val successReason: String? = null,
    @SerializedName("result")
    val result: Int? = null,
    @SerializedName("failReason")
    val failReason: String? = null,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("finalReason")
    val finalReason: String? = null
)
