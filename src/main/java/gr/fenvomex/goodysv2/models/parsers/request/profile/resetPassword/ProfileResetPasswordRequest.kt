package gr.fenvomex.goodysv2.models.parsers.request.profile.resetPassword

import com.google.gson.annotations.SerializedName

/**
 * Built positionally: mUserToken comes before token.
 */
data class ProfileResetPasswordRequest(
    @SerializedName("mUserToken") val mUserToken: String,
    @SerializedName("token") val token: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("password") val password: String,
    @SerializedName("confirmPassword") val confirmPassword: String
)
