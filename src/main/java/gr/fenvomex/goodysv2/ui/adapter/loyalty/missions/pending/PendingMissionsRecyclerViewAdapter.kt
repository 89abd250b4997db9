/*
 * Shows pending loyalty missions as RecyclerView rows, or a single placeholder row that offers
 * only the all-missions link when the list is empty. The host passes data in through
 * setPendingMissions, which replaces the list and triggers a full rebind. getItemCount picks the
 * mode and stores it in two fields. onBindViewHolder reads those fields, so it depends on
 * RecyclerView having asked for the item count first. The view holder then switches between the
 * full layout and the placeholder layout, fills in the text and connects the three host callbacks
 * to the row's controls.
 */
package gr.fenvomex.goodysv2.ui.adapter.loyalty.missions.pending

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.home.loyalty.missions.MissionModel
import gr.fenvomex.goodysv2.models.data.home.loyalty.missions.emptyMission

import kotlinx.android.extensions.LayoutContainer

class PendingMissionsRecyclerViewAdapter(
    private val onMissionDeepLInk: (missionUrl: String) -> Unit,
    private val allMissionsClick: () -> Unit,
    private val onIgnoreClick: (missionsCount: Int) -> Unit
) : RecyclerView.Adapter<PendingMissionsRecyclerViewAdapter.PendingMissionViewHolder>() {

    /**
     * Holds the list passed to setPendingMissions as the same reference, not a copy, so changes
     * the caller makes to that list later show up here too.
     */
    private var pendingMissionsList = ArrayList<MissionModel>()

    /**
     * Written only by getItemCount; while it is true, rows bind an emptyMission() instead of
     * reading the list.
     */
    private var noMissions = false

    /**
     * Number reported to onIgnoreClick: the list size, or 1 for the placeholder row.
     */
    private var missionsCount = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingMissionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_loyalty_missions, parent, false)

        return PendingMissionViewHolder(view)
    }

    // With no pending missions a single placeholder row is shown.
    override fun getItemCount() = when {
        // Beyond returning the count, this branch refreshes noMissions and missionsCount, which
        // onBindViewHolder reads. For example, with 3 missions it returns 3 and each ignore click
        // reports 3; with an empty list it returns 1 and sets noMissions.
        pendingMissionsList.size > 0 -> {
            noMissions = false
            missionsCount = pendingMissionsList.size
            pendingMissionsList.size
        }
        else -> {
            noMissions = true
            missionsCount = 1
            1
        }
    }

    override fun onBindViewHolder(holder: PendingMissionViewHolder, position: Int) {
        var missionModel = emptyMission()
        // In placeholder mode position is 0 while the list is empty, so indexing the list here
        // would throw.
        if (!noMissions) missionModel = pendingMissionsList[position]

        // Only the last row hides the ignore control and the separator. Because rows are recycled,
        // visibility is set on every bind in both directions. In placeholder mode bind() hides
        // them again afterwards, whatever this step set.
        holder.itemView.findViewById<AppCompatTextView>(R.id.ignoreTextView).visibility =
            if (isLastItem(position)) View.GONE else View.VISIBLE
        holder.itemView.findViewById<View>(R.id.choicesSeparatorImageView)?.visibility =
            if (isLastItem(position)) View.GONE else View.VISIBLE

        holder.bind(
            missionModel,
            noMissions,
            allMissionsClick,
            onIgnoreClick,
            missionsCount,
            onMissionDeepLInk
        )
    }

    /**
     * Goes through itemCount, which calls getItemCount and so refreshes noMissions and
     * missionsCount as a side effect.
     */
    private fun isLastItem(pos: Int): Boolean {
        return pos == itemCount - 1
    }

    /**
     * A null argument is ignored and the previous list stays on screen. Otherwise every row is
     * rebound.
     */
    fun setPendingMissions(missionsModelList: ArrayList<MissionModel>?) {
        missionsModelList?.let {
            pendingMissionsList = it
            notifyDataSetChanged()
        }
    }

    class PendingMissionViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(
            missionModel: MissionModel,
            noMissions: Boolean,
            allMissionsClick: () -> Unit,
            onIgnoreClick: (missionsCount: Int) -> Unit,
            missionsCount: Int,
            onMissionDeepLInk: (missionUrl: String) -> Unit
        ) {
            // Exactly one of these two runs on each bind. Between them they restore the visibility
            // that the other one may have changed on a recycled row.
            if (noMissions)
                showOnlyAllMissionsView()
            else
                showAllViews()

            containerView.findViewById<AppCompatTextView?>(R.id.missionsTitleTextView)?.text =
                R.string.Mobile_loyalty_no_missions_unlock_new.localized()
            // Picks the plural label only when points is above 1. For example, 2 gives the plural
            // label, while 1 or 0 gives the singular one.
            containerView.findViewById<AppCompatTextView?>(R.id.starsTextView)?.text =
                if (missionModel.points > 1)
                    R.string.Mobile_loyalty_stars.localized()
                else
                    R.string.Mobile_loyalty_star.localized()
            containerView.findViewById<AppCompatTextView?>(R.id.ignoreTextView)?.text =
                R.string.Mobile_loyalty_ignore.localized()
            containerView.findViewById<AppCompatTextView?>(R.id.allMissionsTextView)?.text =
                R.string.Mobile_loyalty_all_missions.localized()

            containerView.findViewById<AppCompatTextView>(R.id.headingTextView)?.text =
                missionModel.heading
            containerView.findViewById<AppCompatTextView>(R.id.descriptionTextView)?.text =
                missionModel.content
            containerView.findViewById<AppCompatTextView>(R.id.pointsTextView)?.text =
                "+${missionModel.points}"
            containerView.findViewById<MaterialButton>(R.id.startButton)?.text =
                missionModel.buttonTitle
            // The click handlers are set again on every bind, so a recycled row reports this row's
            // missionsCount and opens this row's buttonUrl, not a previous row's.
            containerView.findViewById<AppCompatTextView>(R.id.ignoreTextView)
                .setOnClickListener {
                    onIgnoreClick(missionsCount)
                }
            containerView.findViewById<AppCompatTextView>(R.id.allMissionsTextView)
                .setOnClickListener {
                    allMissionsClick()
                }

            containerView.findViewById<MaterialButton>(R.id.startButton)?.setOnClickListener {
                onMissionDeepLInk.invoke(missionModel.buttonUrl)
            }
        }

        /**
         * Leaves ignoreTextView and choicesSeparatorImageView alone; onBindViewHolder sets those
         * from the row's position.
         */
        private fun showAllViews() {
            containerView.findViewById<AppCompatImageView>(R.id.rightCornerImageView)?.visibility =
                View.VISIBLE
            containerView.findViewById<AppCompatTextView>(R.id.missionsTitleTextView)?.visibility =
                View.GONE
            containerView.findViewById<AppCompatTextView>(R.id.headingTextView)?.visibility =
                View.VISIBLE
            containerView.findViewById<AppCompatTextView>(R.id.descriptionTextView)?.visibility =
                View.VISIBLE
            containerView.findViewById<MaterialButton>(R.id.startButton)?.visibility = View.VISIBLE
            containerView.findViewById<AppCompatImageView>(R.id.allStarImageView)?.visibility =
                View.VISIBLE
            containerView.findViewById<AppCompatTextView>(R.id.pointsTextView)?.visibility =
                View.VISIBLE
            containerView.findViewById<AppCompatTextView>(R.id.starsTextView)?.visibility =
                View.VISIBLE
        }

        /**
         * Also hides the ignore control and the separator, which showAllViews does not touch.
         */
        private fun showOnlyAllMissionsView() {
            containerView.findViewById<AppCompatImageView>(R.id.rightCornerImageView)?.visibility =
                View.GONE
            containerView.findViewById<AppCompatTextView>(R.id.missionsTitleTextView)?.visibility =
                View.VISIBLE
            containerView.findViewById<AppCompatTextView>(R.id.headingTextView)?.visibility =
                View.GONE
            containerView.findViewById<AppCompatTextView>(R.id.descriptionTextView)?.visibility =
                View.GONE
            containerView.findViewById<MaterialButton>(R.id.startButton)?.visibility = View.GONE
            containerView.findViewById<AppCompatTextView>(R.id.ignoreTextView)?.visibility =
                View.GONE
            containerView.findViewById<View>(R.id.choicesSeparatorImageView)?.visibility =
                View.GONE
            containerView.findViewById<AppCompatImageView>(R.id.allStarImageView)?.visibility =
                View.GONE
            containerView.findViewById<AppCompatTextView>(R.id.pointsTextView)?.visibility =
                View.GONE
            containerView.findViewById<AppCompatTextView>(R.id.starsTextView)?.visibility =
                View.GONE
        }

    }
}
