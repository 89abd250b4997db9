/*
 * Declares the presenter for the take-away store details screen: it exposes the current store,
 * loads its working hours and updates its favourite status.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses.takeAway.details

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import gr.fenvomex.goodysv2.mvp.interactor.addresses.takeAway.details.TakeAwayDetailsInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.takeAway.details.TakeAwayDetailsView

/**
 * TakeAwayDetailsPresenter
 */
interface TakeAwayDetailsPresenter : MvpPresenter<TakeAwayDetailsView, TakeAwayDetailsInteractor> {

    fun getStoreItemModel(): StoreItemModel

    /**
     * load initial ui data
     */
    fun getWorkingHours()

    /**
     * No target flag is passed. In TakeAwayDetailsPresenterImpl the view receives the inverse of
     * storeItemModel.favorite.
     */
    fun updateFavouriteStore(storeItemModel: StoreItemModel)

}
