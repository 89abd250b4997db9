/*
 * Lists stores for dine-in selection, marks the selected one, and ends with an add-new-store
 * footer row. setUpStores or updateStores supply both the store list and the selected id, then
 * redraw everything. getItemViewType picks the footer layout for the last position and the store
 * layout for the rest. A tap on a store passes its model to onStoreClicked, and a tap on the
 * footer calls onAddNewStoreClicked; the selection itself is only shown here and is never changed
 * by this adapter.
 */
package gr.fenvomex.goodysv2.ui.adapter.addresses.dineIn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.profile.addresses.takeAway.TakeAwayStoreListItemModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_add_store.*
import kotlinx.android.synthetic.main.row_take_away_store.*

class DineInStoreRecyclerViewAdapter(
    private val onStoreClicked: (TakeAwayStoreListItemModel) -> Unit,
    private val onAddNewStoreClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dineInStoreListItemModel: List<TakeAwayStoreListItemModel> = listOf()

    // Id of the store to mark as selected; it starts at -2, and only a store whose id equals it
    // shows the selection image.
    private var selectedStoreId: Int = -2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_STORE) {
            DineInStoreViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_take_away_store, parent, false))
        } else {
            FooterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_add_store, parent, false))
        }
    }

    override fun getItemCount(): Int {
        // This is always one more than the store count, so the footer appears even with no stores:
        // an empty list gives 1 row, the footer at position 0.
        return dineInStoreListItemModel.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            TYPE_FOOTER
        } else TYPE_STORE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DineInStoreViewHolder -> {
                // Store positions run from 0 to size - 1, so the position indexes the list
                // directly. For example, with stores of ids 5 and 7 and selectedStoreId 7, only
                // position 1 shows the mark.
                holder.bind(selectedStoreId, dineInStoreListItemModel.get(position), onStoreClicked)
            }
            is FooterViewHolder -> {
                holder.bind(onAddNewStoreClicked)
            }
        }
    }

    fun setUpStores(dineInStoreListItemModel: List<TakeAwayStoreListItemModel>, selectedStoreId: Int) {
        this.dineInStoreListItemModel = dineInStoreListItemModel
        this.selectedStoreId = selectedStoreId
        notifyDataSetChanged()
    }

    // The body is the same as setUpStores: both replace the list and the selection and redraw all
    // rows.
    fun updateStores(dineInStoreListItemModel: List<TakeAwayStoreListItemModel>, selectedStoreId: Int) {
        this.dineInStoreListItemModel = dineInStoreListItemModel
        this.selectedStoreId = selectedStoreId
        notifyDataSetChanged()
    }

    @Suppress("DEPRECATION")
    class DineInStoreViewHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(selectedStoreId: Int, dineInStoreListItemModel: TakeAwayStoreListItemModel, onStoreClicked: (dineInStoreListItemModel: TakeAwayStoreListItemModel) -> Unit) {
            // The ?. calls leave a view untouched whenever the synthetic lookup returns null for
            // it in this row's layout.
            storeTitleTextView?.text = dineInStoreListItemModel.region
            storeAddressTextView?.text = dineInStoreListItemModel.address
            selectedStoreImageView?.visibility =
                    if (dineInStoreListItemModel.id == selectedStoreId) View.VISIBLE else View.GONE

            itemView.setOnClickListener {
                onStoreClicked.invoke(dineInStoreListItemModel)
            }
        }
    }

    @Suppress("DEPRECATION")
    class FooterViewHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(onAddNewStoreClicked: () -> Unit) {
            storeAddNewAddressTextView?.text = R.string.Mobile_profile_new_store_add.localized()

            itemView.setOnClickListener {
                onAddNewStoreClicked()
            }
        }
    }

    companion object {
        private const val TYPE_STORE = 0
        private const val TYPE_FOOTER = 1
    }
}
