/*
 * Shows the extra groups of a product's current variant as rows, picking one of three row layouts
 * for each group. setProduct replaces the whole list and redraws every row, while updateProduct
 * diffs the old and new variant and groups through ProductDetailsCallback and sends only the
 * changes. The row type depends on the product's junior flag and each group's juniorGender flag.
 * Junior item rows also read the stored variant to choose their background. Row taps go to
 * onExtraClick and gender option picks go to onSelectJuniorGender. The list starts empty, so no
 * rows show until setProduct or updateProduct is called.
 */
package gr.fenvomex.goodysv2.ui.adapter.home.product.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.core.common.extensions.toHTML
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.convertCentsIntoEuro
import gr.fenvomex.goodysv2.common.extensions.getAmountWithDecimal
import gr.fenvomex.goodysv2.common.extensions.getStringWithPlus
import gr.fenvomex.goodysv2.common.extensions.setFirstStringBold
import gr.fenvomex.goodysv2.models.data.option.OptionModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.extraGroup.ExtraGroupModel
import gr.fenvomex.goodysv2.models.data.product.variant.VariantModel
import gr.fenvomex.goodysv2.ui.adapter.diffUtils.product.details.ProductDetailsCallback
import gr.fenvomex.goodysv2.ui.adapter.home.product.details.extras.details.junior.JuniorGenderRecyclerViewAdapter

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_product_details_extra.extraDescriptionTextView
import kotlinx.android.synthetic.main.row_product_details_extra.extraTitleTextView
import kotlinx.android.synthetic.main.row_product_details_junior_extra_item.extraBackgroundView
import kotlinx.android.synthetic.main.row_product_details_junior_gender.genderDescriptionTextView
import kotlinx.android.synthetic.main.row_product_details_junior_gender.genderTypeRecyclerView

