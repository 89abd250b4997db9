/*
 * Pages a view through the current variant's extra groups, with currentPagerPosition and
 * maxPagerPosition as shared state. initIngredients and updatedProduct load the group list from
 * the interactor and set maxPagerPosition to its size, and onExtraGroupPageSelected, previousPage
 * and nextPage move the position and push it to the view. Each of these ends by telling the view
 * whether the last group is showing. Each public method returns at once when no view is attached.
 */
package gr.fenvomex.goodysv2.mvp.presenter.product.extras

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.extraGroup.ExtraGroupModel
import gr.fenvomex.goodysv2.mvp.interactor.product.extras.ExtrasInteractor
import gr.fenvomex.goodysv2.mvp.view.product.extras.ExtrasView

class ExtrasPresenterImpl(view: ExtrasView, interactor: ExtrasInteractor) :
        BasePresenter<ExtrasView, ExtrasInteractor>(view, interactor), ExtrasPresenter {

    /**
     * Zero-based index of the group on screen.
     */
    private var currentPagerPosition = 0
    /**
     * Holds the group count, not the last index; the last index is maxPagerPosition - 1.
     */
    private var maxPagerPosition = 0

    override fun initIngredients() {
        if (!isViewAttached) {
            return
        }
        // Restores the page from the interactor, falling back to 0.
        currentPagerPosition = interactor?.getSelectedPage()?: 0
        val extra: ArrayList<ExtraGroupModel> = interactor?.getCurrentVariantExtraGroup() ?: ArrayList()
        view?.showProductExtrasGroup(extra, currentPagerPosition)
        // Set before onExtraGroupPageSelected, whose bounds check reads it; with no groups that
        // call does nothing.
        maxPagerPosition = extra.size
        onExtraGroupPageSelected(currentPagerPosition)
        updateNextButtonText()

        if(extra.size==1){
            view?.singleGroupExtra()
        }
    }

    override fun onExtraGroupPageSelected(position: Int) {
        // Drops positions outside 0 to maxPagerPosition - 1: with 3 groups, position 3 leaves the
        // title unchanged.
        if(!isViewAttached || position<0 || position>=maxPagerPosition){
            return
        }
        currentPagerPosition = position
        view?.updateExtraGroupTitle(interactor?.getExtraGroupName(position)?: "")
        updateNextButtonText()
    }

    override fun previousPage() {
        if (!isViewAttached) {
            return
        }
        // Stops at the first group; the button text is refreshed either way.
        if (currentPagerPosition > 0) {
            currentPagerPosition--
            view?.setCurrentItem(currentPagerPosition)
        }
        updateNextButtonText()
    }

    override fun nextPage() {
        if (!isViewAttached) {
            return
        }
        val nextExtraGroupPagerPosition = currentPagerPosition + 1
        // With 3 groups, position 2 is the last, so next finishes customization instead of
        // advancing.
        if (currentPagerPosition == maxPagerPosition - 1) {
            // We are in the last extras group
            view?.finishCustomization()
        } else {
            if (nextExtraGroupPagerPosition <= maxPagerPosition) {
                currentPagerPosition++
                view?.setCurrentItem(currentPagerPosition)
            }
        }
        updateNextButtonText()
    }

    private fun updateNextButtonText() {
        if (!isViewAttached) {
            return
        }
        // Passes true only on the last group; with no groups the check compares against -1, so it
        // passes false.
        view?.updateNextButtonText(currentPagerPosition == maxPagerPosition - 1)
    }

    override fun updatedProduct(productModel: ProductModel) {
        if(!isViewAttached){
            return
        }
        interactor?.updateProduct(productModel)
        val extra: ArrayList<ExtraGroupModel> = interactor?.getCurrentVariantExtraGroup() ?: ArrayList()
        view?.updateProductExtrasGroup(extra)
        maxPagerPosition = extra.size
        // Clamps the position when the new list is shorter: going from 5 groups at position 4 to 3
        // groups moves to position 2, and with no groups it goes to 0.
        if (currentPagerPosition > maxOf(0, maxPagerPosition - 1)) {
            currentPagerPosition = maxOf(0, maxPagerPosition - 1)
            view?.setCurrentItem(currentPagerPosition)
        }
        // Refreshes the title for the position, which may have just been clamped.
        onExtraGroupPageSelected(currentPagerPosition)
        updateNextButtonText()
    }
}
