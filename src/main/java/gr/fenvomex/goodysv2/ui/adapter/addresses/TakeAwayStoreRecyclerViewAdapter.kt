/*
 * Shows take-away stores in a RecyclerView, with one extra "add new store" row always placed after
 * them. The adapter holds the current store list and the selected store id, and setUpStores or
 * updateStores replace both together and then rebind every row. getItemViewType picks the row kind
 * by position. onCreateViewHolder inflates the matching layout. onBindViewHolder gives the store
 * holder its model, the selected id and the store callback, or gives the footer holder the add
 * callback.
 */
package gr.fenvomex.goodysv2.ui.adapter.addresses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.profile.addresses.takeAway.TakeAwayStoreListItemModel
import kotlinx.android.extensions.LayoutContainer

/**
 * Clicks go out through the two callbacks given here: a store row passes its model, and the footer
 * row passes nothing.
 */
class TakeAwayStoreRecyclerViewAdapter(
    private val onStoreClicked: (TakeAwayStoreListItemModel) -> Unit,
    private val onAddNewStoreClicked: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_STORE: Int = 0
        private const val TYPE_FOOTER: Int = 1
    }

    private var takeAwayStoreListItemModel: List<TakeAwayStoreListItemModel> = emptyList()
    /**
     * Until either setter runs, the id is -2, so a row shows the selected mark only if its id also
     * equals -2.
     */
    private var selectedStoreId: Int = -2

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == TYPE_STORE) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_take_away_store, parent, false)
            TakeAwayStoreViewHolder(view)
        } else {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.row_add_store, parent, false)
            FooterViewHolder(view)
        }
    }

    /**
     * The +1 is the footer row, so an empty list still gives a count of 1, with the footer alone
     * at position 0.
     */
    override fun getItemCount(): Int = takeAwayStoreListItemModel.size + 1

    /**
     * With 3 stores, itemCount is 4: positions 0 to 2 are stores and position 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        // Check if last position then footer
        return if (position == itemCount - 1) {
            TYPE_FOOTER
        } else {
            TYPE_STORE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TakeAwayStoreViewHolder) {
            // Indexing the list with the raw position stays in range because the footer only ever
            // takes the last position, one past the end of the list.
            holder.bind(
                selectedStoreId = selectedStoreId,
                takeAwayStoreListItemModel = takeAwayStoreListItemModel[position],
                onStoreClicked = onStoreClicked
            )
        } else if (holder is FooterViewHolder) {
            holder.bind(onAddNewStoreClicked)
        }
    }

    fun setUpStores(
        takeAwayStoreListItemModel: List<TakeAwayStoreListItemModel>,
        selectedStoreId: Int
    ) {
        this.takeAwayStoreListItemModel = takeAwayStoreListItemModel
        this.selectedStoreId = selectedStoreId
        // notifyDataSetChanged rebinds every row, which also moves the selection mark to the new
        // selected id.
        notifyDataSetChanged()
    }

    fun updateStores(
        takeAwayStoreListItemModel: List<TakeAwayStoreListItemModel>,
        selectedStoreId: Int
    ) {
        this.takeAwayStoreListItemModel = takeAwayStoreListItemModel
        this.selectedStoreId = selectedStoreId
        notifyDataSetChanged()
    }


    class TakeAwayStoreViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(
            selectedStoreId: Int,
            takeAwayStoreListItemModel: TakeAwayStoreListItemModel,
            onStoreClicked: (TakeAwayStoreListItemModel) -> Unit
        ) {
            containerView?.findViewById<AppCompatTextView>(R.id.storeTitleTextView)?.text =
                takeAwayStoreListItemModel.region
            containerView?.findViewById<AppCompatTextView>(R.id.storeAddressTextView)?.text =
                takeAwayStoreListItemModel.address
            // Both visibility cases are set because holders are recycled, and a row that showed
            // the mark earlier would otherwise keep it.
            containerView?.findViewById<AppCompatImageView>(R.id.selectedStoreImageView)?.visibility =
                if (takeAwayStoreListItemModel.id == selectedStoreId) View.VISIBLE else View.GONE

            // A new listener is set on each bind and replaces the one from the row's earlier use,
            // so a click reports the model now shown.
            itemView.setOnClickListener {
                onStoreClicked(takeAwayStoreListItemModel)
            }

        }
    }

    class FooterViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(
            onAddNewStoreClicked: () -> Unit
        ) {
            // The footer label is set from a string resource through localized() each time the row
            // is bound.
            containerView?.findViewById<AppCompatTextView>(R.id.storeAddNewAddressTextView)?.text =
                R.string.Mobile_profile_new_store_add.localized()

            itemView.setOnClickListener {
                onAddNewStoreClicked()
            }

        }

    }

}
