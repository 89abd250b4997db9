/*
 * Shows products as rows, each filled from a ProductModel by ProductViewHolder.bind, with a tap
 * passing that product to the constructor's callback. setProductsByCategory swaps in a whole new
 * list and redraws every row, and getItemCount and onBindViewHolder both read from that list.
 * Because holders are reused across positions, bind resets title style, prices, badges and
 * visibility on every call, so nothing from an earlier product carries over.
 */
package gr.fenvomex.goodysv2.ui.adapter.home.product.list

import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.core.common.extensions.loadImage
import gr.fenvomex.core.common.extensions.toHTML
import gr.fenvomex.core.models.image.ImageModel
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.convertCentsIntoEuro
import gr.fenvomex.goodysv2.common.extensions.getAmountWithDecimal
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.product.ProductModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_product_item.view.*

class ProductListRecyclerViewAdapter(private val productListener: (productModel: ProductModel) -> Unit) :
        RecyclerView.Adapter<ProductListRecyclerViewAdapter.ProductViewHolder>() {

    companion object {
        /**
         * Text searched for in product titles by bind. A title containing it gets the three-line
         * title at the eighteen-sp dimension.
         */
        const val TYPE_ARGOODAKI = "Argoodaki"
    }

    // Empty at first, so getItemCount returns zero until setProductsByCategory is called.
    private var productModelList: MutableList<ProductModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_product_item, parent, false)
        return ProductViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return productModelList.size
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(productModelList[position], productListener)
    }

    fun setProductsByCategory(productModelList: List<ProductModel>) {
        // Keeps the caller's list itself, not a copy. No per-item change information exists, so
        // every row is redrawn.
        this.productModelList = productModelList as MutableList<ProductModel>
        notifyDataSetChanged()
    }

    class ProductViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {

        fun bind(productModel: ProductModel, productListener: (productModel: ProductModel) -> Unit) {
            // Set again on each bind so a tap reports the product now shown, not one this holder
            // showed earlier.
            itemView.setOnClickListener { productListener(productModel) }
            // The match is case-sensitive. Both branches set maxLines and size, since a recycled
            // holder keeps whatever the last product set.
            if (productModel.title.contains(TYPE_ARGOODAKI)) {
                containerView.productTitleTextView?.maxLines = 3
                // getDimension already returns pixels, hence COMPLEX_UNIT_PX. Passing an sp unit
                // here would scale the value twice.
                containerView.productTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        containerView.context.resources.getDimension(R.dimen.common_text_eighteen_sp)
                )
            }
            else {
                containerView.productTitleTextView?.maxLines = 2
                containerView.productTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        containerView.context.resources.getDimension(R.dimen.common_text_twenty_two_sp)
                )
            }
            containerView.productTitleTextView?.text = productModel.title
            containerView.productDescriptionTextView?.text = productModel.description.toHTML()
            containerView.productFavoriteImageView?.loadImage(if (productModel.isFavorite) ImageModel(resource =  R.drawable.ic_icon_favorite) else ImageModel(resource = R.drawable.ic_icon_unfavorite))
            containerView.productImageView?.loadImage(productModel.image)
            containerView.backgroundProductImageView?.loadImage(productModel.backgroundImage)
            // With both prices at zero, only the final-price line is shown, built with the extra
            // true argument, and the struck-through original is hidden.
            if (productModel.originalPrice == 0 && productModel.finalPrice == 0) {
                containerView.productDiscountPriceTextView.visibility = View.GONE
                containerView.productPriceTextView.visibility = View.VISIBLE
                containerView.productPriceTextView.text =
                        containerView.context.getAmountWithDecimal(productModel.finalPrice.convertCentsIntoEuro(), true)
            } else {
                if (productModel.originalPrice != 0 && productModel.originalPrice != productModel.finalPrice) {
                    // Integer arithmetic truncates. Original 999 and final 666 give 66600 / 999 =
                    // 66, so "34%" is shown, and original 500 and final 400 give "20%". The guard
                    // above keeps the divisor non-zero.
                    containerView.productDiscountPercentageTextView?.text =
                            "${(100 - productModel.finalPrice * 100 / productModel.originalPrice)}%"
                    containerView.productDiscountPriceTextView.visibility = View.VISIBLE
                    containerView.productPriceTextView.visibility = View.VISIBLE
                    // Adds strike-through to the original price while keeping the paint's other
                    // flags.
                    containerView.productDiscountPriceTextView.paintFlags =
                            containerView.productDiscountPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    containerView.productDiscountPriceTextView.text =
                            containerView.context.getAmountWithDecimal(productModel.originalPrice.convertCentsIntoEuro())
                    containerView.productPriceTextView.text =
                            containerView.context.getAmountWithDecimal(productModel.finalPrice.convertCentsIntoEuro())
                }
                else {
                    // Reached when originalPrice is 0 with a non-zero final price, or when both
                    // prices are equal.
                    containerView.productDiscountPriceTextView.visibility = View.GONE
                    containerView.productPriceTextView.visibility = View.VISIBLE
                    containerView.productPriceTextView.text =
                            containerView.context.getAmountWithDecimal(productModel.finalPrice.convertCentsIntoEuro())
                }
            }
            // The badge follows the same rule as the percentage text, so it is hidden when both
            // prices are equal or no original price is given.
            containerView.discountRelativeLayout?.visibility =
                    if (productModel.originalPrice != 0 && productModel.originalPrice != productModel.finalPrice) View.VISIBLE else View.GONE
            containerView.outOfStockTextView?.text =
                    R.string.Mobile_product_details_not_available.localized()
            // The label text is set on every bind, but only this check decides whether it shows.
            containerView.outOfStockTextView?.visibility = if (productModel.isProductAvailable()) View.GONE else View.VISIBLE
            containerView.membersOnlyImageView?.visibility = if (productModel.isLoyalty) View.VISIBLE else View.GONE
        }
    }
}
