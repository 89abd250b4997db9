/*
 * Header row of the point-history list, holding only a title and reporting TYPE_HEADER as its
 * type.
 */
package gr.fenvomex.goodysv2.models.data.profile.historyPoint

import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryPointHeaderModel(
    val title: String = ""
) : HistoryPointItemModel(), Parcelable, Model {
    override val headerType: Int
        get() = TYPE_HEADER
}
