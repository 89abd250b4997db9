/*
 * Compares two lists of combo sections for RecyclerView's DiffUtil, so that an adapter updates
 * only the rows that moved or changed. Sections are matched by comboSectionCounterID. A matched
 * section is redrawn only when its selected product ID differs.
 */
package gr.fenvomex.goodysv2.ui.adapter.diffUtils.product.combo

import androidx.recyclerview.widget.DiffUtil

import gr.fenvomex.goodysv2.models.data.product.combo.ComboSectionModel

class ComboSectionCallback(private val oldList: List<ComboSectionModel>,
                           private val newList: List<ComboSectionModel>)
    : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil calls this first, and only pairs that pass it reach areContentsTheSame.
        return (oldList[oldItemPosition].comboSectionCounterID == newList[newItemPosition].comboSectionCounterID)
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        // Changes to any other field of a section do not trigger a redraw.
        return ((oldList[oldPosition].selectedComboProductID == newList[newPosition].selectedComboProductID))
    }

    override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
        //you can return particular field for changed item.
        return super.getChangePayload(oldPosition, newPosition)
    }
}
