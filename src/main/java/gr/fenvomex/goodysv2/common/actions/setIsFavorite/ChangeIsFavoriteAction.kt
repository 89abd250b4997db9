/*
 * Returns a deep clone of the product with its favorite flag inverted, so applying it twice
 * restores the original value.
 */
package gr.fenvomex.goodysv2.common.actions.setIsFavorite

import gr.fenvomex.goodysv2.common.actions.common.IAction
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.deepClone

class ChangeIsFavoriteAction : IAction<ProductModel, ProductModel> {

    override fun apply(inputModel: ProductModel): ProductModel {
        return inputModel.deepClone(newFavoriteValue = !inputModel.isFavorite)
    }
}
