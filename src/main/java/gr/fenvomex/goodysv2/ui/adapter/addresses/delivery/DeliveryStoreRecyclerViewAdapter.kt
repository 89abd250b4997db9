/*
 * Lists the user's saved delivery addresses in a RecyclerView and always adds one "add new
 * address" row after them. The store rows reuse the take-away store row layout. The title slot
 * shows the address suggestion, the second line shows the friendly name, and an optional type icon
 * appears beside them. The address list and selected id are replaced together by setUpStores or
 * updateStores, and then every row is rebound. Position decides the row kind, so the footer is
 * always the final item.
 */
package gr.fenvomex.goodysv2.ui.adapter.addresses.delivery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.profile.addresses.ProfileAddressesModel
import kotlinx.android.extensions.LayoutContainer

/**
 * A tapped address row passes its ProfileAddressesModel to onStoreClicked, and the footer calls
 * onAddNewStoreClicked.
 */
class DeliveryStoreRecyclerViewAdapter(
    private val onStoreClicked: (ProfileAddressesModel) -> Unit,
    private val onAddNewStoreClicked: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_STORE: Int = 0
        private const val TYPE_FOOTER: Int = 1
    }

    private var profileAddressesModelList: List<ProfileAddressesModel> = emptyList()
    /**
     * Until either setter runs, the selected id is -2, so only an address whose id is also -2
     * would show the mark.
     */
    private var selectedStoreId: Int = -2

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == TYPE_STORE) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_take_away_store, parent, false)
            DeliveryStoreViewHolder(view)
        } else {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.row_add_store, parent, false)
            FooterViewHolder(view)
        }
    }

    /**
     * One extra item is counted for the footer: 2 addresses give 3 items, and an empty list gives
     * 1 item, the footer alone.
     */
    override fun getItemCount(): Int = profileAddressesModelList.size + 1

    /**
     * With 2 addresses, itemCount is 3, so position 2 is the footer and positions 0 and 1 are
     * addresses.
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
        if (holder is DeliveryStoreViewHolder) {
            // The position can index the list directly because the footer, the only non-address
            // row, sits one past the list's end.
            holder.bind(
                selectedStoreId = selectedStoreId,
                profileAddressesModel = profileAddressesModelList[position],
                onStoreClicked = onStoreClicked
            )
        } else if (holder is FooterViewHolder) {
            holder.bind(onAddNewStoreClicked)
        }
    }

    fun setUpStores(
        profileAddressesModelList: List<ProfileAddressesModel>,
        selectedStoreId: Int
    ) {
        this.profileAddressesModelList = profileAddressesModelList
        this.selectedStoreId = selectedStoreId
        // The list reference is stored as given, and notifyDataSetChanged redraws every row with
        // the new selection.
        notifyDataSetChanged()
    }

    fun updateStores(
        profileAddressesModelList: List<ProfileAddressesModel>,
        selectedStoreId: Int
    ) {
        this.profileAddressesModelList = profileAddressesModelList
        this.selectedStoreId = selectedStoreId
        notifyDataSetChanged()
    }


    class DeliveryStoreViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(
            selectedStoreId: Int,
            profileAddressesModel: ProfileAddressesModel,
            onStoreClicked: (ProfileAddressesModel) -> Unit
        ) {

            // The row layout's store title and address views are reused here for the address
            // suggestion and the friendly name.
            containerView?.findViewById<AppCompatTextView>(R.id.storeTitleTextView)?.text =
                profileAddressesModel.getAddressSuggestion()
            containerView?.findViewById<AppCompatTextView>(R.id.storeAddressTextView)?.text =
                profileAddressesModel.friendlyName
            // Visibility is set in both cases so that a recycled holder does not keep a selection
            // mark from an earlier address.
            containerView?.findViewById<AppCompatImageView>(R.id.selectedStoreImageView)?.visibility =
                if (profileAddressesModel.id == selectedStoreId) View.VISIBLE else View.GONE

            // getImageByType returns a drawable resource id; a value of 0 hides the icon, and any
            // other value shows it.
            val imageByType = profileAddressesModel.getImageByType()
            containerView?.findViewById<AppCompatImageView>(R.id.storeImageView)?.setImageResource(
                imageByType
            )
            containerView?.findViewById<AppCompatImageView>(R.id.storeImageView)?.visibility =
                if (imageByType == 0) View.GONE else View.VISIBLE

            // Each bind replaces the row's listener, so a recycled row reports the address it now
            // shows.
            itemView.setOnClickListener {
                onStoreClicked(profileAddressesModel)
            }

        }
    }

    class FooterViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(
            onAddNewStoreClicked: () -> Unit
        ) {
            // The footer text comes from a delivery-specific string passed through localized() on
            // each bind.
            containerView?.findViewById<AppCompatTextView>(R.id.storeAddNewAddressTextView)?.text =
                R.string.Mobile_delivery_add_new_user_address.localized()

            itemView.setOnClickListener {
                onAddNewStoreClicked()
            }

        }

    }

}
