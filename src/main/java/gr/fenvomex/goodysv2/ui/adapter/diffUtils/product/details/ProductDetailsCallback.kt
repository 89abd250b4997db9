/*
 * Diffs the extra-group rows of a product details screen and also weighs the old and new current
 * variant. A change in the junior boy selection can therefore force rows to rebind even when their
 * own data is unchanged. Rows are matched by title, and the variants only affect the contents
 * check.
 */
package gr.fenvomex.goodysv2.ui.adapter.diffUtils.product.details

import androidx.recyclerview.widget.DiffUtil

import gr.fenvomex.goodysv2.models.data.product.extraGroup.ExtraGroupModel
import gr.fenvomex.goodysv2.models.data.product.variant.VariantModel

class ProductDetailsCallback(
    private val oldCurrentVariant: VariantModel,
    private val oldExtraGroupModelList: ArrayList<ExtraGroupModel>,
    private val newCurrentVariant: VariantModel,
    private val newExtraGroupModelList: ArrayList<ExtraGroupModel>
) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldExtraGroupModelList.size

    override fun getNewListSize(): Int = newExtraGroupModelList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldExtraGroupModelList[oldItemPosition].title == newExtraGroupModelList[newItemPosition].title)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            // When the old variant has a junior gender and either position is 0, only
            // isJuniorBoySelected decides, and both branches reduce to the old and new flags being
            // equal. For example, old true and new false returns false, so that row rebinds.
            if (oldCurrentVariant.hasJuniorGender() && (oldItemPosition == 0 || newItemPosition == 0)) {
                return if (oldCurrentVariant.isJuniorBoySelected) {
                    ((oldCurrentVariant.isJuniorBoySelected && newCurrentVariant.isJuniorBoySelected))
                } else {
                    ((!oldCurrentVariant.isJuniorBoySelected && !newCurrentVariant.isJuniorBoySelected))
                }
            }
            else {
                // Every other row needs an equal displayedDescription and the same
                // isJuniorBoySelected on both variants, so flipping that flag marks all these rows
                // as changed.
                return ((oldExtraGroupModelList[oldItemPosition].displayedDescription == newExtraGroupModelList[newItemPosition].displayedDescription) &&
                 ((oldCurrentVariant.isJuniorBoySelected && newCurrentVariant.isJuniorBoySelected) || (!oldCurrentVariant.isJuniorBoySelected && !newCurrentVariant.isJuniorBoySelected)))
            }

    }
}
