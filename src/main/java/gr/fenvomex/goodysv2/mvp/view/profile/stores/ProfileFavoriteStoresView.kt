/*
 * Callbacks for favourite stores: show the user's stores or an empty state, and confirm a
 * favourite change.
 */
package gr.fenvomex.goodysv2.mvp.view.profile.stores

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel

interface ProfileFavoriteStoresView : MvpView{

    fun showUserAddresses(storeItemModelList: List<StoreItemModel>)
    fun showNoAddresses()

    fun showSuccessUpdateFavorite()
}
