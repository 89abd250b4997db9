/*
 * Parcelable transaction result; success depends only on a non-blank transactionId, whatever
 * redirectUrl holds.
 */
package gr.fenvomex.goodysv2.models.data.profile.cards.viva

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateTransactionModel(
    val transactionId: String = "",
    val redirectUrl: String = ""
) : Parcelable {
    fun isSuccess(): Boolean {
        return transactionId.isNotBlank()
    }
}
