/*
 * Diffs two store lists for DiffUtil. Stores are matched by id, and a matched store is redrawn
 * only when its favorite flag changes, so other field changes on the same store do not redraw it.
 */
package gr.fenvomex.goodysv2.ui.adapter.diffUtils.store

import androidx.recyclerview.widget.DiffUtil

import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel

class StoreCallback(
    private val oldStoreItemModelList: List<StoreItemModel>,
    private val newStoreItemModelList: List<StoreItemModel>
) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldStoreItemModelList.size

    override fun getNewListSize(): Int = newStoreItemModelList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Stores with equal ids count as the same row even at different positions, which lets
        // DiffUtil report a move instead of a removal and insert.
        return (oldStoreItemModelList[oldItemPosition].id == newStoreItemModelList[newItemPosition].id)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

                     // The id check repeats areItemsTheSame, so for matched pairs only favorite
                     // decides the result.
                     return ((oldStoreItemModelList[oldItemPosition].id == newStoreItemModelList[newItemPosition].id) &&
                            (oldStoreItemModelList[oldItemPosition].favorite == newStoreItemModelList[newItemPosition].favorite))

    }
}
