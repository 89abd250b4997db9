/*
 * Data class with one store-open flag that defaults to true. Equality and hashing compare only
 * that flag.
 */
package gr.fenvomex.goodysv2.models.events

data class UpdateProductListMessage(val isStoreOpen: Boolean = true)
