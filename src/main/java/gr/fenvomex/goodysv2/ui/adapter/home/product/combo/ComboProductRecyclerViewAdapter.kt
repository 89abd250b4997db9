/*
 * Lists the products of one combo choice as rows, marking the one whose id matches the selected
 * combo product and flagging those out of stock. The selected id and the click callback are fixed
 * at construction. The product list is replaced wholesale by setComboProductList, and a tap on any
 * row hands its product to the callback.
 */
package gr.fenvomex.goodysv2.ui.adapter.home.product.combo

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.core.common.extensions.loadImage
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_combo_product_item.view.*

class ComboProductRecyclerViewAdapter(
    private val selectedComboProductID: Long,
    private val comboProductClick: (ProductModel) -> Unit
) :
    RecyclerView.Adapter<ComboProductRecyclerViewAdapter.ComboProductViewHolder>() {

    // Private copy of the products, which getItemCount and onBindViewHolder read by position.
    private var productModelList: ArrayList<ProductModel> = ArrayList()

    class ComboProductViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun bind(
            productModel: ProductModel,
            selectedComboProductID: Long,
            comboProductClick: (ProductModel) -> Unit
        ) {
            // Reassigned on every bind, so a recycled row reports the product it now shows.
            itemView.setOnClickListener { comboProductClick(productModel) }
            containerView.outOfStockTextView.text = R.string.Mobile_product_details_not_available.localized()
            // The label shows only when the current variant's stock flag is false.
            containerView.outOfStockTextView.visibility = if (productModel.currentVariant.stock) GONE else VISIBLE
            // Rows whose id equals selectedComboProductID show the selected layout. If no product
            // has that id, no row shows it.
            containerView.comboSelectedLayout.visibility =
                if (productModel.id != selectedComboProductID) GONE else VISIBLE
            containerView.productImageView.loadImage(productModel.productImageModel)
            containerView.productBackgroundImageView.loadImage(productModel.backgroundImage)
            containerView.productTextView?.text = productModel.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboProductViewHolder {
        return ComboProductViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_combo_product_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ComboProductViewHolder, position: Int) {
        holder.bind(productModelList[position], selectedComboProductID, comboProductClick)
    }

    override fun getItemCount(): Int {
        return productModelList.size
    }

    fun setComboProductList(newProductModelList: List<ProductModel>) {
        // Copies the incoming list, so later changes to the caller's list do not reach the adapter
        // until this is called again.
        productModelList = ArrayList(newProductModelList)
        notifyDataSetChanged()
    }

}
