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
     * Shows "-" only when each name is null or empty; otherwise joins them with one
     * space, so "Ann" and "" gives "Ann ".
     */
    val title: String
        get() = if (firstName.isNullOrEmpty() && lastName.isNullOrEmpty()) {
            "-"
        } else {
            "${firstName.orEmpty()} ${lastName.orEmpty()}"
        }
}
