/*
 * Builds a copy of a TakeAwayInstanceModel, optionally replacing the store list or the location.
 * isUserLoggedIn is passed through, so the preferences default is not read again. The list is
 * passed by reference, not copied.
 */
package gr.fenvomex.goodysv2.models.data.takeAway

import com.google.android.gms.maps.model.LatLng
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel

fun TakeAwayInstanceModel.deepClone(
    newStoreItemModelList: List<StoreItemModel> = storeItemModelList,
    newCurrentLocation: LatLng = currentLocation
): TakeAwayInstanceModel = TakeAwayInstanceModel(
    offer = offer,
    onlineStores = onlineStores,
    canChooseStore = canChooseStore,
    isUserLoggedIn = isUserLoggedIn,
    storeItemModelList = newStoreItemModelList,
    currentLocation = newCurrentLocation
)
