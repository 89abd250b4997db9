package gr.fenvomex.goodysv2.models.parsers.request.profile.update

import com.google.gson.annotations.SerializedName

/**
 * E-mail comes first, the reverse of the presenter's (allowSms, allowEmail).
 */
data class UpdateNotificationDetails(
    @SerializedName("allowEmail") val allowEmail: Boolean,
    @SerializedName("allowSms") val allowSms: Boolean
)
