/*
 * Paged mission list contract that shares onSuccessMissionClicked with LoyaltyMissionView and adds
 * a callback taking a list and a finished flag.
 */
package gr.fenvomex.goodysv2.mvp.view.home.loyalty.mission

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.home.loyalty.missions.MissionModel

interface MissionsView : MvpView {

    fun showMissions(missionsModelList: List<MissionModel>, isPaginationFinished: Boolean)
    fun onSuccessMissionClicked()
}
