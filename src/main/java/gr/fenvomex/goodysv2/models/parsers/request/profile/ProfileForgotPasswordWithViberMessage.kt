/*
 * Request body carrying a phone code and number, both required and non-null.
 */
package gr.fenvomex.goodysv2.models.parsers.request.profile

import com.google.gson.annotations.SerializedName

data class ProfileForgotPasswordWithViberMessage(
		@SerializedName("phoneCode") val phoneCode: String,
		@SerializedName("phoneNumber") val phoneNumber: String
)
