/*
 * Selects an extra option by SKU on the current variant and reprices the product from the updated
 * variant's totalPrice. When updateVariant is set, it also switches variants so the deluxe status
 * matches the selected options. A non-delux variant with a delux option selected moves to the
 * deluxe attribute value, and a delux variant with none moves back to the simple one. Each switch
 * runs SelectVariantAction with that value plus the first attribute from another group.
 */
package gr.fenvomex.goodysv2.common.actions.selectExtra

import gr.fenvomex.goodysv2.common.actions.common.IAction
import gr.fenvomex.goodysv2.common.actions.selectVariant.SelectVariantAction
import gr.fenvomex.goodysv2.models.data.common.actions.selectExtra.SelectExtraActionModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.deepClone
import gr.fenvomex.goodysv2.models.data.product.variant.updateSelectedSku

class SelectExtraAction(private val selectExtraActionModel: SelectExtraActionModel) :
	IAction<ProductModel, ProductModel> {
	override fun apply(inputModel: ProductModel): ProductModel {
		val updatedVariant = inputModel.currentVariant.updateSelectedSku(
			optionModelSku = selectExtraActionModel.selectedOptionSku
		)
		var updatedProduct = inputModel.deepClone(
			newCurrentVariant = updatedVariant,
			newPriceModel = updatedVariant.totalPrice
		)
		// Without updateVariant, only the priced product is returned.
		if (!selectExtraActionModel.updateVariant) return updatedProduct
		if (!updatedProduct.currentVariant.isProductDelux && updatedProduct.currentVariant.hasAnyDeluxOptionSelected()) {
			// If no deluxe value exists, the extra stays selected on the current variant.
			val deluxeAttributeValue = updatedProduct.deluxeAttributeValueModel ?: return updatedProduct
			// The !! throws if every attribute belongs to the deluxe value's group.
			val variantAttribute = updatedProduct.currentVariant.attributeModels.firstOrNull { attribute ->
				attribute.attributeGroupId != deluxeAttributeValue.attributeGroupId
			}!!
			// If SelectVariantAction returns null, the product with the selected extra is returned
			// unchanged.
			updatedProduct =
				SelectVariantAction(
					*arrayListOf(variantAttribute, deluxeAttributeValue).toTypedArray()
				).apply(
					inputModel = updatedProduct
				) ?: return updatedProduct
		} else if (updatedProduct.currentVariant.isProductDelux && updatedProduct.currentVariant.hasAnyDeluxOptionSelected().not()) {
			val simpleAttributeValue = updatedProduct.simpleAttributeValueModel ?: return updatedProduct
			val variantAttribute = updatedProduct.currentVariant.attributeModels.firstOrNull { attribute ->
				attribute.attributeGroupId != simpleAttributeValue.attributeGroupId
			}!!
			updatedProduct =
				SelectVariantAction(
					*arrayListOf(variantAttribute, simpleAttributeValue).toTypedArray()
				).apply(
					inputModel = updatedProduct
				) ?: return updatedProduct
		}
		return updatedProduct
	}
}
