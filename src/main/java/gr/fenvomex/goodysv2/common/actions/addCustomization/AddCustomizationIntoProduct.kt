/*
 * Replays a product's stored customization as a chain of selections, each step taking the product
 * returned by the one before. Extra SKUs are selected as they are, removed SKUs are selected with
 * their SKU ending in "x0", and on-the-side SKUs are selected and then marked on the side by their
 * title.
 */
package gr.fenvomex.goodysv2.common.actions.addCustomization

import gr.fenvomex.goodysv2.common.actions.changeOnTheSide.ChangeOnTheSide
import gr.fenvomex.goodysv2.common.actions.common.IAction
import gr.fenvomex.goodysv2.common.actions.selectExtra.SelectExtraAction
import gr.fenvomex.goodysv2.models.data.common.actions.selectExtra.SelectExtraActionModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.deepClone

class AddCustomizationIntoProduct :
	IAction<ProductModel, ProductModel> {
	override fun apply(inputModel: ProductModel): ProductModel {
		// Lookups read inputModel, while changes accumulate on the deepClone result.
		var product = inputModel.deepClone()
		inputModel.customizationModel.extras.forEach { sku ->
			product = SelectExtraAction(SelectExtraActionModel(selectedOptionSku = sku)).apply(
				inputModel = product
			)
		}
		// Example: "ABCx2" becomes "ABCx0", and "ABC" becomes "ABCx0".
		inputModel.customizationModel.remove.forEach { sku ->
			// Removed extras are selected with a zero quantity suffix
			val newSku = if (sku.contains("x")) "${sku.substringBefore("x")}x0" else "${sku}x0"
			product = SelectExtraAction(SelectExtraActionModel(selectedOptionSku = newSku)).apply(
				inputModel = product
			)
		}
		inputModel.customizationModel.onTheSide.forEach { sku ->
			val title = inputModel.currentVariant.extraGroupModels
				.firstOrNull { extraGroupModel ->
					extraGroupModel.isSkuReferredToThisExtra(sku = sku)
				}?.extraValuesList?.firstOrNull { extraValue ->
					extraValue.hasExtraThisSku(sku = sku)
				}?.title
			// A SKU with no matching group or value, or with an empty title, is skipped and not
			// even selected.
			if (!title.isNullOrEmpty()) {
				product = SelectExtraAction(SelectExtraActionModel(selectedOptionSku = sku)).apply(
					inputModel = product
				)
				product = ChangeOnTheSide(onTheSideTitle = title).apply(inputModel = product)
			}
		}
		return product
	}
}
