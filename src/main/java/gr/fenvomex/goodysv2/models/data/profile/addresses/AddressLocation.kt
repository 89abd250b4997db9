/*
 * Declares the id and optional title an address location exposes.
 */
package gr.fenvomex.goodysv2.models.data.profile.addresses

interface AddressLocation {
    val addressLocationId: Int
    val addressLocationTitle: String?
}
