/*
 * Shared base for point-history list rows, where headerType tells header rows (0) from point rows
 * (1).
 */
package gr.fenvomex.goodysv2.models.data.profile.historyPoint

abstract class HistoryPointItemModel {
    abstract val headerType: Int
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_GENERAL = 1
    }
}
