/*
 * Bundles a take-away instance with a list of stores into a single parcelable model.
 */
package gr.fenvomex.goodysv2.models.data.takeAway.map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import gr.fenvomex.core.models.common.Model
import gr.fenvomex.goodysv2.models.data.takeAway.TakeAwayInstanceModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel

/**
 * With no arguments, the store list is empty rather than null.
 */
@Parcelize
class TakeAwayMapInstanceModel(
    val takeAwayInstanceModel: TakeAwayInstanceModel = TakeAwayInstanceModel(),
    val storeItemModelList: List<StoreItemModel> = listOf()
) : Parcelable, Model
