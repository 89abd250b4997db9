/*
 * Converts profile addresses between the parsed ProfileAddresses response type and
 * ProfileAddressesModel, for single items and for lists, in both directions. Each incoming field
 * passes through nonNull(). The model's expandedDeleteAddress flag has no counterpart in the
 * response, so it starts false on the way in and is dropped on the way out. deepClone is the way
 * to change that flag afterwards.
 */
package gr.fenvomex.goodysv2.models.data.profile.addresses

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.ProfileAddresses

/**
 * A null receiver still yields a model: every this?.x is then null and goes through nonNull(). The
 * unnamed trailing false fills the slot after storedId, the only one not taken from the response.
 */
fun ProfileAddresses?.toModel() = ProfileAddressesModel(
    friendlyName = this?.friendlyName.nonNull(),
    firstName = this?.firstName.nonNull(),
    lastName = this?.lastName.nonNull(),
    street = this?.street.nonNull(),
    number = this?.number.nonNull(),
    zipCode = this?.zipCode.nonNull(),
    county = this?.county.nonNull(),
    region = this?.region.nonNull(),
    mobile = this?.mobile.nonNull(),
    state = this?.state.nonNull(),
    addressTitle = this?.addressTitle.nonNull(),
    addressTitleSuggestion = this?.addressTitleSuggestion.nonNull(),
    addressComments = this?.addressComments.nonNull(),
    floor = this?.floor.nonNull(),
    bellName = this?.bellName.nonNull(),
    addressPhone = this?.addressPhone.nonNull(),
    lat = this?.lat.nonNull(),
    lng = this?.lng.nonNull(),
    id = this?.id.nonNull(),
    storedId = this?.storedId.nonNull(),
    false
)

/**
 * Rebuilds the model with the same field values. Only expandedDeleteAddress can be replaced, and
 * omitting the argument keeps the current flag. For example, deepClone(true) gives an otherwise
 * equal model with the flag set.
 */
fun ProfileAddressesModel.deepClone(
    newExpandedDeleteAddress: Boolean = expandedDeleteAddress
): ProfileAddressesModel {
    return ProfileAddressesModel(
        friendlyName = friendlyName,
        firstName = firstName,
        lastName = lastName,
        street = street,
        number = number,
        zipCode = zipCode,
        county = county,
        region = region,
        mobile = mobile,
        state = state,
        addressTitle = addressTitle,
        addressTitleSuggestion = addressTitleSuggestion,
        addressComments = addressComments,
        floor = floor,
        bellName = bellName,
        addressPhone = addressPhone,
        lat = lat,
        lng = lng,
        id = id,
        storedId = storedId,
        expandedDeleteAddress = newExpandedDeleteAddress
    )
}

/**
 * A null list maps to an empty list. The elements are non-null, so each goes through the
 * single-item toModel.
 */
fun List<ProfileAddresses>?.toModel(): List<ProfileAddressesModel> =
    this?.map { it.toModel() } ?: emptyList()

/**
 * The reverse of toModel: expandedDeleteAddress is not passed on, and a null list gives an empty
 * list.
 */
fun List<ProfileAddressesModel>?.toProfileAddresses(): List<ProfileAddresses> = this?.map {
    ProfileAddresses(
        friendlyName = it.friendlyName.nonNull(),
        firstName = it.firstName.nonNull(),
        lastName = it.lastName.nonNull(),
        street = it.street.nonNull(),
        number = it.number.nonNull(),
        zipCode = it.zipCode.nonNull(),
        county = it.county.nonNull(),
        region = it.region.nonNull(),
        mobile = it.mobile.nonNull(),
        state = it.state.nonNull(),
        addressTitle = it.addressTitle.nonNull(),
        addressTitleSuggestion = it.addressTitleSuggestion.nonNull(),
        addressComments = it.addressComments.nonNull(),
        floor = it.floor.nonNull(),
        bellName = it.bellName.nonNull(),
        addressPhone = it.addressPhone.nonNull(),
        lat = it.lat.nonNull(),
        lng = it.lng.nonNull(),
        id = it.id.nonNull(),
        storedId = it.storedId.nonNull()
    )
} ?: emptyList()
