/*
 * Marks an extra of the current variant as on the side by its title through updateOnTheSide. It
 * then returns a deepClone that carries the updated variant.
 */
package gr.fenvomex.goodysv2.common.actions.changeOnTheSide

import gr.fenvomex.goodysv2.common.actions.common.IAction
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.deepClone
import gr.fenvomex.goodysv2.models.data.product.variant.updateOnTheSide

class ChangeOnTheSide(private val onTheSideTitle: String) :
	IAction<ProductModel, ProductModel> {
	override fun apply(inputModel: ProductModel): ProductModel {
		val updatedVariant = inputModel.currentVariant.updateOnTheSide(onTheSideTitle = onTheSideTitle)
		// The price is taken from the updated variant's totalPrice, so it follows the change.
		return inputModel.deepClone(newCurrentVariant = updatedVariant, newPriceModel = updatedVariant.totalPrice)
	}
}
