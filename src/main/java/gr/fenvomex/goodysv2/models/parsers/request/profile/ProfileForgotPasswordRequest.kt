/*
 * Request body that Gson writes as a single email field.
 */
package gr.fenvomex.goodysv2.models.parsers.request.profile

import com.google.gson.annotations.SerializedName

data class ProfileForgotPasswordRequest(
    @SerializedName("email") val email: String
)
