/*
 * Diffs two lists of persona items for DiffUtil, matching items by title and redrawing a matched
 * item when its selection state differs.
 */
package gr.fenvomex.goodysv2.ui.adapter.diffUtils.profile.personnas

import androidx.recyclerview.widget.DiffUtil

import gr.fenvomex.goodysv2.models.data.profile.personna.PersonnaItemModel

class PersonnasCallback(private val oldList: ArrayList<PersonnaItemModel>,
                        private val newList: ArrayList<PersonnaItemModel>)
    : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldList[oldItemPosition].title == newList[newItemPosition].title)
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The title check repeats areItemsTheSame. The selection part holds when both items are
        // selected or both are unselected, so old selected and new unselected returns false and
        // the row rebinds.
        return ((oldList[oldItemPosition].title == newList[newItemPosition].title
                && ((oldList[oldItemPosition].isSelected && newList[newItemPosition].isSelected)
                || (!oldList[oldItemPosition].isSelected && !newList[newItemPosition].isSelected))))
    }

}
