/*
 * Shows a list of QuickOrderBriefItemModel rows, each inflated from row_menu_sub_product, with the
 * item's description and a check image that appears only for selected items. The adapter holds the
 * list and one click callback. onBindViewHolder passes both to the holder's bind, which makes the
 * whole row report its model back through that callback.
 */
package gr.fenvomex.goodysv2.ui.adapter.quickOrder.subList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.quickOrder.QuickOrderBriefItemModel
import kotlinx.android.extensions.LayoutContainer

class SubListRecyclerViewAdapter(
        private var list: ArrayList<QuickOrderBriefItemModel>,
        private val onClicked: (item: QuickOrderBriefItemModel) -> Unit
) : RecyclerView.Adapter<SubListRecyclerViewAdapter.QuickOrderBriefItemModelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickOrderBriefItemModelViewHolder {
        val view =
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_menu_sub_product, parent, false)
        return QuickOrderBriefItemModelViewHolder(view)
    }

    override fun onBindViewHolder(holder: QuickOrderBriefItemModelViewHolder, position: Int) {
        // The callback is passed on every bind rather than stored in the holder, so one lambda
        // serves all rows.
        holder.bind(list[position], onClicked)
    }

    override fun getItemCount(): Int = list.size

    class QuickOrderBriefItemModelViewHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(
                model: QuickOrderBriefItemModel,
                onClicked: ((item: QuickOrderBriefItemModel) -> Unit)
        ) {

            // The listener is replaced on each bind, so a recycled row reports the model it now
            // shows, not an earlier one.
            itemView.setOnClickListener { onClicked.invoke(model) }
            containerView.findViewById<AppCompatTextView>(R.id.subProductTextView)?.text =
                    model.description

            // Both branches set visibility because a recycled row may still show the indicator
            // state of its previous item.
            if (model.isSelected) {
                containerView.findViewById<AppCompatImageView>(R.id.selectedCategoryImageView)
                        .visibility =
                    View.VISIBLE
            } else {
                containerView.findViewById<AppCompatImageView>(R.id.selectedCategoryImageView)
                        .visibility =
                    View.GONE
            }
        }
    }
}
