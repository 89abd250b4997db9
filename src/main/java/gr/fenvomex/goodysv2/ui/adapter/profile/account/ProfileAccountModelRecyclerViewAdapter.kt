/*
 * Builds the rows of a profile account screen: a loyalty header at position 0, one row per
 * ProfileAccountModel, and a logout row last. getItemCount and getItemViewType work out this
 * layout from the list size, and onCreateViewHolder inflates the matching row layout.
 * onBindViewHolder picks the bind by holder class and shifts the position by one to index the
 * account list. The adapter keeps two pieces of state, the account list and a ProfileItemModel for
 * the header, and each setter redraws every row. Clicks are handled by the three constructor
 * lambdas, not here.
 */
package gr.fenvomex.goodysv2.ui.adapter.profile.account

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.core.common.extensions.toHTML
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.profile.info.ProfileItemModel
import gr.fenvomex.goodysv2.models.data.profile.register.account.ProfileAccountModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_profile_account_item.view.*
import kotlinx.android.synthetic.main.row_profile_account_loyalty_item.view.*
import kotlinx.android.synthetic.main.row_profile_account_logout_item.view.*

class ProfileAccountModelRecyclerViewAdapter(
    private val loyaltyHeaderClick: () -> Unit,
    private val accountItemClick: (ProfileAccountModel) -> Unit,
    private val logoutClick: () -> Unit
) :
    RecyclerView.Adapter< RecyclerView.ViewHolder>() {

    // Starts empty, so before updateAccountModelList is called only the header and logout rows are
    // shown.
    private var accountModelList: List<ProfileAccountModel> = ArrayList()
    // A default instance stands in for the header data until setProfileItemModel supplies one.
    private var profileItemModel: ProfileItemModel = ProfileItemModel()

    // View type ids that getItemViewType returns and onCreateViewHolder matches.
    companion object{
        private const val TYPE_LOYALTY = 0
        private const val TYPE_ACCOUNT_MODEL = 1
        private const val TYPE_LOGOUT = 2
    }

    // Any view type other than the loyalty and account ids, which here can only be TYPE_LOGOUT,
    // falls to the else branch and gets the logout layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LOYALTY -> LoyaltyTypeViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_profile_account_loyalty_item,
                    parent,
                    false
                )
            )
            TYPE_ACCOUNT_MODEL -> AccountModelViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_profile_account_item,
                    parent,
                    false
                )
            )
            else -> LogOutViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_profile_account_logout_item,
                    parent,
                    false
                )
            )
        }
    }

    // One loyalty header row and one logout footer row around the account items
    override fun getItemCount(): Int {
        return accountModelList.size + 2
    }

    // With three accounts itemCount is 5: position 0 is the header, position 4 is logout, and
    // positions 1 to 3 are account rows. With an empty list, positions 0 and 1 are the header and
    // logout rows.
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_LOYALTY
            (itemCount - 1) -> TYPE_LOGOUT
            else -> {
                TYPE_ACCOUNT_MODEL
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is LoyaltyTypeViewHolder -> holder.bind(profileItemModel,loyaltyHeaderClick)
            is AccountModelViewHolder -> {
                // Skip the loyalty header row
                val item = accountModelList[position - 1]
                holder.bind(item,accountItemClick)
            }
            is LogOutViewHolder -> holder.bind(logoutClick)
        }

    }

    // The list reference is swapped and every row is redrawn, header and footer included, because
    // no per-item change is computed.
    @SuppressLint("NotifyDataSetChanged")
    fun updateAccountModelList(accountModelList: List<ProfileAccountModel>) {
        this.accountModelList = accountModelList
        notifyDataSetChanged()
    }

    // Only row 0 uses this data, but the whole list is redrawn.
    @SuppressLint("NotifyDataSetChanged")
    fun setProfileItemModel(profileItemModel: ProfileItemModel) {
        this.profileItemModel = profileItemModel
        notifyDataSetChanged()
    }

    class LoyaltyTypeViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * Members with zero points get the no-points text and the points block hidden. Members
         * with points get the count and stars text, with the block shown. Non-members get the
         * member text rendered from HTML. The see-more text and its click are set in every case.
         */
        fun bind(profileItemModel: ProfileItemModel, loyaltyHeaderClick: () -> Unit) {
            if (profileItemModel.isLoyaltyMember) {
                if (profileItemModel.points == 0L) {
                    containerView.collectTextView.text =
                        R.string.Mobile_profile_account_loyalty_view_points_no_collected.localized()
                    containerView.loyaltyPointsLinearLayout.visibility = View.GONE
                } else {
                    containerView.loyaltyPointsLinearLayout.visibility = View.VISIBLE
                    containerView.collectTextView.text =
                        R.string.Mobile_profile_account_loyalty_view_points_collected.localized()
                    containerView.orderLoyaltyPointsTextView.text =
                        profileItemModel.points.toString()
                    containerView.starsTextView.text =
                        R.string.Mobile_profile_account_loyalty_stars.localized()
                }
            } else {
                containerView.collectTextView.text =
                    R.string.Mobile_profile_account_loyalty_member.localized().toHTML()
            }
            containerView.moreTextView.text =
                R.string.Mobile_profile_account_loyalty_see_more.localized()
            // The listener is replaced on each bind, so a recycled header always calls the
            // callback passed most recently.
            containerView.moreTextView.setOnClickListener {
                loyaltyHeaderClick()
            }
        }
    }

    class AccountModelViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * The title comes from the model's string resource id through localized, and the icon from
         * its drawable id. A tap hands the bound model back to the caller.
         */
        fun bind(profileAccountModel: ProfileAccountModel, accountItemClick: (ProfileAccountModel) -> Unit) {
            containerView.titleTextView.text = profileAccountModel.itemTitleResId.localized()
            containerView.itemImageView.setImageResource(profileAccountModel.itemIconId)
            containerView.mainView.setOnClickListener {
                accountItemClick(profileAccountModel)
            }
        }
    }

    class LogOutViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(logoutClick: () -> Unit) {
            containerView.logoutTextView.text = R.string.Mobile_profile_account_tab_log_out.localized()
            containerView.logoutImageView.setImageResource(R.drawable.ic_account_logout)
            containerView.logoutTextView.setOnClickListener {
                logoutClick()
            }
        }
    }
}
