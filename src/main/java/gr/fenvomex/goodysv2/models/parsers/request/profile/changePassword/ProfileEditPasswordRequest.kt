/*
 * Sends the current password, the new one and its confirmation. Every field defaults to null, so
 * an empty instance can be built.
 */
package gr.fenvomex.goodysv2.models.parsers.request.profile.changePassword

import com.google.gson.annotations.SerializedName

data class ProfileEditPasswordRequest(
    @SerializedName("oldPassword")
    val oldPassword: String? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("confirmPassword")
    val confirmPassword: String? = null
)
