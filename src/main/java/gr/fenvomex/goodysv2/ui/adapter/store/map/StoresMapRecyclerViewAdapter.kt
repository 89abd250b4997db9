/*
 * Feeds store rows, inflated from row_store_map, into a RecyclerView. It reuses the take-away
 * adapter's StoreViewHolder and passes it the choose-store and logged-in flags plus four click
 * callbacks. The adapter owns one mutable list. add swaps its contents and redraws every row.
 * update first diffs the old and new contents with StoreCallback, so only changed rows are
 * notified. getPosition and getStoreByPosition map between items and indices in that same list.
 */
package gr.fenvomex.goodysv2.ui.adapter.store.map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import gr.fenvomex.goodysv2.ui.adapter.addresses.takeAway.TakeAwayRecyclerViewAdapter.StoreViewHolder
import gr.fenvomex.goodysv2.ui.adapter.diffUtils.store.StoreCallback

class StoresMapRecyclerViewAdapter(
    private val canChooseStore: Boolean,
    private val storeItemModelList: ArrayList<StoreItemModel>,
    private var isLoggedIn: Boolean,
    private val onFavouriteButtonClicked: (StoreItemModel) -> Unit,
    private val onItemClicked: (StoreItemModel) -> Unit,
    private val onStoreSelected: (StoreItemModel) -> Unit,
    private val onNavigationItemClicked: (item: StoreItemModel) -> Unit
) : RecyclerView.Adapter<StoreViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        return StoreViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_store_map, parent, false))
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        holder.bind(storeItemModelList[position], canChooseStore, isLoggedIn, onFavouriteButtonClicked, onItemClicked, onNavigationItemClicked, onStoreSelected)
    }

    override fun getItemCount() = storeItemModelList.size

    fun getPosition(item: StoreItemModel): Int {
        // Returns -1 when the item is not in the list, and matches items by equals.
        return storeItemModelList.indexOf(item)
    }

    fun add(items: List<StoreItemModel>) {
        storeItemModelList.clear()
        storeItemModelList.addAll(items)
        notifyDataSetChanged()
    }

    fun update(newStoreItemModelList: List<StoreItemModel>) {
        // calculateDiff runs synchronously while the old contents are still in the list. Clearing
        // first would leave the old side of the diff empty.
        val result = DiffUtil.calculateDiff(StoreCallback(storeItemModelList, newStoreItemModelList))
        storeItemModelList.clear()
        storeItemModelList.addAll(newStoreItemModelList)
        result.dispatchUpdatesTo(this)
    }

    fun getStoreByPosition(position: Int): StoreItemModel? {
        // For example, with 5 items a position of 5 or -1 returns null instead of throwing.
        if (position in 0..itemCount - 1) {
            return storeItemModelList[position]
        }
        return null
    }
}
