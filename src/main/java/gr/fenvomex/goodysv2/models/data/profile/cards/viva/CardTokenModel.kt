/*
 * Parcelable card token holder; isSuccess is false when the token is blank or whitespace.
 */
package gr.fenvomex.goodysv2.models.data.profile.cards.viva

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardTokenModel(
    val token: String = ""
) : Parcelable {
    fun isSuccess(): Boolean {
        return token.isNotBlank()
    }
}
