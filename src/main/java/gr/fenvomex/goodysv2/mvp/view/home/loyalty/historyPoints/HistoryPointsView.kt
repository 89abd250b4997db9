/*
 * View contract for a paged points history, where each call passes a list plus a flag saying
 * whether pagination has finished.
 */
package gr.fenvomex.goodysv2.mvp.view.home.loyalty.historyPoints

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.profile.historyPoint.HistoryPointItemModel

interface HistoryPointsView : MvpView {
    fun showPointsHistory(historyPointsItemModelList: List<HistoryPointItemModel>, isPaginationFinished: Boolean)
}
