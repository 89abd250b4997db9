/*
 * Turns parsed prefecture, municipality and neighborhood responses into one AddressLocationModel
 * type, so callers handle all three levels the same way. Only neighborhoods set lat and lng; the
 * other two keep the 0.0 defaults.
 */
package gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.location

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.municipality.Municipality
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.neighborhood.Neighborhood
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.prefecture.Prefecture

fun Prefecture.toModel() =
    AddressLocationModel(
        title = addressLocationTitle,
        id = addressLocationId
    )

fun Municipality.toModel() =
    AddressLocationModel(
        title = addressLocationTitle,
        id = addressLocationId
    )

fun Neighborhood.toModel() =
    AddressLocationModel(
        title = addressLocationTitle,
        id = addressLocationId,
        lat = lat.nonNull(),
        lng = lng.nonNull()
    )

/**
 * Only prefectures get a list helper here; municipality and neighborhood lists must be mapped item
 * by item.
 */
fun List<Prefecture>.toModelList() = map { it.toModel() }
