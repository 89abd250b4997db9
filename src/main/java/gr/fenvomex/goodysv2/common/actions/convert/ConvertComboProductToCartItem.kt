/*
 * Builds one cart item from a combo product. Each combo section adds a combo item for its selected
 * product, with quantity 1 and that product's added, on-the-side and removed SKUs. The main
 * product supplies the outer item's SKU and quantity.
 */
package gr.fenvomex.goodysv2.common.actions.convert

import gr.fenvomex.goodysv2.common.actions.common.IAction
import gr.fenvomex.goodysv2.models.data.cart.CartItemModel
import gr.fenvomex.goodysv2.models.data.cart.combo.ComboItemModel
import gr.fenvomex.goodysv2.models.data.product.combo.ComboProduct

class ConvertComboProductToCartItem :
	IAction<ComboProduct, CartItemModel> {
	override fun apply(inputModel: ComboProduct): CartItemModel {
		val cartItemList = mutableListOf<ComboItemModel>()
		inputModel.comboSectionList.forEach { comboSection ->
			val selectedProduct = comboSection.selectedProduct
			cartItemList.add(
				ComboItemModel(
					position = comboSection.comboSectionCounterID,
					id = selectedProduct.id.toString(),
					sku = selectedProduct.productSku,
					quantity = 1,
					null,
					extras = selectedProduct.addedExtras,
					onTheSide = selectedProduct.onTheSideExtras,
					remove = selectedProduct.removedExtras
				)
			)
		}
		// The outer item has null extras, on-the-side and removals, because these live only on the
		// combo items.
		val mainProduct = inputModel.product
		return CartItemModel(
			comboItems = cartItemList.toList(),
			id = if (inputModel.cartItemID != "") inputModel.cartItemID else mainProduct.id.toString(),
			sku = mainProduct.sku,
			quantity = mainProduct.quantity,
			appliedOfferID = null,
			extras = null,
			onTheSide = null,
			remove = null
		)
	}
}
