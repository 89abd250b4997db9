/*
 * Bundles a take-away instance with the one store it concerns into a single parcelable model.
 */
package gr.fenvomex.goodysv2.models.data.takeAway.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import gr.fenvomex.core.models.common.Model
import gr.fenvomex.goodysv2.models.data.takeAway.TakeAwayInstanceModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel

/**
 * Both fields default to new instances, so a no-argument construction is valid.
 */
@Parcelize
class TakeAwayDetailsInstanceModel(
    val takeAwayInstanceModel: TakeAwayInstanceModel = TakeAwayInstanceModel(),
    val storeItemModel: StoreItemModel = StoreItemModel()
) : Parcelable, Model
