/*
 * Declares the take-away store details screen: store details with working hours, starting the
 * take-away flow, and the result of a favourite update.
 */
package gr.fenvomex.goodysv2.mvp.view.addresses.takeAway.details

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import gr.fenvomex.goodysv2.models.data.takeAway.workingHours.WorkingHoursModel

interface TakeAwayDetailsView : MvpView {
    /**
     * Both arguments are nullable, so details can be shown without a store or without hours.
     */
    fun showStoreDetails(storeItemModel: StoreItemModel?, workingHoursModelList: MutableList<WorkingHoursModel>?)
    fun startTakeAwayFlow()

    fun showSuccessUpdateFavourite(storeItemModel: StoreItemModel)
}
