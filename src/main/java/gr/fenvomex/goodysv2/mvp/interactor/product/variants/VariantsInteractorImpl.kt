/*
 * Reads the title and variant list straight from the VariantInstanceModel given at construction,
 * with no caching or filtering, so each call reflects that model's current fields.
 */
package gr.fenvomex.goodysv2.mvp.interactor.product.variants

import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.product.variant.VariantInstanceModel
import gr.fenvomex.goodysv2.models.data.product.variant.VariantModel

class VariantsInteractorImpl(private val variantInstanceModel: VariantInstanceModel) : BaseInteractor(), VariantsInteractor {

    override fun getVariantTitle(): String {
        return variantInstanceModel.variantTitle
    }

    override fun getVariantsList(): ArrayList<VariantModel> {
        return variantInstanceModel.variantModelList
    }
}
