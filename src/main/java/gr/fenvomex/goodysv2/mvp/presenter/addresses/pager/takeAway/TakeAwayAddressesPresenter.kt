/*
 * Declares the presenter for the take-away tab of the addresses pager, pairing
 * TakeAwayAddressesView with TakeAwayAddressesInteractor through MvpPresenter.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses.pager.takeAway

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.data.profile.addresses.takeAway.TakeAwayStoreListItemModel
import gr.fenvomex.goodysv2.mvp.interactor.addresses.pager.takeAway.TakeAwayAddressesInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.pager.takeAway.TakeAwayAddressesView

/**
 * TakeAwayAddressesPresenter
 */
interface TakeAwayAddressesPresenter : MvpPresenter<TakeAwayAddressesView, TakeAwayAddressesInteractor> {

    fun getStoreList()

    /**
     * Takes the same TakeAwayStoreListItemModel type that the dine-in tab passes to
     * setSelectedDineInStore.
     */
    fun setSelectedTakeawayStore(takeAwayStoreListItemModel: TakeAwayStoreListItemModel)

}
