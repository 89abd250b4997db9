/*
 * Parcelable charge result with two independent checks: a non-blank charge token means success, a
 * non-blank redirectToACSForm means redirect.
 */
package gr.fenvomex.goodysv2.models.data.profile.cards.viva

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargeCardTokenModel(
    val chargeToken: String = "",
    val redirectToACSForm: String = "",
) : Parcelable {
    fun isSuccess(): Boolean {
        return chargeToken.isNotBlank()
    }

    fun shouldRedirect(): Boolean {
        return redirectToACSForm.isNotBlank()
    }
}
