/*
 * Shows a fixed list of MultiContentItemModel rows, each with a built-in icon chosen by position
 * plus a title and a heading. The list is set in the constructor, and the adapter has no update
 * method, so the content stays the same for the adapter's lifetime. It defaults to empty.
 * onBindViewHolder passes the row position into the holder so bind can pick the icon. Any title or
 * heading that is empty is hidden.
 */
package gr.fenvomex.goodysv2.ui.adapter.loyalty.benefits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.core.common.extensions.loadImage
import gr.fenvomex.core.models.image.ImageModel
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.home.loyalty.MultiContentItemModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_loyalty_benefit_item.*

class LoyaltyBenefitsRecyclerViewAdapter(
    private val multiContentList: List<MultiContentItemModel> = listOf()
) : RecyclerView.Adapter<LoyaltyBenefitsRecyclerViewAdapter.BenefitViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        val item = LayoutInflater.from(parent.context).inflate(R.layout.row_loyalty_benefit_item, parent, false)
        return BenefitViewHolder(item)
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        // The position is passed along because the icon depends on the row index, not on the
        // model.
        holder.bind(multiContentList[position], position)
    }

    override fun getItemCount(): Int = multiContentList.size

    class BenefitViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(multiContentItemModel: MultiContentItemModel, position: Int) {
            loyaltyBenefitImageView?.loadImage(
                ImageModel(
                    resource = when (position + 1) {
                        1 -> R.mipmap.ic_loyalty_benefits_one
                        2 -> R.mipmap.ic_loyalty_benefits_two
                        else -> R.mipmap.ic_loyalty_benefits_three
                    }
                )
            )
            // Only an empty string hides the view. Visibility is set on every bind because holders
            // are reused.
            loyaltyBenefitTitleTextView?.visibility = if (multiContentItemModel.title.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            loyaltyBenefitHeadingTextView?.visibility = if (multiContentItemModel.heading.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // The text is assigned even when its view is hidden, which keeps the holder's content
            // in step with the current model.
            loyaltyBenefitTitleTextView?.text = multiContentItemModel.title
            loyaltyBenefitHeadingTextView?.text = multiContentItemModel.heading
        }
    }


}
