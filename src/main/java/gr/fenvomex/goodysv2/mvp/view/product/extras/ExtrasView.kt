/*
 * Extras customization view whose groups are first shown with a starting position and later
 * replaced as a whole. setCurrentItem moves the view's position, and updateNextButtonText gets
 * whether the current page is the last one.
 */
package gr.fenvomex.goodysv2.mvp.view.product.extras

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.product.extraGroup.ExtraGroupModel

interface ExtrasView : MvpView {

    fun showProductExtrasGroup(extraGroupModelList: ArrayList<ExtraGroupModel>, selectedPosition : Int)
    fun updateProductExtrasGroup(extraGroupModelList: ArrayList<ExtraGroupModel>)
    fun updateNextButtonText(isFinalPagerPosition : Boolean)
    fun updateExtraGroupTitle(extraGroupTitle: String)
    fun setCurrentItem(selectedPosition: Int)
    fun singleGroupExtra()
    fun finishCustomization()
}
