/*
 * Shows one store's details in a RecyclerView, with a header row at position 0 and one
 * working-hours row at each later position. The caller passes data in through
 * setUpTakeAwayDetails, or replaces only the store through updateTakeAwayDetails. Both methods
 * store the values in adapter fields and call notifyDataSetChanged, so every visible row is
 * rebound from those fields. getItemViewType chooses the row type from the position, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder gives the header the store,
 * the instance model and the two click callbacks, which the header attaches to its distance text
 * and favourite button.
 */
package gr.fenvomex.goodysv2.ui.adapter.addresses.takeAway.details

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.core.common.extensions.toHtmlWithImageGetter
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.convertSecondsToTime
import gr.fenvomex.goodysv2.common.extensions.getDay
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.takeAway.TakeAwayInstanceModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import gr.fenvomex.goodysv2.models.data.takeAway.workingHours.WorkingHoursModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_store_details.view.*
import kotlinx.android.synthetic.main.row_store_details_working_hours.view.*

class TakeAwayDetailsRecyclerViewAdapter(private val deliveryMethod: Int,
                                         private val takeAwayInstanceModel: TakeAwayInstanceModel,
                                         private val onFavouriteButtonClicked: (StoreItemModel) -> Unit,
                                         private val onNavigationItemClicked: (StoreItemModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Starts as an empty StoreItemModel, so the header can be bound before setUpTakeAwayDetails is
    // ever called.
    private var storeItemModel = StoreItemModel()
    // Stays empty until setUpTakeAwayDetails runs. With an empty list getItemCount returns 1, so
    // only the header row is shown.
    private var workingHoursModelList: List<WorkingHoursModel> = listOf()

    // These are the view type values returned by getItemViewType and checked in
    // onCreateViewHolder.
    companion object {
        const val DETAILS_HEADER = 0
        const val DETAILS_ITEM = 1
    }


    // Every view type other than DETAILS_HEADER gets the working-hours layout. The header holder
    // keeps the adapter's deliveryMethod from the moment it is created.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == DETAILS_HEADER) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.row_store_details,
                    parent, false)
            StoreDetailsViewHolder(view, deliveryMethod)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.row_store_details_working_hours,
                    parent, false)
            StoreDetailsDaysViewHolder(view)
        }


    // One header row for the store, followed by one row per working day
    override fun getItemCount(): Int = workingHoursModelList.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StoreDetailsViewHolder)
            holder.bind(storeItemModel, takeAwayInstanceModel, onFavouriteButtonClicked,
                onNavigationItemClicked)
        // Subtracts one because the header takes position 0. For example, position 3 binds
        // workingHoursModelList[2].
        if (holder is StoreDetailsDaysViewHolder) holder.bind(workingHoursModelList[position - 1])
    }

    fun setUpTakeAwayDetails(storeItemModel: StoreItemModel,
                             workingHoursModelList: List<WorkingHoursModel>) {
        this.storeItemModel = storeItemModel
        this.workingHoursModelList = workingHoursModelList
        notifyDataSetChanged()
    }

    // Keeps the current working-hours list and swaps only the store. All rows are still rebound.
    fun updateTakeAwayDetails(newStoreItemModel: StoreItemModel) {
        this.storeItemModel = newStoreItemModel
        notifyDataSetChanged()
    }

    // Only position 0 is the header; all other positions are working-hours rows.
    override fun getItemViewType(position: Int): Int =
        if (position == 0) DETAILS_HEADER else DETAILS_ITEM


    class StoreDetailsViewHolder(override val containerView: View, val deliveryMethod: Int) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(storeItemModel: StoreItemModel,
                 takeAwayInstanceModel: TakeAwayInstanceModel,
                 onFavouriteButtonClicked: (StoreItemModel) -> Unit,
                 onNavigationItemClicked: (StoreItemModel) -> Unit) {

            containerView.hourTitleTextView?.text =
                R.string.Mobile_store_details_hour_title.localized()
            // Delivery method 4 is dine-in, 2 is take-away
            containerView.takeAwayTextView?.text = when {
                // The cases are checked in order, so 4 wins even when canChooseStore is true. A
                // method of 3 with canChooseStore false falls through to the store toolbar title.
                deliveryMethod == 4 -> R.string.Mobile_dine_in_title.localized()
                deliveryMethod == 2 || takeAwayInstanceModel.canChooseStore ->
                    R.string.Mobile_takeaway_title.localized()
                else -> R.string.Mobile_store_toolbar_title.localized()
            }
            containerView.storeNameTextView?.text = storeItemModel.region
            containerView.storeAddressTextView?.text = storeItemModel.address

            containerView.distanceTextView?.visibility =
                if (storeItemModel.hasGoogleInfo) View.VISIBLE else View.GONE

            // Both texts are display strings the model has already prepared; they are shown here
            // without formatting.
            containerView.storeWorkingStateTextView.text = storeItemModel.storeStateDisplay
            containerView.storeWorkingHoursTextView.text = storeItemModel.nextStateDisplay

            // The listener is set again on every bind, so a recycled header always passes its
            // currently bound store to the navigation callback.
            containerView.distanceTextView?.setOnClickListener {
                onNavigationItemClicked(storeItemModel)
            }
            // Each drawable resource id is placed in an img src. toHtmlWithImageGetter then
            // converts the markup using this view's context.
            val clockWalkImage = "<img src=\"${R.drawable.ic_walking_distance}\" style=\"vertical-align: middle;\"/>"
            val clockCarImage = "<img src=\"${R.drawable.ic_car_distance}\" style=\"vertical-align: middle;\"/>"
            val distance = "    <span>${storeItemModel.storeDirectionModel.drivingDistanceModel.text} |  </span>"
            // Durations come in seconds. They are converted to Long and formatted with localized
            // day, hour and minute labels.
            val carTime = "    <span>$clockCarImage  ${storeItemModel.storeDirectionModel.drivingDurationModel.valueInSec.toLong().convertSecondsToTime(R.string.Mobile_stores_distace_days.localized(),R.string.Mobile_stores_distace_hour.localized(),R.string.Mobile_stores_distace_min.localized())} |  </span>"
            val walkTime = "    <span>$clockWalkImage  ${storeItemModel.storeDirectionModel.walkingDurationModel.valueInSec.toLong().convertSecondsToTime(R.string.Mobile_stores_distace_days.localized(),R.string.Mobile_stores_distace_hour.localized(),R.string.Mobile_stores_distace_min.localized())}</span>"
            // The distance shows first, then the car time, then the walking time, separated by " |
            // ".
            val distanceText =  "$distance$carTime$walkTime"

            containerView.distanceTextView?.text = distanceText.toHtmlWithImageGetter(itemView.context)
            // storeOpenColor picks the text colour from isOpen. The clock icon, placed at the
            // start edge, is green when the store is open and red otherwise.
            containerView.storeWorkingStateTextView?.setTextColor(
                ContextCompat.getColor(itemView.context,
                    storeItemModel.storeOpenColor(storeItemModel.storeStateInfo.isOpen)))
            containerView.storeWorkingStateTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (storeItemModel.storeStateInfo.isOpen) R.drawable.ic_clock_green else R.drawable.ic_clock_red,
                0,
                0,
                0)

            // The favourite button is hidden for logged-out users. Its selected state mirrors the
            // store's favorite flag, and a tap passes the bound store to the callback.
            containerView.favouriteButton?.visibility =
                if (takeAwayInstanceModel.isUserLoggedIn) View.VISIBLE else View.GONE
            containerView.favouriteButton?.isSelected = storeItemModel.favorite
            containerView.favouriteButton?.setOnClickListener {
                onFavouriteButtonClicked.invoke(storeItemModel)
            }
        }


    }


    // Shows one day's name, through getDay, and its working-hours text. The current day is
    // emphasised.
    class StoreDetailsDaysViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(workingHoursModel: WorkingHoursModel) {
            containerView.dayStoreTextView.text = workingHoursModel.day.getDay()
            containerView.hoursStoreTextView.text = workingHoursModel.workingHours
            // Both branches set the typeface and the size. This keeps a recycled row from carrying
            // over the current day's bold style.
            if (workingHoursModel.isCurrentDay()) {
                // The font is loaded from the app's assets on every bind. Setting textSize with a
                // float is in sp, so the current day shows at 20 sp and other days at 16 sp.
                containerView.dayStoreTextView?.setTypeface(
                    Typeface.createFromAsset(itemView.context.assets,
                        "fonts/PFBagueSlabPro-Bold.otf"), Typeface.BOLD)
                containerView.dayStoreTextView?.textSize = 20F
                containerView.hoursStoreTextView.setTypeface(
                    Typeface.createFromAsset(itemView.context.assets,
                        "fonts/PFBagueSlabPro-Bold.otf"), Typeface.BOLD)
                containerView.hoursStoreTextView?.textSize = 20F
            } else {
                containerView.dayStoreTextView?.setTypeface(
                    Typeface.createFromAsset(itemView.context.assets,
                        "fonts/OpenSans-Regular.ttf"), Typeface.NORMAL)
                containerView.dayStoreTextView?.textSize = 16F
                containerView.hoursStoreTextView?.setTypeface(
                    Typeface.createFromAsset(itemView.context.assets,
                        "fonts/OpenSans-Regular.ttf"), Typeface.NORMAL)
                containerView.hoursStoreTextView?.textSize = 16F

            }
        }
    }


}
