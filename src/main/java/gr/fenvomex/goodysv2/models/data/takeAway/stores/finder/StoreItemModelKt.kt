/*
 * Converts parsed store responses into StoreItemModel and copies an existing model with a few
 * fields replaced. A null StoresItem still yields a model. Each missing field goes through
 * nonNull() or defaults to false. The location flag, marker options and directions keep their
 * constructor defaults.
 */
@file:JvmName("StoreItemModelKt")

package gr.fenvomex.goodysv2.models.data.takeAway.stores.finder

import com.google.android.gms.maps.model.MarkerOptions
import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.data.takeAway.stores.directions.StoreDirectionModel
import gr.fenvomex.goodysv2.models.parsers.response.stores.finder.StoresItem

/**
 * Copies the store, replacing location flag, directions, marker options and favorite state.
 * A null direction model falls back to an empty one.
 */
fun StoreItemModel.deepClone(newLocationEnabled: Boolean = this.isLocationEnabled,
                             newStoreDirectionModel: StoreDirectionModel? = this.storeDirectionModel,
                             newMarkerOptions: MarkerOptions = this.markerOptions,
                             newFavorite: Boolean = this.favorite): StoreItemModel {
    // The unchanged fields are passed by position, so this call depends on the constructor's
    // parameter order. Moving a String parameter there could swap two strings here without a
    // compile error.
    return StoreItemModel(address, lat, lng, id, storeStateInfo, storeStateDisplay, hasGoogleInfo, nextStateDisplay, name, region,
            newFavorite, newLocationEnabled, newMarkerOptions, newStoreDirectionModel
            ?: StoreDirectionModel())
}

fun StoresItem?.toModel(): StoreItemModel {
    return StoreItemModel(
            address = this?.address.nonNull(),
            lat = this?.lat.nonNull(),
            lng = this?.lng.nonNull(),
            id = this?.id.nonNull(),
            storeStateInfo = this?.storeStateInfo.toModel(),
            storeStateDisplay = this?.storeStateDisplay.nonNull(),
            hasGoogleInfo = this?.hasGoogleInfo ?: false,
            nextStateDisplay = this?.nextStateDisplay.nonNull(),
            name = this?.name.nonNull(),
            region = this?.region.nonNull(),
            favorite = this?.favorite ?: false

    )
}

/**
 * A null list gives an empty list, and each element goes through the single-item toModel.
 */
fun List<StoresItem>?.toModel(): List<StoreItemModel> = this?.map { it.toModel() }.orEmpty()
