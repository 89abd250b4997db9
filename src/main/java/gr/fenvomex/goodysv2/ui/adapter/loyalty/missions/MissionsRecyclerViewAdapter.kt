/*
 * Lists loyalty missions under one header row and chooses each row's style from its position
 * alone. setUpMissionsList replaces the list. getItemViewType makes position 0 a pending or
 * completed header, depending on that item's isPending, and alternates gray and black item rows
 * after it. onCreateViewHolder inflates the layout for each type, and onBindViewHolder hands the
 * item to the matching holder. Item rows forward button taps to the onMissionClicked callback with
 * the mission's buttonUrl.
 */
package gr.fenvomex.goodysv2.ui.adapter.loyalty.missions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.loadUrl
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.home.loyalty.missions.MissionModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_missions_completed_header.view.*
import kotlinx.android.synthetic.main.row_missions_pending_header.view.*
import kotlinx.android.synthetic.main.row_profile_missions_black.view.*
import kotlinx.android.synthetic.main.row_profile_missions_gray.view.*
import kotlinx.android.synthetic.main.row_profile_missions_gray.view.bottomViewCompleted

/**
 * MissionsRecyclerViewAdapter
 */
class MissionsRecyclerViewAdapter(
    private val onMissionClicked: ((String) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /******************************************* LOCAL VARIABLES ******************************************/
    private var missionModelList : List<MissionModel> = ArrayList()

    /**
     * These row-type codes are internal to this adapter: only getItemViewType produces them, and
     * onCreateViewHolder maps them to layouts.
     */
    companion object {
        private const val MISSION_TYPE_PENDING_HEADER = 0
        private const val MISSION_TYPE_COMPLETED_HEADER = 1
        private const val MISSION_TYPE_ITEM_GRAY = 2
        private const val MISSION_TYPE_ITEM_BLACK = 3
    }

    /******************************************* BASE FUNCTIONS ******************************************/
    /**
     * Function that creates the view holder on create
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch returns its holder directly; the else branch covers the gray type and any
        // unexpected code.
        return when(viewType){
            MISSION_TYPE_PENDING_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_missions_pending_header, parent, false)
                return MissionPendingHeaderViewHolder(view)
            }
            MISSION_TYPE_COMPLETED_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_missions_completed_header, parent, false)
                return MissionCompletedHeaderViewHolder(view)
            }
            MISSION_TYPE_ITEM_BLACK -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_profile_missions_black, parent, false)
                return MissionItemBlackViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_profile_missions_gray, parent, false)
                return MissionItemGrayViewHolder(view)
            }
        }
    }

    /**
     * Function that returns how many items the recycler view has
     */
    override fun getItemCount(): Int {
        return missionModelList.size
    }

    /**
     * Function that returns what type of view should be used in each position
     */
    override fun getItemViewType(position: Int): Int {
        // Only position 0 can be a header, so the list has to start with the header entry, and any
        // other item is drawn as a mission row. For example, positions 0 to 4 give header, gray,
        // black, gray, black, because even positions after 0 are black and odd ones are gray.
        return if(position == 0){
            if(missionModelList[position].isPending == 0) MISSION_TYPE_PENDING_HEADER else MISSION_TYPE_COMPLETED_HEADER
        }else if(position % 2 == 0){
            MISSION_TYPE_ITEM_BLACK
        }else{
            MISSION_TYPE_ITEM_GRAY
        }
    }

    /**
     * Function that binds the holder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Headers bind only text; item holders also receive the click callback so they can attach
        // it to their button.
        if (holder is MissionPendingHeaderViewHolder) {
            holder.bind(missionModelList[position])
        }else if(holder is MissionCompletedHeaderViewHolder){
            holder.bind(missionModelList[position])
        }else if(holder is MissionItemBlackViewHolder){
            holder.bind(missionModelList[position], onMissionClicked)
        }else if(holder is MissionItemGrayViewHolder){
            holder.bind(missionModelList[position], onMissionClicked)
        }
    }

    /******************************************** ADAPTER FUNCTIONS ******************************************/
    fun setUpMissionsList(missionsModelList:List<MissionModel>?){
        // Null input is ignored and the old missions stay on screen. Otherwise the given list is
        // stored by reference and all rows are redrawn.
        missionsModelList?.let {
            missionModelList = it
            notifyDataSetChanged()
        }
    }

    /******************************************* VIEW HOLDER ******************************************/
    /**
     * View holder for pending missions header
     */
    class MissionPendingHeaderViewHolder(override val containerView: View): RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Bind the mission's views
         */
        fun bind(missionModel: MissionModel) {
            // The safe call skips the assignment if this row's layout has no such view.
            containerView.titleTextView?.text = missionModel.title
        }
    }

    /**
     * View Holder for completed missions header
     */
    class MissionCompletedHeaderViewHolder(override val containerView: View): RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Bind the mission view elements
         */
        fun bind(missionModel: MissionModel) {
            containerView.missionHeaderTitleTextView?.text = missionModel.title
            containerView.subTitleOneTextView?.text = missionModel.heading
            // The value text is the localized string, a space, then the points; for example, 12
            // points gives the string followed by " 12".
            containerView.missionsValueTextView?.text = "${R.string.Mobile_register_resend_code_title.localized()} ${missionModel.points}"
        }
    }

    /**
     * Holder for mission items shown in the black style
     */
    class MissionItemBlackViewHolder(override val containerView: View): RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Bind the mission view elements
         */
        fun bind(missionModel: MissionModel, onMissionClicked: (String) -> Unit) {
            // The listener is set on every bind and replaces the one from the mission this
            // recycled holder showed before, so a tap always reports the current mission's
            // buttonUrl.
            containerView.actionBlackMissionViewButton?.setOnClickListener {
                onMissionClicked(missionModel.buttonUrl)
            }
            containerView.missionBlackTitleTextView?.text = missionModel.heading
            containerView.missionBlackDescriptionTextView?.text = missionModel.content
            containerView.blackMissionStarsTextView?.text = "+${missionModel.points}"
            // The plural label is used only above 1: 5 points uses the stars string, while 1, 0 or
            // a negative value uses the singular.
            containerView.missionsBlackLabelTextView?.text = if (missionModel.points > 1) R.string.Mobile_loyalty_stars.localized() else R.string.Mobile_loyalty_star.localized()
            // Both branches set both visibilities, so a recycled holder never keeps the previous
            // mission's state. isPending 0 shows the action button with its title; any other value
            // shows the completed area with the badge title and badge image.
            if (missionModel.isPending == 0) {
                containerView.blackMissionButtonView?.visibility = View.VISIBLE
                containerView.bottomViewCompleted?.visibility = View.GONE
                containerView.actionBlackMissionViewButton?.text = missionModel.buttonTitle
            } else {
                containerView.blackMissionButtonView?.visibility = View.GONE
                containerView.bottomViewCompleted?.visibility = View.VISIBLE
                containerView.blackMissionAccomplishBadgeTitleTextView?.text = missionModel.accomplishedBadgeTitle
                containerView.blackMissionOwlImageView.loadUrl(missionModel.accomplishedBadge)
            }
        }
    }

    /**
     * Holder for mission items shown in the gray style
     */
    class MissionItemGrayViewHolder(override val containerView: View): RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Bind the mission view elements
         */
        fun bind(missionModel: MissionModel, onMissionClicked: (String) -> Unit) {
            // The listener is replaced on each bind, as in the black row, so taps report the bound
            // mission's buttonUrl.
            containerView.actionButton?.setOnClickListener {
               onMissionClicked(missionModel.buttonUrl)
            }
            containerView.missionTitleTextView?.text = missionModel.heading
            containerView.missionDescriptionTextView?.text = missionModel.content
            containerView.starsTextView?.text = "+${missionModel.points}"
            containerView.missionsGrayLabelTextView?.text = if(missionModel.points > 1) R.string.Mobile_loyalty_stars.localized() else R.string.Mobile_loyalty_star.localized()
            // Gray rows follow the same isPending rule as black rows, using their own view ids for
            // the button, badge title and badge image.
            if (missionModel.isPending == 0) {
                containerView.pendingButtonView?.visibility = View.VISIBLE
                containerView.bottomViewCompleted?.visibility = View.GONE
                containerView.actionButton?.text = missionModel.buttonTitle
            } else {
                containerView.pendingButtonView?.visibility = View.GONE
                containerView.bottomViewCompleted?.visibility = View.VISIBLE
                containerView.accomplishBadgeTitleTextView?.text = missionModel.accomplishedBadgeTitle
                containerView.owlImageView?.loadUrl(missionModel.accomplishedBadge)
            }
        }

    }
}
