/*
 * Parcelable delete-transaction result; isSuccess is true only when transactionId is not blank.
 */
package gr.fenvomex.goodysv2.models.data.profile.cards.viva

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteTransactionModel(
    val transactionId: String = ""
) : Parcelable {
    fun isSuccess(): Boolean {
        return transactionId.isNotBlank()
    }
}
