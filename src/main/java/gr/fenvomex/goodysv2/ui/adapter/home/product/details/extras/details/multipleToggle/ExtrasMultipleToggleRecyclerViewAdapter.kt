/*
 * Shows a group's options as toggle checkboxes and reports each tap through onSelectExtra, with a
 * flag derived from the group's selection limit. On bind, the adapter hands each holder its
 * option, the full option list, the bundle extra, the extra values and the callback, and the
 * checkbox click then runs the limit check. setOptions supplies the list, and updateOptions later
 * rewrites that same list in place and dispatches only the differences. Whether the product is
 * junior decides both the row layout and which extra group supplies the limit.
 */
package gr.fenvomex.goodysv2.ui.adapter.home.product.details.extras.details.multipleToggle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.bundle.product.extra.BundleProductExtraModel
import gr.fenvomex.goodysv2.models.data.extraValue.ExtraValueModel
import gr.fenvomex.goodysv2.models.data.option.OptionModel
import gr.fenvomex.goodysv2.ui.adapter.diffUtils.product.details.multipleToggle.MultipleToggleCallback

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_extras_multiple_options_toggle.view.*

class ExtrasMultipleToggleRecyclerViewAdapter(
    private val bundleProductExtraModel: BundleProductExtraModel,
    private var extraValueModelList: ArrayList<ExtraValueModel>,
    private val onSelectExtra: (String, Boolean) -> Unit
) : RecyclerView.Adapter<ExtrasMultipleToggleRecyclerViewAdapter.MultipleOptionToggleViewHolder>() {

    private var optionModelList: ArrayList<OptionModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleOptionToggleViewHolder {
        // viewType is ignored, and isJunior comes from the one bundle extra, so every row in an
        // adapter gets the same layout.
        val layoutRes = if (bundleProductExtraModel.productModel?.isJunior == true) {
            R.layout.row_extras_junior_multiple_options_toggle
        } else {
            R.layout.row_extras_multiple_options_toggle
        }
        return MultipleOptionToggleViewHolder(
            LayoutInflater.from(parent.context).inflate(
                layoutRes,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = optionModelList.size

    override fun onBindViewHolder(holder: MultipleOptionToggleViewHolder, position: Int) {
        // Each holder receives the whole option list and the shared extra values, and its click
        // handler scans both for group totals.
        holder.bind(
            bundleProductExtraModel,
            optionModelList[position],
            optionModelList,
            extraValueModelList,
            onSelectExtra
        )
    }

    fun setOptions(optionModelList: ArrayList<OptionModel>) {
        // The caller's list is kept by reference, not copied, so later updateOptions calls clear
        // and refill that same list object.
        this.optionModelList = optionModelList
        notifyDataSetChanged()
    }

    fun updateOptions(newOptionModelList: ArrayList<OptionModel>) {
        // The diff is computed before the clear below because the callback compares against the
        // current list contents.
        val result: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(
                MultipleToggleCallback(
                    this.optionModelList,
                    newOptionModelList
                )
            )
        this.optionModelList.clear()
        this.optionModelList.addAll(newOptionModelList)
        result.dispatchUpdatesTo(this)
    }

    class MultipleOptionToggleViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(
            bundleProductExtraModel: BundleProductExtraModel,
            optionModel: OptionModel,
            optionModelList: ArrayList<OptionModel>,
            extraValueModelList: ArrayList<ExtraValueModel>,
            onSelectExtra: (String, Boolean) -> Unit
        ) {
            // The checkbox starts from the option's isSelected, and the click handler changes no
            // model itself; it only runs the limit check below.
            containerView.optionCheckBox?.initialize(optionModel.displayName, optionModel.isSelected, false) {
                performCheckBoxActions(
                    bundleProductExtraModel,
                    optionModel,
                    optionModelList,
                    extraValueModelList,
                    onSelectExtra
                )
            }
        }

        private fun performCheckBoxActions(
            bundleProductExtraModel: BundleProductExtraModel,
            optionModel: OptionModel,
            optionModelList: ArrayList<OptionModel>,
            extraValueModelList: ArrayList<ExtraValueModel>,
            onSelectExtra: (String, Boolean) -> Unit
        ) {
            // Track selected items for extra group - maximum items we should select
            val maximumItemsSelected =
                bundleProductExtraModel.run {
                    val variantModel = productModel?.currentVariant
                    // Needs a productModel with a currentVariant; otherwise the !! throws a
                    // NullPointerException when the box is clicked.
                    val extraGroupModels = variantModel!!.extraGroupModels
                    // Junior products read the group one step further along, past the gender group.
                    val extraGroupModel = extraGroupModels[selectedGroupExtraPosition + if (productModel?.isJunior == true) 1 else 0]
                    // The check below treats -1 as no limit.
                    extraGroupModel.appliedSelectionLimit
                }

            // Track selected items for extra group - how many items are selected
            var trackSelectedItemsExtraGroup = 0
            extraValueModelList.forEach { extraValueModel ->
                extraValueModel.optionsList.forEach {
                    // Counts options picked across all extra values: quantity above zero,
                    // selected, not preselected, and not under an extra marked on-the-side.
                    if (it.quantity > 0 && it.isSelected && !it.preselected && !extraValueModel.isOnTheSideSelected) trackSelectedItemsExtraGroup =
                        trackSelectedItemsExtraGroup + 1
                }
            }
            // Track if any option is selected
            var anyOptionSelected = false
            // Revert value
            optionModelList.forEach { option ->
                if (option.isSelected) {
                    anyOptionSelected = true
                    // Sets the view to the tapped option's model state, not the looped option's
                    // state, so the tap alone does not flip the box.
                    containerView.optionCheckBox?.changeCheckedState(optionModel.isSelected)
                }
            }
            // Process checkBox
            var limitReached = true
            // For example, with a limit of 3 and three counted options the box is forced
            // unchecked; with a limit of -1 this branch never runs.
            if (maximumItemsSelected != -1 && trackSelectedItemsExtraGroup >= maximumItemsSelected) {
                containerView.optionCheckBox?.changeCheckedState(false)
            } else {
                containerView.optionCheckBox?.changeCheckedState(optionModel.isSelected)
                limitReached = false
            }
            // Perform action
            onSelectExtra(optionModel.sku, !anyOptionSelected && limitReached)
        }
    }
}
