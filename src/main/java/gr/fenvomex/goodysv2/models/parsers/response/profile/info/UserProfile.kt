/*
 * Groups the profile, session ID and "user" object of one reply; each is null when its JSON key is
 * absent.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.info

import com.google.gson.annotations.SerializedName

data class UserProfile(
    @SerializedName("profile")
    val profile: ProfileItem? = null,
    @SerializedName("sessionID")
    val sessionID: String? = null,
    @SerializedName("user")
    val userInfo: UserInfo? = null
)
