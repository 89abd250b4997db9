/*
 * Shows the products of a single quick order, one row each with image, title, quantity, an
 * optional HTML description and an out-of-stock label. QuickOrderRecyclerViewAdapter creates one
 * of these for each order row. setUpQuickOrderProducts stores the list and triggers a full rebind,
 * and onBindViewHolder reads from that list by position.
 */
package gr.fenvomex.goodysv2.ui.adapter.quickOrder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.core.common.extensions.loadImage
import gr.fenvomex.core.common.extensions.toHTML
import gr.fenvomex.core.models.image.ImageModel
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.parsers.response.quickOrder.QuickOrderProduct

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_quick_order_items.*

class QuickOrderItemsRecyclerViewAdapter :
    RecyclerView.Adapter<QuickOrderItemsRecyclerViewAdapter.QuickOrderItemsViewHolder>() {

    private var quickOrderProduct: List<QuickOrderProduct> = emptyList()

    class QuickOrderItemsViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(
            quickOrderProduct: QuickOrderProduct
        ) {
            productImageView.loadImage(ImageModel(quickOrderProduct.image))
            productTitleTextView?.text = quickOrderProduct.title
            // With quantity 3 the text reads " x3"; the leading space is part of the string.
            productQuantityTextView?.text = " x${quickOrderProduct.quantity}"
            val description = quickOrderProduct.description
            productDescriptionTextView?.text = description?.toHTML()
            // Hidden only when description is null or "", so whitespace-only text still shows an
            // empty-looking row.
            productDescriptionTextView?.isVisible = description.isNullOrEmpty().not()
            // The text is set on every bind even when the label ends up hidden.
            outOfStockTextView?.text =
                R.string.Mobile_product_details_not_available.localized()
            // Compares against Boolean literals, so the label shows only when stock is exactly
            // false and isPriceAvailable is exactly true. A null in either field hides it.
            outOfStockTextView?.isVisible =
                quickOrderProduct.stock == false && quickOrderProduct.isPriceAvailable == true
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuickOrderItemsViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_quick_order_items, parent, false)
        return QuickOrderItemsViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: QuickOrderItemsViewHolder,
        position: Int
    ) {
        holder.bind(quickOrderProduct[position])
    }

    override fun getItemCount(): Int {
        return quickOrderProduct.size
    }

    fun setUpQuickOrderProducts(
        quickOrderProduct: List<QuickOrderProduct>
    ) {
        this.quickOrderProduct = quickOrderProduct
        // Replaces the whole list and rebinds all rows; an empty list shows no rows.
        notifyDataSetChanged()
    }
}
