/*
 * Shows the user's favorite stores as a list, one row per StoreItemModel, with its name, address,
 * current state and next state. The state text is colored, and given a green or red clock icon,
 * according to whether the store is open. setUpFavoriteStores swaps in a whole new list and
 * rebinds every row. Each row's favourite button passes its bound store to the listener given to
 * the constructor. The adapter keeps no other state.
 */
package gr.fenvomex.goodysv2.ui.adapter.profile.stores

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_profile_favorite_store.*

class ProfileFavoriteStoresRecyclerViewAdapter(
    private val updateFavoriteListener: (StoreItemModel) -> Unit
) : RecyclerView.Adapter<ProfileFavoriteStoresRecyclerViewAdapter.ProfileFavoriteStoresViewHolder>() {

    // Starts empty, so getItemCount returns 0 until setUpFavoriteStores is called; the caller's
    // list is kept as given.
    private var storeItemModelList: List<StoreItemModel> = listOf()

    class ProfileFavoriteStoresViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(
            storeItemModel: StoreItemModel,
            updateFavoriteListener: (StoreItemModel) -> Unit
        ) {
            // The click listener is reattached on every bind, so a recycled row always reports the
            // store it now shows and not one it showed earlier.
            favouriteButton?.setOnClickListener {
                updateFavoriteListener(storeItemModel)
            }
            storeNameTextView?.text = storeItemModel.name
            storeAddressTextView?.text = storeItemModel.address
            storeStateTextView?.text = storeItemModel.storeStateDisplay
            storeNextStateTextView?.text = storeItemModel.nextStateDisplay
            // The color and the icon both follow storeStateInfo.isOpen: open gives the green
            // clock, closed gives the red one, and the color resource comes from storeOpenColor.
            storeStateTextView?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    storeItemModel.storeOpenColor(storeItemModel.storeStateInfo.isOpen)
                )
            )
            storeStateTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (storeItemModel.storeStateInfo.isOpen) R.drawable.ic_clock_green else R.drawable.ic_clock_red,
                0,
                0,
                0
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfileFavoriteStoresRecyclerViewAdapter.ProfileFavoriteStoresViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_profile_favorite_store, parent, false)
        return ProfileFavoriteStoresViewHolder(view)
    }

    override fun getItemCount(): Int {
        return storeItemModelList.size
    }

    override fun onBindViewHolder(
        holder: ProfileFavoriteStoresRecyclerViewAdapter.ProfileFavoriteStoresViewHolder,
        position: Int
    ) {
        holder.bind(storeItemModelList[position], updateFavoriteListener)
    }

    fun setUpFavoriteStores(storeItemModelList: List<StoreItemModel>) {
        this.storeItemModelList = storeItemModelList
        // Rebinds every row with no per-item change animations, since the adapter cannot tell
        // which entries changed.
        notifyDataSetChanged()
    }
}
