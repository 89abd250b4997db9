/*
 * Shows a list of contest winners, one row per AllStarClubWinnerModel, with a formatted date, a
 * phone number and a gift. setWinnersModelList copies the given entries into a list the adapter
 * owns and then refreshes all rows. Each holder writes the three text fields straight from the
 * model.
 */
package gr.fenvomex.goodysv2.ui.adapter.loyalty.allStarClubWinners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.getDateForAllStarClubWinners
import gr.fenvomex.goodysv2.models.data.home.loyalty.allStarClubWinners.AllStarClubWinnerModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_all_star_club_winner.*

class WinnersRecyclerViewAdapter : RecyclerView.Adapter<WinnersRecyclerViewAdapter.WinnerViewHolder>() {
    // This list reference never changes and is only changed in place by setWinnersModelList.
    private val winnersModelList: ArrayList<AllStarClubWinnerModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_all_star_club_winner, parent, false)
        return WinnerViewHolder(view)
    }

    override fun onBindViewHolder(holder: WinnerViewHolder, position: Int) {
        val item = winnersModelList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = winnersModelList.size

    fun setWinnersModelList(winnersList: ArrayList<AllStarClubWinnerModel>) {
        // Clearing before addAll replaces the contents rather than appending. Because the elements
        // are copied, later changes to the caller's list are not seen until this method is called
        // again. An empty input clears the display.
        winnersModelList.clear()
        winnersModelList.addAll(winnersList)
        notifyDataSetChanged()
    }

    class WinnerViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(winnerModel: AllStarClubWinnerModel) {
            // The raw date is turned into display text by getDateForAllStarClubWinners.
            dateTextView?.text = winnerModel.date.getDateForAllStarClubWinners()
            phoneTextView?.text = winnerModel.phoneNumber
            giftTextView?.text = winnerModel.gift
        }

    }
}
