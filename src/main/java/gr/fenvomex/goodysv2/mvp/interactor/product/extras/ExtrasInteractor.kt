/*
 * Contract for the extras data: read the current variant's extra groups and a group's name, select
 * an extra by SKU, replace the product, and report the starting page.
 */
package gr.fenvomex.goodysv2.mvp.interactor.product.extras

import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.extraGroup.ExtraGroupModel

interface ExtrasInteractor : MvpInteractor {

    fun getCurrentVariantExtraGroup(): ArrayList<ExtraGroupModel>

    fun getExtraGroupName(position: Int): String

    fun updateProduct(productModel: ProductModel)

    fun selectExtra(extraSku: String)

    fun getSelectedPage(): Int
}
