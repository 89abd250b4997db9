/*
 * Declares the presenter for the dine-in tab of the addresses pager, wiring DineInAddressesView to
 * DineInAddressesInteractor through MvpPresenter.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses.pager.dineIn

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.data.profile.addresses.takeAway.TakeAwayStoreListItemModel
import gr.fenvomex.goodysv2.mvp.interactor.addresses.pager.dineIn.DineInAddressesInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.pager.dineIn.DineInAddressesView

/**
 * DineInAddressesPresenter
 */
interface DineInAddressesPresenter : MvpPresenter<DineInAddressesView, DineInAddressesInteractor> {

    /**
     * Returns Unit, so the list can reach the screen only through the view. Its items are
     * TakeAwayStoreListItemModel, the same type the take-away tab selects.
     */
    fun getStoreList()

    /**
     *
     * @param dineInStoreListItemModel TakeAwayStoreListItemModel
     */
    fun setSelectedDineInStore(dineInStoreListItemModel: TakeAwayStoreListItemModel)
}
