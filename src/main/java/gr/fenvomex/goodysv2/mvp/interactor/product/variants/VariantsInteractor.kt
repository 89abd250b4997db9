/*
 * Contract supplying a variant picker with its title and the variants to show.
 */
package gr.fenvomex.goodysv2.mvp.interactor.product.variants

import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.product.variant.VariantModel

interface VariantsInteractor : MvpInteractor {
    fun getVariantTitle(): String
    fun getVariantsList(): ArrayList<VariantModel>
}
