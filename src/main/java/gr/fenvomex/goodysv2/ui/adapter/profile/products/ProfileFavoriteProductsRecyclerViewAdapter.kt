/*
 * Shows a user's favorite products as RecyclerView rows inflated from row_product_item, filling
 * each row through the view holder's bind. setUpFavoriteProduct replaces the whole list and
 * redraws it. Row taps and taps on the favorite icon go back to the caller through the two
 * callbacks given at construction. Prices arrive in cents and are shown either as one price or as
 * a struck-through original price next to the final price with a percentage badge.
 */
package gr.fenvomex.goodysv2.ui.adapter.profile.products

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.core.common.extensions.loadImage
import gr.fenvomex.core.common.extensions.toHTML
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.convertCentsIntoEuro
import gr.fenvomex.goodysv2.common.extensions.getAmountWithDecimal
import gr.fenvomex.goodysv2.models.data.product.ProductModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_product_item.*

data class ProfileFavoriteProductsRecyclerViewAdapter(
    private val onProductListener: (ProductModel) -> (Unit),
    private val updateFavoriteListener: (ProductModel) -> (Unit)
) : RecyclerView.Adapter<ProfileFavoriteProductsRecyclerViewAdapter.ProductViewHolder>() {

    // Starts empty, so getItemCount returns 0 until setUpFavoriteProduct is first called.
    private var productModelList: MutableList<ProductModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_product_item, parent, false)
        return ProductViewHolder(view)
    }

    override fun getItemCount(): Int {
        return productModelList.size
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(productModelList[position], updateFavoriteListener, onProductListener)
    }

    fun setUpFavoriteProduct(productModelList: List<ProductModel>) {
        // toMutableList builds a new list, so later changes to the caller's list do not reach the
        // rows until this is called again.
        this.productModelList = productModelList.toMutableList()
        // Every row is rebound because no per-item change is worked out.
        notifyDataSetChanged()
    }

    class ProductViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun bind(
            productModel: ProductModel,
            updateFavoriteListener: (ProductModel) -> (Unit),
            onProductListener: (ProductModel) -> (Unit)
        ) {
            // Holders are recycled, so the listeners are set again on every bind and capture the
            // product now in this row rather than an earlier one.
            itemView.setOnClickListener {
                onProductListener(productModel)
            }

            productFavoriteImageView.setOnClickListener {
                updateFavoriteListener(productModel)
            }

            productTitleTextView?.text = productModel.title
            productDescriptionTextView?.text = productModel.description.toHTML()
            productImageView?.loadImage(productModel.image)
            backgroundProductImageView?.loadImage(productModel.backgroundImage)

            val originalPrice = productModel.originalPrice
            val finalPrice = productModel.finalPrice

            // When both prices are zero, only the final price is shown, and true is passed as the
            // extra argument to getAmountWithDecimal.
            if (originalPrice == 0 && finalPrice == 0) {
                productDiscountPriceTextView.visibility = View.GONE
                productPriceTextView.visibility = View.VISIBLE
                productPriceTextView.text =
                    containerView.context.getAmountWithDecimal(finalPrice.convertCentsIntoEuro(), true)
            } else if (originalPrice != 0 && originalPrice != finalPrice) {
                // Integer division truncates: original 999 and final 500 give 50000 / 999 = 50, so
                // the badge reads 50%. The originalPrice != 0 check above keeps this from dividing
                // by zero.
                val discount: Int = 100 - ((finalPrice * 100) / originalPrice)

                productDiscountPercentageTextView?.text = "${discount.toString()}%"

                productDiscountPriceTextView.visibility = View.VISIBLE
                productPriceTextView.visibility = View.VISIBLE
                // The flag is OR'd in so the text's other paint flags are kept.
                productDiscountPriceTextView.paintFlags =
                    productDiscountPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                productDiscountPriceTextView.text = containerView.context.getAmountWithDecimal(originalPrice.convertCentsIntoEuro())
                productPriceTextView.text = containerView.context.getAmountWithDecimal(finalPrice.convertCentsIntoEuro())
            } else {
                // Reached when the prices are equal, or when the original is zero and the final is
                // not.
                productDiscountPriceTextView.visibility = View.GONE
                productPriceTextView.visibility = View.VISIBLE
                productPriceTextView.text = containerView.context.getAmountWithDecimal(finalPrice.convertCentsIntoEuro())
            }

            // Uses the same condition as the discount branch, so the badge appears only when a
            // struck-through price is shown.
            discountRelativeLayout?.visibility = if (originalPrice != 0 && originalPrice != finalPrice) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
