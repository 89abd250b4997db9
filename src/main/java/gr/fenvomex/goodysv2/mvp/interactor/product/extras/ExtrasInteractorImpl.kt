/*
 * Keeps a product model seeded from the bundle and serves the current variant's extra groups,
 * leaving out those flagged juniorGender. Selecting an extra or supplying a new product replaces
 * that model, so later reads reflect the change, while the selected page always comes straight
 * from the bundle.
 */
package gr.fenvomex.goodysv2.mvp.interactor.product.extras

import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.common.actions.selectExtra.SelectExtraAction
import gr.fenvomex.goodysv2.models.data.bundle.product.extra.BundleProductExtraModel
import gr.fenvomex.goodysv2.models.data.common.actions.selectExtra.SelectExtraActionModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.extraGroup.ExtraGroupModel

class ExtrasInteractorImpl(private val bundleProductExtraModel: BundleProductExtraModel) : BaseInteractor(), ExtrasInteractor {

    /**
     * Falls back to a default ProductModel when the bundle carries none.
     */
    private var updatedProductModel: ProductModel = bundleProductExtraModel.productModel ?: ProductModel()

    override fun getCurrentVariantExtraGroup(): ArrayList<ExtraGroupModel> {
        return updatedProductModel.currentVariant.extraGroupModels.filter { !it.juniorGender }
            .toCollection(ArrayList())
    }

    override fun getSelectedPage() = bundleProductExtraModel.selectedGroupExtraPosition

    /**
     * Indexes the same filtered list as getCurrentVariantExtraGroup so positions line up: with
     * groups [A junior, B, C], position 1 gives C's title; a position outside the filtered size
     * throws.
     */
    override fun getExtraGroupName(position: Int): String {
        return updatedProductModel.currentVariant.extraGroupModels
            .filter { !it.juniorGender }
            .toCollection(ArrayList())[position].title
    }

    override fun selectExtra(extraSku: String) {
        // Stores whatever the action returns for the current model, so successive selections build
        // on each other.
        updatedProductModel = SelectExtraAction(SelectExtraActionModel(extraSku)).apply(updatedProductModel)
    }

    override fun updateProduct(productModel: ProductModel) {
        updatedProductModel = productModel
    }
}
