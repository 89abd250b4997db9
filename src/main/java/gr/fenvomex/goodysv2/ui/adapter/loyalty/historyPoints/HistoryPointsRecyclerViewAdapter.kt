/*
 * Shows a loyalty points history as one list that mixes date header rows and points rows.
 * setHistoryModelList replaces the whole list and redraws it. getItemViewType picks a row type
 * from each item's headerType, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the item to the model its holder expects. Dot-line images are hidden
 * above the list's first row and below the last item of each group.
 */
package gr.fenvomex.goodysv2.ui.adapter.loyalty.historyPoints

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.profile.historyPoint.HistoryPointHeaderModel
import gr.fenvomex.goodysv2.models.data.profile.historyPoint.HistoryPointItemModel
import gr.fenvomex.goodysv2.models.data.profile.historyPoint.HistoryPointModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_history_point_header.*
import kotlinx.android.synthetic.main.row_history_point_item.*

/**
 * History Points Recycler View Adapter
 */
class HistoryPointsRecyclerViewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /******************************************* LOCAL VARIABLES ******************************************/
    companion object {
        /**
         * These are view-type codes. HISTORY_POINT_TYPE_DATE is also compared directly with each
         * item's headerType, so 0 must be the value the models use for header items.
         */
        private const val HISTORY_POINT_TYPE_DATE  = 0
        private const val HISTORY_POINT_TYPE_POINTS = 1
    }

    // Starts empty, so getItemCount returns 0 until data is set. setHistoryModelList replaces it
    // as a whole and never edits it in place.
    private var historyPointItemModelList : List<HistoryPointItemModel> = ArrayList()

    /******************************************* BASE FUNCTIONS ******************************************/

    /**
     * Function that creates the view holder on create
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the date code gets the points layout.
        return if (viewType == HISTORY_POINT_TYPE_DATE) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_history_point_header,
                parent, false)
            DateViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_history_point_item, parent,
                false)
            PointsViewHolder(view)
        }
    }

    /**
     * Function that returns how many items the recycler view has
     */
    override fun getItemCount(): Int {
        return historyPointItemModelList.size
    }

    /**
     * Function that returns what type of view should be used in each position
     */
    override fun getItemViewType(position: Int):Int{
        // Only headerType 0 gives a header row; any other value, for example 1 or 5, is shown as a
        // points row.
        return if(historyPointItemModelList[position].headerType == HISTORY_POINT_TYPE_DATE){
            HISTORY_POINT_TYPE_DATE
        }else{
            HISTORY_POINT_TYPE_POINTS
        }
    }

    /**
     * Function that binds the holder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DateViewHolder) {
            // The casts require an item with headerType 0 to be a HistoryPointHeaderModel and
            // every other item to be a HistoryPointModel; otherwise the cast throws
            // ClassCastException while binding. The header also receives its position, which
            // decides whether its top line shows.
            holder.bind(historyPointItemModelList[position] as HistoryPointHeaderModel, position)
        }
        if(holder is PointsViewHolder){
            holder.bind(historyPointItemModelList[position] as HistoryPointModel)
        }

    }

    /******************************************** ADAPTER FUNCTIONS ******************************************/
    /**
     * Function to setup the history list
     */
    fun setHistoryModelList(historyModelList:List<HistoryPointItemModel>?){
        // A null list is ignored and the previous rows stay. A non-null list, even an empty one,
        // is stored by reference and every row is redrawn through notifyDataSetChanged.
        historyModelList?.let {
            this.historyPointItemModelList = it
            notifyDataSetChanged()
        }
    }

    /******************************************* VIEW HOLDER ******************************************/
    /**
     * History Points Holder
     */
    class PointsViewHolder(override val containerView: View): RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Bind the holder's views
         */
        fun bind(historyPointModel: HistoryPointModel){
            // The same points value is written to two text views, and starsTextView gets the
            // localized stars label.
            historyPointsTextView.text = historyPointModel.points.toString()
            pointsTextView.text = historyPointModel.points.toString()
            starsTextView.text = R.string.Mobile_loyalty_history_stars.localized()

            actionTextView.text = historyPointModel.action
            // Visibility is set in both branches because holders are recycled; without the else
            // branch, a row reused from a group's last item would keep its line hidden.
            if(historyPointModel.isLastItemInGroup){
                bottomDotLineImageView.visibility = View.GONE
            }else{
                bottomDotLineImageView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Header holder
     */
    class DateViewHolder(override val containerView: View): RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Function that binds the holders views
         */
        fun bind(historyPointHeaderModel: HistoryPointHeaderModel, position: Int) {
            dateTexView.text = historyPointHeaderModel.title
            // The first row of the list has nothing above it, so its top dot line is hidden;
            // headers further down, for example at position 4, show it.
            if(position == 0){
                dateTopDotLineImageView.visibility = View.GONE
            }else{
                dateTopDotLineImageView.visibility = View.VISIBLE
            }
        }
    }
}
