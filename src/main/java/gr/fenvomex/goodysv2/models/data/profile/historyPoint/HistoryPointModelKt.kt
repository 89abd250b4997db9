/*
 * Converts parsed HistoryPoint responses into list models, either as a flat list or grouped with a
 * header row before each group.
 */
package gr.fenvomex.goodysv2.models.data.profile.historyPoint

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.loyalty.historyPoints.HistoryPoint
import gr.fenvomex.goodysv2.models.parsers.response.loyalty.historyPoints.Items

fun HistoryPoint.toModel(): HistoryPointModel {
    return HistoryPointModel(
        date = nonNull(this.date),
        points = nonNull(this.points),
        action = nonNull(this.action),
        parsedDate = nonNull(this.parsedDate)
    )
}

/**
 * Like toModel() but sets the last-in-group flag, which the no-argument version leaves false.
 */
fun HistoryPoint.toModel(isLastInGroup: Boolean): HistoryPointModel {
    return HistoryPointModel(
        date = nonNull(this.date),
        points = nonNull(this.points),
        action = nonNull(this.action),
        parsedDate = nonNull(this.parsedDate),
        isLastItemInGroup = isLastInGroup
    )
}

fun List<HistoryPoint>.toModel(): List<HistoryPointModel> {
    return this.map {
        it.toModel()
    }
}

fun Items.toHistoryPointList() = historyPointsList

fun List<List<HistoryPoint>>.toModelList(): List<HistoryPointModel> {
    val mutableList = mutableListOf<HistoryPointModel>()
    for (e in this) {
        mutableList.addAll(e.map { it.toModel() })
    }
    return mutableList
}

/**
 * For [[a,b],[c]] this gives header(a.date), a, b(last), header(c.date), c(last); a null first
 * date gives an empty title.
 */
fun List<List<HistoryPoint>>.toHistoryPointItemModel(): ArrayList<HistoryPointItemModel> {
    val mutableList = mutableListOf<HistoryPointItemModel>()

    for (item in this) {
        // Each inner list must be non-empty, since first() throws on an empty list.
        val title = item.first().date ?: ""
        mutableList.add(HistoryPointHeaderModel(title))
        item.forEachIndexed { index, historyPoint ->
            mutableList.add(
                historyPoint.toModel(
                    index == item.lastIndex
                )
            )
        }
    }

    return ArrayList(mutableList)
}
