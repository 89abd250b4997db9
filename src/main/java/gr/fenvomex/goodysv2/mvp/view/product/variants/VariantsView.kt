/*
 * Variants view that receives the variant list and, separately, an info title.
 */
package gr.fenvomex.goodysv2.mvp.view.product.variants

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.product.variant.VariantModel

interface VariantsView : MvpView {

    fun showVariantsInfo(variantModelList: ArrayList<VariantModel>)
    fun updateInfoTitle(variantInfoTitle: String)
}
