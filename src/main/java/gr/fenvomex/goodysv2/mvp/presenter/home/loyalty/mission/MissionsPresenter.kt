/*
 * Contract for a paged missions list: load the next page, restart from the first page, and handle
 * a tapped mission's deep link.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.loyalty.mission

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.mission.MissionsInteractor
import gr.fenvomex.goodysv2.mvp.view.home.loyalty.mission.MissionsView

interface MissionsPresenter : MvpPresenter<MissionsView, MissionsInteractor> {
    fun getMissions()
    fun onRefresh()
    fun onMissionClicked(deepLinkUrl: String)
}
