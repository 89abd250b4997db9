/*
 * Lists the products of a single order, one row per ProductModel, and setUpOrderDetailProductsList
 * replaces the whole list and redraws it. Each row shows the title, the description rendered from
 * HTML, a quantity such as x2, and a line total worked out from cents. When the product has a
 * discount, the original line total is also shown with strike-through.
 */
package gr.fenvomex.goodysv2.ui.adapter.home.profile.orders.details

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.core.common.extensions.toHTML
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.convertCentsIntoEuro
import gr.fenvomex.goodysv2.common.extensions.getAmountWithDecimal
import gr.fenvomex.goodysv2.models.data.product.ProductModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_order_detail_product.*

class ProfileOrderDetailRecyclerViewAdapter() : RecyclerView.Adapter<ProfileOrderDetailRecyclerViewAdapter.OrderDetailViewHolder>() {

    private var orderDetailsProductModelList: List<ProductModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_order_detail_product, parent, false)
        return OrderDetailViewHolder(view)
    }

    override fun getItemCount(): Int {
        return orderDetailsProductModelList.size
    }

    override fun onBindViewHolder(holder: OrderDetailViewHolder, position: Int) {
        holder.bind(orderDetailsProductModelList[position])
    }

    fun setUpOrderDetailProductsList(productList: List<ProductModel>){
        orderDetailsProductModelList = productList
        notifyDataSetChanged()
    }

    class OrderDetailViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun bind(productModel: ProductModel){
            productTitleTextView?.text = productModel.title
            productDescriptionTextView?.text = productModel.description.toHTML()
            quantityTextView?.text = "x${productModel.quantity}"
            // The line total is finalPriceCents times quantity, converted from cents before
            // formatting; for example, 250 cents with quantity 3 gives 750 cents.
            priceTextView?.text = containerView.context.getAmountWithDecimal((productModel.price.finalPriceCents * productModel.quantity).convertCentsIntoEuro())
            // A non-zero discountPriceCents only decides whether the old price shows; the struck
            // value itself is originalPriceCents times quantity.
            if (productModel.price.discountPriceCents != 0) {
                // The strike-through flag is ORed in so the view's other paint flags are kept.
                discountPriceTextView?.setPaintFlags(discountPriceTextView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                discountPriceTextView?.text = containerView.context.getAmountWithDecimal((productModel.price.originalPriceCents * productModel.quantity).convertCentsIntoEuro())
                discountPriceTextView?.visibility = View.VISIBLE
            } else {
                discountPriceTextView?.visibility = View.GONE
            }
        }
    }
}
