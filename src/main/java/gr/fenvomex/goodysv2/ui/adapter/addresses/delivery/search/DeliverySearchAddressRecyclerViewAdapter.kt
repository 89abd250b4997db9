/*
 * Backs a list of address suggestions followed by one footer row that invites adding an address by
 * hand. setList replaces the data and redraws everything. getItemCount, getItemViewType and
 * isFooter together treat the last position as the footer, so onCreateViewHolder inflates the
 * footer layout there and the suggestion layout everywhere else. A tap on a suggestion row passes
 * its model to onAddressClicked, and a tap on the footer calls onAddNewAddressClicked.
 */
package gr.fenvomex.goodysv2.ui.adapter.addresses.delivery.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.SuggestionModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_delivery_add_address.*
import kotlinx.android.synthetic.main.row_search_address.*

class DeliverySearchAddressRecyclerViewAdapter(
    private val onAddressClicked: (SuggestionModel) -> Unit,
    private val onAddNewAddressClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The suggestions this adapter owns; list indices map one-to-one onto adapter positions before
    // the footer.
    private var suggestionList: MutableList<SuggestionModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ADDRESS) {
            DeliveryAddressViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_search_address,
                    parent,
                    false
                )
            )

        } else {
            DeliveryAddAddressFooterViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_delivery_add_address,
                    parent,
                    false
                )
            )
        }
    }

    // With 3 suggestions this returns 4, where positions 0–2 are addresses and 3 is the footer; an
    // empty list gives 0, so not even the footer is shown.
    override fun getItemCount() =
        if (suggestionList.isNotEmpty()) suggestionList.size + 1 else 0 //-> one extra row for the footer when there are suggestions

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DeliveryAddressViewHolder) {
            // The position is always inside the list here, because the only position past it is
            // the footer, and the footer gets the other holder type.
            val suggestionModel = suggestionList.get(position)
            holder.bind(suggestionModel, onAddressClicked)
        } else {
            (holder as DeliveryAddAddressFooterViewHolder).bind(onAddNewAddressClicked)
        }
    }


    override fun getItemViewType(position: Int): Int {
        if (isFooter(position)) {
            return TYPE_FOOTER
        }

        return TYPE_ADDRESS
    }

    @SuppressLint("SetTextI18n")
    @Suppress("DEPRECATION")
    class DeliveryAddressViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(
            suggestionModel: SuggestionModel,
            onAddressClicked: (suggestionModel: SuggestionModel) -> Unit
        ) {
            addressTextView.text = suggestionModel.text

            itemView.setOnClickListener {
                onAddressClicked(suggestionModel)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Suppress("DEPRECATION")
    class DeliveryAddAddressFooterViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(onAddNewAddressClicked: () -> Unit) {
            // These texts are set in code on every bind, overriding whatever the layout itself
            // holds.
            addressNoFoundTextView.text = "Δεν βρίσκεις τη διεύθυνσή σου στη λίστα;"
            addAddressButton.text = "ΠΡΟΣΘΕΣΕ ΤΗΝ"

            itemView.setOnClickListener {
                onAddNewAddressClicked()
            }
        }
    }

    /**
     * Helper method to decide when it's the footer position.
     */
    private fun isFooter(position: Int): Boolean {
        // This reads getItemCount, so it only has meaning while the list is non-empty; with no
        // suggestions there are no positions to ask about.
        return position == itemCount -1
    }

    fun setList(suggestionList: List<SuggestionModel>) {
        // The old list is emptied and then replaced by a fresh mutable copy, so later changes to
        // the caller's list do not reach the rows.
        this.suggestionList.clear()
        this.suggestionList = suggestionList.toMutableList()
        notifyDataSetChanged()
    }

    companion object {

        const val TYPE_ADDRESS = 0;
        const val TYPE_FOOTER = 1;
    }
}
