/*
 * Shows take-away stores as RecyclerView rows, each with name, address, opening state, an HTML
 * line of distance and travel times, a favourite toggle and a select button. The adapter keeps the
 * store list plus two flags, login state and whether a store may be chosen, and passes them with
 * four caller-supplied callbacks into StoreViewHolder.bind for each row. setStoreItemList replaces
 * the list and both flags and redraws every row. updateStoreItemList replaces only the list and
 * applies a DiffUtil diff, so the flags from the last setStoreItemList call stay in effect.
 */
package gr.fenvomex.goodysv2.ui.adapter.addresses.takeAway

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.core.common.extensions.toHtmlWithImageGetter
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.convertSecondsToTime
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import gr.fenvomex.goodysv2.ui.adapter.diffUtils.store.StoreCallback
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_store.*

class TakeAwayRecyclerViewAdapter(
    private val onFavouriteButtonClicked: (StoreItemModel) -> Unit,
    private val onItemClicked: (StoreItemModel) -> Unit,
    private val onNavigationItemClicked: (StoreItemModel) -> Unit,
    private val onStoreSelected: (StoreItemModel) -> Unit
) : RecyclerView.Adapter<TakeAwayRecyclerViewAdapter.StoreViewHolder>() {

    // Rows read by getItemCount and onBindViewHolder; both setters reassign it as a whole.
    private var storeItemModelList = emptyList<StoreItemModel>()
    // Both flags start false, so favourite and select buttons stay hidden until setStoreItemList
    // supplies them.
    private var isLoggedIn = false
    private var canChooseStore = false

    class StoreViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(
            storeItemModel: StoreItemModel,
            canChooseStore: Boolean,
            isLoggedIn: Boolean,
            onFavouriteButtonClicked: (StoreItemModel) -> Unit,
            onItemClicked: (StoreItemModel) -> Unit,
            onNavigationItemClicked: (StoreItemModel) -> Unit,
            onStoreSelected: (StoreItemModel) -> Unit
        ) {
            // Listeners are reset on every bind because holders are recycled across positions;
            // each lambda captures this row's model.
            itemView.setOnClickListener { onItemClicked(storeItemModel) }
            storeNameTextView?.text = storeItemModel.region
            storeAddressTextView?.text = storeItemModel.address
            // Without Google info the whole distance line is hidden, although its text and
            // listener are still set below.
            distanceTextView?.visibility = if(storeItemModel.hasGoogleInfo) View.VISIBLE else View.GONE
            storeWorkingStateTextView.text = storeItemModel.storeStateDisplay
            storeWorkingHoursTextView.text = storeItemModel.nextStateDisplay
            distanceTextView?.setOnClickListener { onNavigationItemClicked(storeItemModel) }
            // Distance, driving time and walking time, with inline icons resolved by the image getter
            val html = "    <span>" + storeItemModel.storeDirectionModel.drivingDistanceModel.text + " |  " + "</span>" +
                        "    <span><img src=\""+ R.drawable.ic_car + "\" style=\"vertical-align: middle;\"/> " + " " + storeItemModel.storeDirectionModel.drivingDurationModel.valueInSec.toLong().convertSecondsToTime(R.string.Mobile_stores_distace_days.localized(), R.string.Mobile_stores_distace_hour.localized(), R.string.Mobile_stores_distace_min.localized()) + " |  " + "</span>" +
                        "    <span><img src=\""+ R.drawable.ic_walker + "\" style=\"vertical-align: middle;\"/> " + " " + storeItemModel.storeDirectionModel.walkingDurationModel.valueInSec.toLong().convertSecondsToTime(R.string.Mobile_stores_distace_days.localized(), R.string.Mobile_stores_distace_hour.localized(), R.string.Mobile_stores_distace_min.localized()) + "</span>"



            // The image getter turns the drawable ids placed in the img src attributes into inline
            // icons. Durations in seconds go through convertSecondsToTime with localized day, hour
            // and minute labels.
            distanceTextView?.text = html.toHtmlWithImageGetter(itemView.context)
            // storeOpenColor maps the open state to a colour resource, which ContextCompat
            // resolves against the row's context.
            storeWorkingStateTextView?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    storeItemModel.storeOpenColor(
                        storeItemModel.storeStateInfo.isOpen
                    )
                )
            )
            // Green clock at the start edge for an open store, red otherwise; the zeros leave the
            // other three drawable slots empty.
            storeWorkingStateTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (storeItemModel.storeStateInfo.isOpen) R.drawable.ic_clock_green else R.drawable.ic_clock_red,
                0,
                0,
                0
            )
            // The favourite toggle is offered only to logged-in users; isSelected mirrors the
            // model's favorite value.
            favouriteButton?.visibility = if(isLoggedIn) View.VISIBLE else View.GONE
            favouriteButton?.isSelected = storeItemModel.favorite
            favouriteButton?.setOnClickListener { onFavouriteButtonClicked(storeItemModel) }
            chooseStoreButton?.text = R.string.Mobile_takeaway_select.localized()
            chooseStoreButton?.visibility = if(canChooseStore) View.VISIBLE else View.GONE
            // The button is enabled when the store is open, or when storeState equals 2 even if
            // the store is closed.
            chooseStoreButton?.isEnabled = storeItemModel.storeStateInfo.isOpen || storeItemModel.storeStateInfo.storeState == 2
            chooseStoreButton?.setOnClickListener { onStoreSelected(storeItemModel) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.row_store, parent, false)
        return StoreViewHolder(view)
    }

    // Zero stores means zero rows; the adapter adds no separate empty-state row.
    override fun getItemCount() = storeItemModelList.size


    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        holder.bind(
            storeItemModelList[position],
            canChooseStore,
            isLoggedIn,
            onFavouriteButtonClicked,
            onItemClicked,
            onNavigationItemClicked,
            onStoreSelected
        )
    }

    fun setStoreItemList(
        storeItemModelList: List<StoreItemModel>,
        canChooseStore: Boolean,
        isLoggedIn: Boolean
    ) {
        this.storeItemModelList = storeItemModelList
        this.canChooseStore = canChooseStore
        this.isLoggedIn = isLoggedIn
        // A full refresh is used because the flags affect every row, not just rows whose data
        // changed.
        notifyDataSetChanged()
    }

    fun updateStoreItemList(newStoreItemModelList: List<StoreItemModel>) {
        // The diff compares the old list with the new one before the field is reassigned.
        // Dispatching afterwards means the rebinds it triggers read the new list.
        val result = DiffUtil.calculateDiff(StoreCallback(this.storeItemModelList, newStoreItemModelList))
        this.storeItemModelList = newStoreItemModelList
        result.dispatchUpdatesTo(this)
    }
}
