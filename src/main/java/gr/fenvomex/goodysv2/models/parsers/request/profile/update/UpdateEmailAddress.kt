/*
 * Request body that Gson writes as one non-null email field.
 */
package gr.fenvomex.goodysv2.models.parsers.request.profile.update

import com.google.gson.annotations.SerializedName

data class UpdateEmailAddress(
    @SerializedName("email") val email: String
)
