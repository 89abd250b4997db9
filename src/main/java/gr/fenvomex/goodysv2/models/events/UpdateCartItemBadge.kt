/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package gr.fenvomex.goodysv2.models.events

class UpdateCartItemBadge
