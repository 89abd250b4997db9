/*
 * Holds one customer profile as Gson reads it from JSON. Each key is mapped by @SerializedName,
 * and every field is nullable with a null default, so a missing key leaves null rather than
 * failing the parse.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.info

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The loyalty flag, birthday, sex and both consent flags are var, so callers can change them in
 * place after parsing; the other fields stay fixed.
 */
data class ProfileItem(
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("salutation")
    val salutation: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("isOnlineCustomer")
    val isOnlineCustomer: Boolean? = null,
    @SerializedName("isLoyaltyMember")
    var isLoyaltyMember: Boolean? = null,
    @SerializedName("birthday")
    var birthday: String? = null,
    @SerializedName("sex")
    var sex: Int? = null,
    @SerializedName("allowEmail")
    var allowEmail: Boolean? = null,
    @SerializedName("allowSms")
    var allowSms: Boolean? = null,
    @SerializedName("points")
    val points: Long? = null,
    @SerializedName("remainder")
    val remainder: Long? = null,
    @SerializedName("rewardsCount")
    val rewardsCount: Long? = null,
    @SerializedName("monthlyStars")
    val monthlyStars: Long? = null,
    @SerializedName("personnas")
    val personnas: ArrayList<Int>? = null
)
