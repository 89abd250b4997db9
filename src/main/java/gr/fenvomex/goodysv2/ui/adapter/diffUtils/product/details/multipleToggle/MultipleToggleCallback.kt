/*
 * Diffs two lists of toggle options for DiffUtil. Identity follows OptionModel equality, and an
 * identical pair is redrawn only when its selection or sku differs.
 */
package gr.fenvomex.goodysv2.ui.adapter.diffUtils.product.details.multipleToggle

import androidx.recyclerview.widget.DiffUtil

import gr.fenvomex.goodysv2.models.data.option.OptionModel

class MultipleToggleCallback(private val oldList: List<OptionModel>,
                             private val newList: List<OptionModel>)
    : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses == here, so identity follows whatever equals OptionModel defines, and equal options
        // within one list are not told apart.
        return (oldList[oldItemPosition] == newList[newItemPosition])
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return ((oldList[oldPosition].isSelected == newList[newPosition].isSelected
                && oldList[oldPosition].sku == newList[newPosition].sku))
    }

    /**
     * The super implementation returns null, so a changed row is rebound in full rather than with
     * a partial payload.
     */
    override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
        //you can return particular field for changed item.
        return super.getChangePayload(oldPosition, newPosition)
    }
}
