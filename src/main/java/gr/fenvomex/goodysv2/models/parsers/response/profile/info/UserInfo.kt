/*
 * Wraps the JSON "externalLogins" array as a nullable list of ProfileExternalLogin entries.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.info

import com.google.gson.annotations.SerializedName

class UserInfo(
    @SerializedName("externalLogins")
    val externalLoginList: List<ProfileExternalLogin>? = null
)
