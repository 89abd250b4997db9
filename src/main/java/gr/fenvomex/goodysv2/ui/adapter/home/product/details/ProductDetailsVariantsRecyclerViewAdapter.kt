/*
 * Shows a product's variants as a list with two row styles: size-type variants appear as a text
 * row with title and price, and all other variants appear as an icon tile with selection colours.
 * The variant list and the current variant are shared state that every row reads when it binds.
 * setVariants replaces both and redraws every row, while updateVariants diffs the old state
 * against the new one through ProductDetailsVariantCallback and dispatches only the changes. A
 * click on any row hands that row's variant to the caller's onVariantClick lambda.
 */
package gr.fenvomex.goodysv2.ui.adapter.home.product.details

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.core.common.extensions.loadImage
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.convertCentsIntoEuro
import gr.fenvomex.goodysv2.common.extensions.getAmountWithDecimal
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.variant.VariantModel
import gr.fenvomex.goodysv2.models.data.product.variant.isSelectedWithCurrentVariant
import gr.fenvomex.goodysv2.ui.adapter.diffUtils.product.details.ProductDetailsVariantCallback
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_burger_type_item.*
import kotlinx.android.synthetic.main.row_variant_size_type_item.*

class ProductDetailsVariantsRecyclerViewAdapter(private val onVariantClick: (VariantModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Starts empty, so getItemCount returns 0 until setVariants or updateVariants runs.
    private var variantModelList: ArrayList<VariantModel> = ArrayList()
    // Each row compares its own variant against this one to decide whether it is styled as
    // selected.
    private var currentVariantModel: VariantModel = VariantModel.emptyVariant()

    companion object {
        private const val PRODUCT_VARIANT = 0
        private const val PRODUCT_VARIANT_SIZE = 1
    }

    // The row style is chosen per position from the variant's own flag, so one list can mix both
    // styles.
    override fun getItemViewType(position: Int): Int {
        return if (variantModelList[position].isVariantSizeSelectionType) {
            PRODUCT_VARIANT_SIZE
        } else {
            PRODUCT_VARIANT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any view type other than PRODUCT_VARIANT_SIZE, PRODUCT_VARIANT included, falls
            // through to the icon tile layout.
            PRODUCT_VARIANT_SIZE -> VariantSizeTypeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_variant_size_type_item, parent, false)
            )
            else -> BurgerTypeViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_burger_type_item,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int = variantModelList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productVariant = variantModelList[position]

        // Both holders receive currentVariantModel and the same click lambda, so selection styling
        // always reflects the adapter's current state.
        when (holder) {
            is BurgerTypeViewHolder -> holder.bind(
                productVariant,
                currentVariantModel,
                onVariantClick
            )
            is VariantSizeTypeViewHolder -> holder.bind(
                variantModelList,
                variantModelList[position],
                currentVariantModel,
                onVariantClick
            )
        }
    }

    fun setVariants(productModel: ProductModel) {
        variantModelList = productModel.variantListWithoutDelux
        currentVariantModel = productModel.currentVariant
        // This is a full refresh: every visible row rebinds and no item animations run.
        notifyDataSetChanged()
    }

    class BurgerTypeViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(
            variantModel: VariantModel,
            currentVariant: VariantModel,
            onVariantClick: (VariantModel) -> Unit
        ) {
            // Computed once per bind, this one flag drives the title colour, the icon tint and the
            // background drawable together.
            val isSelectedWithCurrentVariant =
                variantModel.isSelectedWithCurrentVariant(currentVariant)
            itemView.setOnClickListener {
                onVariantClick(variantModel)
            }
            burgerTypeImageView?.loadImage(variantModel.attributeValueIconModel.url)
            productTypeTitleTextView?.text = variantModel.title
            productTypeTitleTextView?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (isSelectedWithCurrentVariant) R.color.red_crimson else R.color.gray_dove
                )
            )
            // SRC_IN keeps the loaded icon's shape but replaces its colours with the tint, black
            // when selected and gray when not.
            burgerTypeImageView.setColorFilter(
                ContextCompat.getColor(
                    itemView.context,
                    if (isSelectedWithCurrentVariant) R.color.black else R.color.gray_dove
                ),
                PorterDuff.Mode.SRC_IN
            )
            burgerTypeBackgroundImageView?.setImageResource(
                if (isSelectedWithCurrentVariant)
                    R.drawable.ic_selected_burger_solid
                else
                    R.drawable.ic_unselected_burger

            )

            // The sub icon comes from the same icon model as the main image.
            val subIcon = variantModel.attributeValueIconModel.subIcon

            // The sub icon area keeps its space but is hidden when there is no icon url
            subIconLayout?.visibility =
                if (subIcon.url.isNullOrBlank()) View.INVISIBLE else View.VISIBLE

            subIconImageView?.loadImage(subIcon)
        }

    }

    class VariantSizeTypeViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(
            variantModelList: ArrayList<VariantModel>,
            variantModel: VariantModel,
            currentVariant: VariantModel,
            onVariantClick: (VariantModel) -> Unit
        ) {
            // The price comes from finalPriceCents, converted with convertCentsIntoEuro and then
            // formatted by getAmountWithDecimal before it is appended to the title in parentheses.
            variantSizeTextView?.text = "${variantModel.title} (${itemView.context.getAmountWithDecimal(variantModel.price.finalPriceCents.convertCentsIntoEuro())})"
            // The enabled state marks the selected size, and the match is made by SKU rather than
            // by object identity.
            variantSizeTextView?.isEnabled = currentVariant.sku == variantModel.sku
            itemView.setOnClickListener {
                onVariantClick(variantModel)
            }
        }

    }

    // The diff is calculated while variantModelList and currentVariantModel still hold the old
    // state. The callback receives this same list object, so clearing the list first would make it
    // compare against an emptied list.
    fun updateVariants(productModel: ProductModel) {
        val newVariants = productModel.variantListWithoutDelux
        val result = DiffUtil.calculateDiff(
            ProductDetailsVariantCallback(
                currentVariantModel,
                variantModelList,
                productModel.currentVariant,
                newVariants
            )
        )

        // The list is refilled in place, so the adapter keeps the same list object it passed to
        // the diff callback.
        variantModelList.clear()
        variantModelList.addAll(productModel.variantListWithoutDelux)
        currentVariantModel = productModel.currentVariant
        // Updates are dispatched only after the adapter's data matches the new state, because the
        // notified rows rebind from variantModelList.
        result.dispatchUpdatesTo(this)
    }

}
