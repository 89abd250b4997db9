/*
 * Shows the choices of one bundle product extra as rows, each with an image, a title joined with
 * its price, and a checkbox. Ticking a checkbox passes that option's sku to onSelectOption. The
 * layout, text colour and background all depend on whether the bundle's product is junior.
 * setOptions swaps in a new list and redraws every row, while updateOptions diffs the old list
 * against the new one with MultipleToggleCallback and refreshes only the rows that changed. Both
 * work on the same optionModelList that getItemCount and onBindViewHolder read.
 */
package gr.fenvomex.goodysv2.ui.adapter.home.product.details.extras.details.dropDownTitle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.core.common.extensions.loadImage
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.getAmountWithDecimal
import gr.fenvomex.goodysv2.common.extensions.convertCentsIntoEuro
import gr.fenvomex.goodysv2.common.extensions.getStringWithPlus
import gr.fenvomex.goodysv2.common.extensions.setFirstStringBold
import gr.fenvomex.goodysv2.models.data.bundle.product.extra.BundleProductExtraModel
import gr.fenvomex.goodysv2.models.data.option.OptionModel
import gr.fenvomex.goodysv2.ui.adapter.diffUtils.product.details.multipleToggle.MultipleToggleCallback

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_product_extra_unique.view.*

class ExtrasDropDownTitleRecyclerViewAdapter(private val bundleProductExtraModel: BundleProductExtraModel, private val onSelectOption: (String) -> Unit) : RecyclerView.Adapter<ExtrasDropDownTitleRecyclerViewAdapter.ExtrasDropDownTileViewHolder>() {

    // Backing list for every row. setOptions replaces the reference, and updateOptions clears and
    // refills this same instance.
    private var optionModelList = arrayListOf<OptionModel>()

    class ExtrasDropDownTileViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(bundleProductExtraModel: BundleProductExtraModel, optionModel: OptionModel, onSelectOption: (String) -> Unit) {
            // The description text is hidden on every row of this list.
            containerView.extraDescriptionTextView?.isVisible = false
            containerView.extraImageView?.loadImage(optionModel.image)
            // Junior products get white text and others get black. The same colour is used for
            // both the title and the price.
            val textColor = if (bundleProductExtraModel.productModel?.isJunior == true) R.color.white else R.color.black

            // Junior rows get a boy or girl background, chosen by the gender selected on the
            // current variant. Non-junior rows keep whatever background the layout gives them.
            if (bundleProductExtraModel.productModel?.isJunior == true) {
                if (bundleProductExtraModel.productModel.currentVariant.isJuniorBoySelected)
                    containerView.backgroundMainView.setBackgroundResource(R.drawable.ic_junior_boy_extra_details_bg)
                else
                    containerView.backgroundMainView.setBackgroundResource(R.drawable.ic_junior_girl_extra_details_bg)
            }

            // Title and price go into one text at 18 and 16 sp. The price is finalPriceCents
            // converted to euro, formatted with decimals and given a leading plus sign.
            containerView.extraTitleTextView?.setFirstStringBold(
                    optionModel.title,
                    18f,
                    textColor,

                    itemView.context.getAmountWithDecimal(optionModel.priceModel.finalPriceCents.convertCentsIntoEuro(), false).getStringWithPlus(),
                    16f,
                    textColor)
            // The checked state comes from the model. A click only reports the sku and leaves the
            // model unchanged, so isSelected changes only when new options are pushed in.
            containerView?.extraCheckBox?.isChecked = optionModel.isSelected
            containerView?.extraCheckBox?.setOnClickListener {
                onSelectOption(optionModel.sku)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtrasDropDownTileViewHolder {
        // The layout is chosen only from the junior flag and viewType is ignored, so all rows
        // share one layout.
        val view = LayoutInflater.from(parent.context).inflate(if (bundleProductExtraModel.productModel?.isJunior == true) R.layout.row_product_junior_extra_unique else R.layout.row_product_extra_unique, parent, false)

        return ExtrasDropDownTileViewHolder(view)
    }

    override fun getItemCount(): Int {
        return optionModelList.size
    }

    override fun onBindViewHolder(holder: ExtrasDropDownTileViewHolder, position: Int) {
        holder.bind(bundleProductExtraModel, optionModelList[position], onSelectOption)

    }

    // Full redraw with no diffing. The given list is kept by reference, not copied.
    fun setOptions(optionModelList: ArrayList<OptionModel>) {
        this.optionModelList = optionModelList
        notifyDataSetChanged()
    }

    // The diff must be computed before clear(), because it reads the old contents of the same
    // list. The list is then refilled in place and only the changed rows are notified.
    fun updateOptions(newOptionModelList: ArrayList<OptionModel>){
        val result = DiffUtil.calculateDiff(MultipleToggleCallback(optionModelList, newOptionModelList))
        optionModelList.clear()
        optionModelList.addAll(newOptionModelList)
        result.dispatchUpdatesTo(this)
    }
}
