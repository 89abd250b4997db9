/*
 * Shows saved addresses, one row each, with a delete area per row that can be shown or hidden.
 * setUpProfileAddresses replaces the list and redraws everything. updateProfileAddresses diffs the
 * current contents against a new list with ProfileAddressesCallback and sends out only the
 * changes. Both setters also store an address id that bound rows pass to the delete callback. Row
 * taps and delete taps go out through the two constructor lambdas, and whether the delete area is
 * open is read from each model rather than kept by the adapter.
 */
package gr.fenvomex.goodysv2.ui.adapter.profile.addresses

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.profile.addresses.ProfileAddressesModel
import gr.fenvomex.goodysv2.ui.adapter.diffUtils.profile.addresses.ProfileAddressesCallback

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_profile_addresses.view.*

class ProfileAddressesRecyclerViewAdapter(
    private val updateOpenState: (ProfileAddressesModel) -> Unit,
    private val onDeleteButtonClicked: (ProfileAddressesModel, Int) -> Unit
) :
    RecyclerView.Adapter<ProfileAddressesRecyclerViewAdapter.ProfileAddressesViewHolder>() {

    // The adapter holds this list by reference: setUpProfileAddresses adopts the caller's list,
    // and updateProfileAddresses later clears and refills that same instance.
    private var profileAddressesList: ArrayList<ProfileAddressesModel> = ArrayList()
    // Handed unchanged to the delete callback of each bound row; it stays -1 until one of the
    // setters supplies a value.
    private var addressId = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileAddressesViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_profile_addresses, parent, false)
        return ProfileAddressesViewHolder(
            view
        )
    }

    override fun getItemCount(): Int {
        return profileAddressesList.size
    }

    override fun onBindViewHolder(holder: ProfileAddressesViewHolder, position: Int) {
        val item = profileAddressesList[position]
        holder.bind(item, addressId, onDeleteButtonClicked, updateOpenState)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setUpProfileAddresses(profileAddressesList: ArrayList<ProfileAddressesModel>, addressId: Int) {
        this.profileAddressesList = profileAddressesList
        this.addressId = addressId
        notifyDataSetChanged()
    }

    // The diff must be calculated before the list is cleared, because the callback holds this same
    // list as its old side; clearing first would make the old side equal the new contents.
    // dispatchUpdatesTo runs after the refill so the adapter already reports the new size.
    fun updateProfileAddresses(newProfileAddressesList: ArrayList<ProfileAddressesModel>, addressId: Int) {
        this.addressId = addressId
        val diffUtilResult =
            DiffUtil.calculateDiff(ProfileAddressesCallback(this.profileAddressesList, newProfileAddressesList))
        this.profileAddressesList.clear()
        this.profileAddressesList.addAll(newProfileAddressesList)
        diffUtilResult.dispatchUpdatesTo(this)
    }

    class ProfileAddressesViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(
            profileAddressesModel: ProfileAddressesModel,
            addressId: Int,
            onDeleteButtonClicked: (ProfileAddressesModel, Int) -> Unit,
            updateOpenState: (ProfileAddressesModel) -> Unit
        ) {
            // Inside with, this is the address model, so each click listener hands the bound model
            // to its callback.
            with(profileAddressesModel) {
                containerView.addressInfoConstraintLayout?.setOnClickListener {
                    updateOpenState(this)
                }
                // The open state comes from the model's expandedDeleteAddress flag. Tapping the
                // info area only reports the model through updateOpenState, so the row changes
                // only when it is bound again with a different flag.
                containerView.deleteAddressConstraintLayout?.visibility =
                    if (expandedDeleteAddress) View.VISIBLE else View.GONE

                containerView.deleteAddressConstraintLayout?.setOnClickListener {
                    onDeleteButtonClicked(this, addressId)
                }

                // A zero resource id from getImageByType hides the image view instead of leaving
                // an empty image.
                val imageRes = getImageByType()
                containerView.addressImageView?.setImageResource(imageRes)
                containerView.addressImageView?.visibility = if (imageRes != 0) View.VISIBLE else View.GONE

                containerView.addressNickNameTextView?.text = getAddressSuggestion()
                containerView.addressStreetTextView?.text = friendlyName
                containerView.addressFloorTextView?.text =
                    R.string.Mobile_profile_addresses_add_address_floor.localized()
                // Each value is shown after a colon, so a floor of "2" appears as ": 2" next to
                // its label.
                containerView.addressFloorValueTextView?.text = ": $floor"
                containerView.addressBellTextView?.text =
                    R.string.Mobile_profile_addresses_add_address_phone.localized()
                containerView.addressBellValueTextView?.text = ": $bellName"
                containerView.addressPhoneTextView?.text =
                    R.string.Mobile_profile_addresses_add_address_phone.localized()
                containerView.addressPhoneValueTextView?.text = ": $addressPhone"
                containerView.addressCommentTextView?.text =
                    R.string.Mobile_profile_addresses_add_address_comment.localized()
                containerView.addressCommentValueTextView?.text = ": $addressComments"
                // A label and its value are hidden together when the field is an empty string, so
                // empty fields leave no blank label lines.
                containerView.addressFloorTextView?.visibility =
                    if (floor.isEmpty()) View.GONE else View.VISIBLE
                containerView.addressBellTextView?.visibility =
                    if (bellName.isEmpty()) View.GONE else View.VISIBLE
                containerView.addressPhoneTextView?.visibility =
                    if (addressPhone.isEmpty()) View.GONE else View.VISIBLE
                containerView.addressCommentTextView?.visibility =
                    if (addressComments.isEmpty()) View.GONE else View.VISIBLE
                containerView.addressFloorValueTextView?.visibility =
                    if (floor.isEmpty()) View.GONE else View.VISIBLE
                containerView.addressBellValueTextView?.visibility =
                    if (bellName.isEmpty()) View.GONE else View.VISIBLE
                containerView.addressPhoneValueTextView?.visibility =
                    if (addressPhone.isEmpty()) View.GONE else View.VISIBLE
                containerView.addressCommentValueTextView?.visibility =
                    if (addressComments.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
