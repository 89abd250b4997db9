package gr.fenvomex.goodysv2.models.data.profile.externalLogin

import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import kotlinx.parcelize.Parcelize

@Parcelize
class SocialMediaModel(
    val externalSocialMediaId: String? = null,
    val externalSocialMediaProvider: String? = null,
    val externalSocialMediaToken: String? = null,
    val firstName: String? = "",
    val lastName: String? = "",
    val email: String? = null
): Parcelable, Model {
    /**
     * Shows "-" only when both names are null or both are empty; otherwise joins them with one
     * space, so "Ann" and "" gives "Ann ".
     */
    val title: String
        get() = if ((firstName == null && lastName == null) || (firstName?.isEmpty() == true && lastName?.isEmpty() == true)) {
            "-"
        } else {
            "$firstName $lastName"
        }
}
