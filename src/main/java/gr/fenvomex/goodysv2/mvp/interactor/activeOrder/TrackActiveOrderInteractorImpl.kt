/*
 * Keeps the seen-step index in shared preferences, so each read and write goes straight to the
 * provider and the value outlives this instance. The tracking model is only held as passed in.
 */
package gr.fenvomex.goodysv2.mvp.interactor.activeOrder

import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.trackOrder.ActiveTrackOrderModel
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider

class TrackActiveOrderInteractorImpl(

    private val sharedPreferencesProvider: SharedPreferencesProvider,

    override val activeTrackOrderModel: ActiveTrackOrderModel

) : BaseInteractor(), TrackActiveOrderInteractor {

    /**
     * Has no backing field; the getter and setter simply forward to the preferences provider.
     */
    override var stepIndexAllReadySeen: Int
        get() = sharedPreferencesProvider.getTrackOrderStepsSeen()
        set(value) {
            sharedPreferencesProvider.setTrackOrderStepsSeen(value)
        }
}
