/*
 * One point-history row, where isLastItemInGroup marks the final row of its group and points
 * defaults to -1 when not given.
 */
package gr.fenvomex.goodysv2.models.data.profile.historyPoint

import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryPointModel(
    val date: String = "",
    val points: Int = -1,
    val action: String = "",
    val parsedDate: String = "",
    val isLastItemInGroup: Boolean = false
) : HistoryPointItemModel(), Parcelable, Model {
    override val headerType: Int get() = TYPE_GENERAL
}
