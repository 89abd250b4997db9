/*
 * Diffs the variant rows of a product details screen. Each row is judged by whether it is selected
 * under the old and the new current variant, which is why both variants are passed in alongside
 * the lists. Rows are matched by title.
 */
package gr.fenvomex.goodysv2.ui.adapter.diffUtils.product.details

import androidx.recyclerview.widget.DiffUtil

import gr.fenvomex.goodysv2.models.data.product.variant.VariantModel
import gr.fenvomex.goodysv2.models.data.product.variant.isSelectedWithCurrentVariant

class ProductDetailsVariantCallback(
    private val oldCurrentVariant: VariantModel,
    private val oldVariantModelList: ArrayList<VariantModel>,
    private val newCurrentVariant: VariantModel,
    private val newVariantModelList: ArrayList<VariantModel>
) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldVariantModelList.size

    override fun getNewListSize(): Int = newVariantModelList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldVariantModelList[oldItemPosition].title == newVariantModelList[newItemPosition].title)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The new row's isVariantSizeSelectionType chooses which rule applies to the pair.
        if(newVariantModelList[newItemPosition].isVariantSizeSelectionType) {
            // The pair counts as the same only if the row's sku equals the current variant's sku
            // in both lists. A row that is unselected in either list, including in both, reports a
            // change and is rebound.
            return (oldCurrentVariant.sku == oldVariantModelList[oldItemPosition].sku && newCurrentVariant.sku == newVariantModelList[newItemPosition].sku)
        }
        else{
            // Otherwise both rows must pass isSelectedWithCurrentVariant against their own current
            // variant, and any other outcome counts as a change.
            return (
                    (
                            oldVariantModelList[oldItemPosition].isSelectedWithCurrentVariant(oldCurrentVariant) &&
                            newVariantModelList[newItemPosition].isSelectedWithCurrentVariant(newCurrentVariant)))
        }
    }
}