class ProductDetailsRecyclerViewAdapter(
    private val onExtraClick: (ExtraGroupModel) -> Unit,
    private val onSelectJuniorGender: (OptionModel) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Together with each group's juniorGender flag, this decides which of the three view types a
     * row gets.
     */
    private var isProductJunior = false

    /**
     * Kept so junior item rows can pick their background and so updateProduct can diff the old
     * variant against the new one.
     */
    private var currentVariantModel = VariantModel.emptyVariant()

    /**
     * Backs every row. setProduct replaces it with a fresh copy, and updateProduct clears and
     * refills this same instance.
     */
    private var extraGroupModelList = ArrayList<ExtraGroupModel>()

    /**
     * View type codes. onCreateViewHolder treats any code other than JUNIOR_GENDER or JUNIOR_ITEM
     * as the extras layout.
     */
    companion object {
        private const val PRODUCT_EXTRAS = 0
        private const val JUNIOR_GENDER = 1
        private const val JUNIOR_ITEM = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            JUNIOR_GENDER ->
                JuniorGenderTypeViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.row_product_details_junior_gender,
                        parent,
                        false
                    )
                )
            JUNIOR_ITEM ->
                JuniorItemTypeViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.row_product_details_junior_extra_item,
                        parent,
                        false
                    )
                )
            else ->
                ExtraTypeViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.row_product_details_extra,
                        parent,
                        false
                    )
                )
        }
    }

    /**
     * Both branches apply the same rule, so the result depends only on the item, not its position.
     * For example, when isProductJunior is false and juniorGender is true, the row is still
     * PRODUCT_EXTRAS. The juniorGender flag only matters for junior products.
     */
    override fun getItemViewType(position: Int): Int {
        when (position) {
            0 -> {
                return if (isProductJunior && extraGroupModelList[position].juniorGender) {
                    JUNIOR_GENDER
                } else if (isProductJunior) {
                    JUNIOR_ITEM
                } else {
                    PRODUCT_EXTRAS
                }
            }
            else -> {
                return if (isProductJunior && extraGroupModelList[position].juniorGender) {
                    JUNIOR_GENDER
                } else if (isProductJunior) {
                    JUNIOR_ITEM
                } else {
                    PRODUCT_EXTRAS
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return extraGroupModelList.size
    }

    /**
     * onCreateViewHolder maps each view type to exactly one holder class, so checking the holder's
     * class finds the matching bind call for that row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is JuniorGenderTypeViewHolder) {
            val extraGroupModel = extraGroupModelList[position]
            holder.bind(extraGroupModel, onSelectJuniorGender)
        } else if (holder is JuniorItemTypeViewHolder) {
            val extraGroupModel = extraGroupModelList[position]
            holder.bind(
                extraGroupModel,
                currentVariantModel,
                onExtraClick
            )
        } else if (holder is ExtraTypeViewHolder) {
            val extraGroupModel = extraGroupModelList[position]
            holder.bind(extraGroupModel, onExtraClick)
        }
    }

    /**
     * Copies the variant's groups into a new ArrayList, so the later clear and addAll in
     * updateProduct never change the product's own list. notifyDataSetChanged rebinds every row
     * without item animations.
     */
    fun setProduct(productModel: ProductModel) {
        extraGroupModelList = ArrayList(productModel.currentVariant.extraGroupModels)
        currentVariantModel = productModel.currentVariant
        isProductJunior = productModel.isJunior
        notifyDataSetChanged()
    }

    fun updateProduct(productModel: ProductModel) {
        val updatedList = productModel.currentVariant.extraGroupModels
        val productDetailsCallback = ProductDetailsCallback(
            currentVariantModel,
            extraGroupModelList,
            productModel.currentVariant,
            updatedList
        )

        // The callback holds a reference to extraGroupModelList, so the diff must be computed
        // before the list is cleared below. Otherwise the old and new lists would be the same
        // data.
        val diffResult = DiffUtil.calculateDiff(productDetailsCallback)
        extraGroupModelList.clear()
        extraGroupModelList.addAll(updatedList)
        // The fields are updated before dispatchUpdatesTo, so the rows it rebinds see the new
        // variant and junior flag.
        currentVariantModel = productModel.currentVariant
        isProductJunior = productModel.isJunior
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Row for a regular extra group: the title with the group's price, plus an optional
     * description.
     */
    class ExtraTypeViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(extraGroupModel: ExtraGroupModel, onExtraClick: (ExtraGroupModel) -> Unit) {
            itemView.setOnClickListener {
                onExtraClick(extraGroupModel)
            }

            extraTitleTextView?.text = extraGroupModel.title

            // Overwrites the plain title set just above. The group's price in cents is converted
            // to euro, formatted with decimals and given a plus sign. It is passed along with the
            // title at 18F black and the price at 16F gray boulder.
            extraTitleTextView?.setFirstStringBold(
                extraGroupModel.title,
                18F,
                R.color.black,
                itemView.context.getAmountWithDecimal(
                    extraGroupModel.getPriceOfExtras().convertCentsIntoEuro(
                    )
                ).getStringWithPlus(true),
                16F,
                R.color.gray_boulder
            )

            // If the description is blank after HTML conversion, the view is hidden so an empty
            // row leaves no gap.
            val extraDescription = extraGroupModel.displayedDescription.toHTML()
            extraDescriptionTextView?.visibility =
                if (extraDescription.isBlank()) View.GONE else View.VISIBLE

            extraDescriptionTextView?.text = extraDescription
        }
    }

    /**
     * Row for a junior product's extra group, drawn over a gender-dependent background image.
     */
    class JuniorItemTypeViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(
            extraGroupModel: ExtraGroupModel,
            currentVariantModel: VariantModel,
            onExtraClick: (ExtraGroupModel) -> Unit
        ) {
            itemView.setOnClickListener {
                onExtraClick(extraGroupModel)
            }

            extraTitleTextView?.text = extraGroupModel.title

            // Only the exact tag `<font color="black">` is swapped for white, presumably so the
            // text shows on the image background. Any other colour markup is left unchanged.
            val extraDescription = extraGroupModel.displayedDescription.replace(
                "<font color=\"black\">",
                "<font color=\"white\">"
            ).toHTML()

            extraDescriptionTextView?.visibility =
                if (extraDescription.isBlank()) View.GONE else View.VISIBLE

            extraDescriptionTextView?.text = extraDescription

            // Uses the boy image only when the variant reports a boy selection. Every other state
            // gets the girl image.
            extraBackgroundView?.background =
                ContextCompat.getDrawable(
                    itemView.context,
                    if (currentVariantModel.isJuniorBoySelected) R.mipmap.ic_junior_boy_header_item_bg else
                        R.mipmap.ic_junior_girl_header_item_bg)
        }
    }

    /**
     * Row that lists the gender options of a junior product's gender group in a nested horizontal
     * list.
     */
    class JuniorGenderTypeViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        private var juniorGenderRecyclerViewAdapter: JuniorGenderRecyclerViewAdapter? = null

        fun bind(
            extraGroupModel: ExtraGroupModel,
            onSelectJuniorGender: (OptionModel) -> Unit
        ) {
            genderDescriptionTextView?.text = extraGroupModel.title

            // A new nested adapter is built on every bind and replaces the one from the previous
            // bind. Picks are passed straight to onSelectJuniorGender.
            juniorGenderRecyclerViewAdapter =
                JuniorGenderRecyclerViewAdapter {
                    onSelectJuniorGender(it)
                }
            // Reads only the options of the first extraValues entry and copies them. If there are
            // no entries or no options, the value is null and the new adapter is given no options.
            val optionsList =
                extraGroupModel.extraValuesList.firstOrNull()?.optionsList?.let { optionsArrayList ->
                    ArrayList(
                        optionsArrayList
                    )
                }

            if (optionsList != null) {
                juniorGenderRecyclerViewAdapter?.setGenderOptions(optionsList)
            }
            // The layout manager and adapter are set again on each bind, so a recycled holder
            // shows the options of the group it is now bound to.
            genderTypeRecyclerView?.layoutManager =
                LinearLayoutManager(
                    itemView.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
            genderTypeRecyclerView?.adapter = juniorGenderRecyclerViewAdapter
            genderTypeRecyclerView?.setHasFixedSize(true)
        }
    }
}
