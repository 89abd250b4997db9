/*
 * Shows the products of one combo section as RecyclerView rows, highlighting the row whose id
 * matches the selected combo product id given at construction and reporting taps through a
 * callback. setComboProductList replaces the backing list and redraws all rows. onBindViewHolder
 * then hands each row's product, that fixed id and the callback to the holder's bind. Because the
 * selected id is a val, showing a different selection needs a new adapter.
 */
package gr.fenvomex.goodysv2.ui.adapter.home.product.combo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.core.common.extensions.loadImage
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_combo_product_item.view.*

class ComboSectionProductsRecyclerViewAdapter(
    private val selectedComboProductID: Long,
    private val comboProductClick: (productModel: ProductModel) -> Unit
) : RecyclerView.Adapter<ComboSectionProductsRecyclerViewAdapter.ComboProductViewHolder>() {
    // Starts empty, so no rows appear until setComboProductList is called.
    private var productModelList: MutableList<ProductModel> = mutableListOf()

    class ComboProductViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun bind(
            productModel: ProductModel,
            selectedComboProductID: Long,
            comboProductClick: (productModel: ProductModel) -> Unit
        ) {
            // The listener is set again on every bind, so a recycled row reports the product it
            // now shows.
            itemView.setOnClickListener {
                comboProductClick.invoke(productModel)
            }

            containerView.outOfStockTextView.text = R.string.Mobile_product_details_not_available.localized()
            // The out-of-stock label appears only when the current variant has no stock. It is set
            // both ways because recycled views keep their old visibility.
            containerView.outOfStockTextView.visibility = if (productModel.currentVariant.stock) View.GONE else View.VISIBLE

            // With a selected id of 7, only the row for product 7 shows the selection layout.
            containerView.comboSelectedLayout.visibility = if (productModel.id != selectedComboProductID) View.GONE else View.VISIBLE

            containerView.productImageView.loadImage(
                productModel.productImageModel
            )

            containerView.productBackgroundImageView.loadImage(productModel.backgroundImage)

            containerView?.productTextView?.let {
                it.text = productModel.title
            }
        }
    }

    // Inflates the cell layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboProductViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_combo_product_item, parent, false)
        return ComboProductViewHolder(view)
    }

    // Total number of rows
    override fun getItemCount(): Int {
        return productModelList.size
    }

    // Binds the data to the views in each row
    override fun onBindViewHolder(holder: ComboProductViewHolder, position: Int) {
        holder.bind(productModelList[position], selectedComboProductID, comboProductClick)
    }

    /**
     * This method will set the data to the recyclerview.
     * @param newProductModelList new data you want to display in the list view
     */
    fun setComboProductList(newProductModelList: MutableList<ProductModel>) {
        // Copies the caller's list, so later edits to that list do not change the rows without a
        // notify.
        productModelList = ArrayList(newProductModelList)
        // Rebinds every row rather than only the rows that changed.
        notifyDataSetChanged()
    }
}
