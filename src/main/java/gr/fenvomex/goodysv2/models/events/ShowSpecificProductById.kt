/*
 * Holds a product ID and a category ID. Each defaults to -1 when not supplied.
 */
package gr.fenvomex.goodysv2.models.events

class ShowSpecificProductById(var productID: Long = -1, var categoryID: Long = -1)
