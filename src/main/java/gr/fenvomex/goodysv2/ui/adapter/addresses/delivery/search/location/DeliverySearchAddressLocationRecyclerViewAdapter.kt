/*
 * Shows a plain list of address locations, one row per model, with each row showing its title and
 * no footer. setSuggestionList swaps in a whole new list and redraws it, and a tap on any row
 * hands that row's model to addressLocationListener.
 */
package gr.fenvomex.goodysv2.ui.adapter.addresses.delivery.search.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.location.AddressLocationModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_search_address.*

class DeliverySearchAddressLocationRecyclerViewAdapter(
    private val addressLocationListener: (AddressLocationModel) -> Unit
) : RecyclerView.Adapter<DeliverySearchAddressLocationRecyclerViewAdapter.ViewHolder>() {

    private var addressLocationModelList: List<AddressLocationModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_search_address,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = addressLocationModelList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val addressLocationModel = addressLocationModelList.get(position)
        holder.bind(addressLocationModel)

        // The listener is attached again on every bind, so a recycled row reports the model it
        // shows now and not the one it was first bound to.
        holder.itemView.setOnClickListener {
            addressLocationListener(addressLocationModel)
        }
    }

    fun setSuggestionList(list: List<AddressLocationModel>) {
        // The caller's list is kept as given, not copied, and every row is then redrawn.
        addressLocationModelList = list
        notifyDataSetChanged()
    }

    @Suppress("DEPRECATION")
    class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(addressLocationModel: AddressLocationModel) {
            addressTextView.text = addressLocationModel.title
        }
    }
}
