/*
 * Shifts the product's quantity by deltaQuantity and returns a deepClone.
 */
package gr.fenvomex.goodysv2.common.actions.changeQuantity

import gr.fenvomex.goodysv2.common.actions.common.IAction
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.deepClone

class ChangeQuantityAction(private val deltaQuantity: Int) :
	IAction<ProductModel, ProductModel> {
	override fun apply(inputModel: ProductModel): ProductModel {
		// A sum below 1 keeps the current quantity. For example, quantity 1 with delta -1 gives 0,
		// so the clone stays at 1.
		return if ((inputModel.quantity + deltaQuantity) < 1) {
			inputModel.deepClone()
		} else {
			inputModel.deepClone(inputModel.quantity + deltaQuantity)
		}
	}
}
