/*
 * Turns a product into a list of cart items. The first item is always the product itself, with its
 * quantity and extra selections. After it comes one plain item per additional selected product.
 */
package gr.fenvomex.goodysv2.common.actions.convert

import gr.fenvomex.goodysv2.common.actions.common.IAction
import gr.fenvomex.goodysv2.models.data.cart.CartItemModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel

class ConvertProductToCartItemAction :
	IAction<ProductModel, List<CartItemModel>> {
	override fun apply(inputModel: ProductModel): List<CartItemModel> {
		val cartItems: MutableList<CartItemModel> = mutableListOf()
		// The id comes from cartItemId when that is non-empty; otherwise the product id is used.
		cartItems.add(
			CartItemModel(
				comboItems = emptyList(),
				id = if (inputModel.cartItemId != "") inputModel.cartItemId else inputModel.id.toString(),
				appliedOfferID = null,
				sku = inputModel.productSku,
				quantity = inputModel.quantity,
				extras = inputModel.addedExtras,
				onTheSide = inputModel.onTheSideExtras,
				remove = inputModel.removedExtras
			)
		)
		// These items carry only a SKU and a quantity converted with toInt.
		inputModel.additionalSelectedProductSku.forEach { additionalSelectedProduct ->
			cartItems.add(
				CartItemModel(
					sku = additionalSelectedProduct.productSKU,
					quantity = additionalSelectedProduct.quantity.toInt()
				)
			)
		}
		return cartItems
	}
}
