/*
 * Renders the extras of one bundle product as a list, picking one of four row kinds per
 * ExtraValueModel and sending the user's choices back through two callbacks. getItemViewType sorts
 * each item into a kind, onCreateViewHolder inflates the junior or regular layout for that kind,
 * and onBindViewHolder hands the item to the matching holder. Quantity and toggle rows also get
 * the whole list and the bundle model, so they can look at sibling extras and the selected group.
 * The bundle model's selectedGroupExtraPosition is shared state: setPagerPosition writes it and
 * every quantity row reads it when bound. A selection goes out as an option SKU plus an onInit
 * flag through onSelectOption, and an on-the-side change goes out as the extra's title through
 * onTheSideChange.
 */
package gr.fenvomex.goodysv2.ui.adapter.home.product.details.extras.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.checkbox.MaterialCheckBox

import gr.fenvomex.core.common.extensions.loadImage
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.getAmountWithDecimal
import gr.fenvomex.goodysv2.common.extensions.convertCentsIntoEuro
import gr.fenvomex.goodysv2.common.extensions.getStringWithPlus
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.setFirstStringBold
import gr.fenvomex.goodysv2.models.data.bundle.product.extra.BundleProductExtraModel
import gr.fenvomex.goodysv2.models.data.extraValue.ExtraValueModel
import gr.fenvomex.goodysv2.ui.adapter.diffUtils.product.details.extras.details.ExtrasDetailsCallback
import gr.fenvomex.goodysv2.ui.adapter.home.product.details.extras.details.dropDownTitle.ExtrasDropDownTitleRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.adapter.home.product.details.extras.details.multipleToggle.ExtrasMultipleToggleRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.custom.checkBox.GoodysCheckBox
import gr.fenvomex.goodysv2.ui.custom.checkBox.junior.GoodysJuniorCheckBox
import gr.fenvomex.goodysv2.ui.custom.counter.NumberPickerView

import kotlinx.android.extensions.LayoutContainer

/**
 * bundleProductExtraModel is mutable shared state: setPagerPosition writes
 * selectedGroupExtraPosition on it, and the quantity holders read that field back on every bind
 * and plus click.
 */
class ExtrasDetailsRecyclerViewAdapter(
    private val onSelectOption: (optionSku: String, onInit: Boolean) -> Unit,
    private val onTheSideChange: (groupExtraTitle: String) -> Unit,
    private var bundleProductExtraModel: BundleProductExtraModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // region Fields
    private var extraValueModelList: ArrayList<ExtraValueModel> = arrayListOf()
    /**
     * Worked out once, when the adapter is built; a null productModel counts as not junior, so
     * regular layouts are inflated.
     */
    private val isJunior = bundleProductExtraModel.productModel?.isJunior == true
    // endregion

    companion object {
        /**
         * EXTRAS_WITH_QUANTITY (0) is also what onCreateViewHolder falls back to for any view type
         * it does not list.
         */
        private const val EXTRAS_WITH_QUANTITY = 0
        private const val EXTRAS_WITH_MULTIPLE_TOGGLE = 1
        private const val EXTRAS_UNIQUE = 2
        private const val EXTRAS_DROPDOWN_TITLE = 3
    }

    // region RecyclerView.Adapter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Three of the row kinds choose between a junior and a regular layout through isJunior,
        // while the drop-down title row uses its junior layout in both cases.
        return when (viewType) {

            EXTRAS_WITH_MULTIPLE_TOGGLE ->
                ExtraMultipleToggleViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        if (isJunior) R.layout.row_product_junior_extra_multiple_toggle else R.layout.row_product_extra_multiple_toggle,
                        parent,
                        false
                    )
                )

            EXTRAS_UNIQUE ->
                ExtraUniqueViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        if (isJunior) R.layout.row_product_junior_extra_unique else R.layout.row_product_extra_unique,
                        parent,
                        false
                    )
                )

            EXTRAS_DROPDOWN_TITLE ->
                ExtrasDropDownTileViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.row_product_junior_extra_drop_down,
                        parent,
                        false
                    )
                )

            else ->
                ExtraQuantityViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        if (isJunior) R.layout.row_product_junior_extra_value_quantity else R.layout.row_product_extra_value_quantity,
                        parent,
                        false
                    )
                )
        }
    }

    override fun getItemCount(): Int {
        return extraValueModelList.size
    }

    /**
     * The checks run in order, so an extra that is both a multiple toggle and unique is shown as a
     * toggle; unique is checked only once the two kind checks have failed.
     */
    override fun getItemViewType(position: Int): Int {
        val extraValue = extraValueModelList[position]
        return when {
            extraValue.isMultipleToggle() -> EXTRAS_WITH_MULTIPLE_TOGGLE
            extraValue.isDropDownTitle() -> EXTRAS_DROPDOWN_TITLE
            extraValue.unique -> EXTRAS_UNIQUE
            else -> EXTRAS_WITH_QUANTITY
        }
    }

    /**
     * Quantity and toggle rows get the whole list as well as their own item: the quantity row
     * counts selections across its siblings, and the toggle row passes the list to its nested
     * adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is ExtraMultipleToggleViewHolder ->
                holder.bind(
                    bundleProductExtraModel,
                    extraValueModelList,
                    extraValueModelList[position],
                    onSelectOption
                )

            is ExtraUniqueViewHolder ->
                holder.bind(
                    isJunior,
                    extraValueModelList[position],
                    onSelectOption
                )

            is ExtraQuantityViewHolder ->
                holder.bind(
                    bundleProductExtraModel,
                    extraValueModelList,
                    extraValueModelList[position],
                    onSelectOption,
                    onTheSideChange
                )

            is ExtrasDropDownTileViewHolder ->
                holder.bind(
                    bundleProductExtraModel,
                    extraValueModelList[position],
                    onSelectOption
                )

        }
    }
    // endregion

    // region Helpers
    fun setExtraValues(extraValueModelList: ArrayList<ExtraValueModel>) {
        // Keeps the caller's ArrayList object itself, so a later updateExtraValues clears and
        // refills that same object.
        this.extraValueModelList = extraValueModelList
    }

    fun updateExtraValues(newExtraValueModelList: ArrayList<ExtraValueModel>) {
        // The diff must be worked out before the list is changed, because the callback holds the
        // old list by reference; clearing first would make it compare the new items with
        // themselves and report no changes.
        val diffCallback = ExtrasDetailsCallback(extraValueModelList, newExtraValueModelList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // The list is refilled in place rather than swapped, so the object that setExtraValues
        // took in and that earlier binds were given stays the one in use.
        extraValueModelList.clear()
        extraValueModelList.addAll(newExtraValueModelList)
        // Updates are dispatched only after the data has been swapped, so the rows RecyclerView
        // rebinds read the new items.
        diffResult.dispatchUpdatesTo(this)
    }

    fun setPagerPosition(pagerPosition: Int) {
        // Every quantity row picks its group from this position, so all rows are rebound with
        // notifyDataSetChanged rather than a ranged change.
        bundleProductExtraModel.selectedGroupExtraPosition = pagerPosition
        notifyDataSetChanged()
    }
    // endregion

    class ExtraQuantityViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        // region Helpers
        fun bind(
            bundleProductExtraModel: BundleProductExtraModel,
            extraValueModelList: ArrayList<ExtraValueModel>,
            extraValueModel: ExtraValueModel,
            onSelectOption: (optionSku: String, onInit: Boolean) -> Unit,
            onTheSideChange: (groupExtraTitle: String) -> Unit
        ) {
            // region Counter
            containerView.findViewById<NumberPickerView>(R.id.counterView)?.minValue = extraValueModel.getMinQuantity()
            // Recycled rows get their counter bounds and value again from the current extra's
            // helpers on each bind, so no earlier item's state stays behind.
            containerView.findViewById<NumberPickerView>(R.id.counterView)?.maxValue = extraValueModel.getMaxQuantity()
            containerView.findViewById<NumberPickerView>(R.id.counterView)?.progress = extraValueModel.getSelectedQuantity()
            // endregion

            // region Title text colors and junior background
            val titleTextColor =
                if (bundleProductExtraModel.productModel?.isJunior == true) {
                    // Junior rows draw on a coloured background, so title and price are white;
                    // regular rows use a black title and a gray price.
                    R.color.white
                } else {
                    R.color.black
                }

            val priceTextColor =
                if (bundleProductExtraModel.productModel?.isJunior == true) {
                    R.color.white
                } else {
                    R.color.gray_boulder
                }

            if (bundleProductExtraModel.productModel?.isJunior == true) {
                // The !! throws if a junior product has no currentVariant; otherwise the boy or
                // girl background is chosen by isJuniorBoySelected.
                if (bundleProductExtraModel.productModel.currentVariant!!.isJuniorBoySelected) {
                    containerView.findViewById<ConstraintLayout>(R.id.juniorBackgroundView).setBackgroundResource(R.drawable.ic_junior_boy_extra_details_bg)
                } else {
                    containerView.findViewById<ConstraintLayout>(R.id.juniorBackgroundView).setBackgroundResource(R.drawable.ic_junior_girl_extra_details_bg)
                }
            }
            // endregion

            setupExtraQuantityView(
                bundleProductExtraModel,
                extraValueModel,
                onSelectOption
            )

            // region Plus counter view action
            containerView.findViewById<NumberPickerView>(R.id.counterView)?.setOnPlusClickListener {

                // The listeners are set again on each bind, so each click acts on the extra bound
                // most recently.
                performPlusActions(
                    bundleProductExtraModel,
                    extraValueModelList,
                    extraValueModel,
                    onSelectOption
                )

            }
            // endregion

            // region Minus counter view action
            containerView.findViewById<NumberPickerView>(R.id.counterView)?.setOnMinusClickListener {

                performMinusActions(
                    extraValueModel,
                    onSelectOption
                )

            }
            // endregion

            // region Title text view
            containerView.findViewById<AppCompatTextView>(R.id.extraValueTitleTextView)
                ?.setFirstStringBold(
                    extraValueModel.title,
                    18F,
                    titleTextColor,
                    itemView.context.getAmountWithDecimal(extraValueModel.getNextPriceExtraWithOptions().convertCentsIntoEuro(), !extraValueModel.optionsList[1].isDefault).getStringWithPlus(),
                    16F,
                    priceTextColor
                )
            // endregion

            // region On the side
            if (bundleProductExtraModel.productModel?.isJunior == false) {
                // Only an explicit false takes the regular checkbox; a null productModel falls
                // through to the junior one. The box is enabled only once at least one unit is
                // chosen, and shown only if the extra allows on the side.
                containerView.findViewById<GoodysCheckBox>(R.id.onTheSideCheckBox)?.isEnabled(extraValueModel.getSelectedQuantity() > 0)
                containerView.findViewById<GoodysCheckBox>(R.id.onTheSideCheckBox)?.visibility = if (extraValueModel.isOnTheSide()) View.VISIBLE else View.GONE
                containerView.findViewById<GoodysCheckBox>(R.id.onTheSideCheckBox)?.initialize(
                    checkBoxText = R.string.Mobile_product_on_the_side.localized(),
                    isChecked = extraValueModel.isOnTheSideSelected,
                    changeCheckState = true
                ) {
                    // The owner gets only the extra's title; it has to work out the new state from
                    // that.
                    onTheSideChange(extraValueModel.title)
                }
            } else {
                // Unlike the regular checkbox, the junior one is set up without changeCheckState.
                containerView.findViewById<GoodysJuniorCheckBox>(R.id.onTheSideJuniorCheckBox)?.isEnabled(extraValueModel.getSelectedQuantity() > 0)
                containerView.findViewById<GoodysJuniorCheckBox>(R.id.onTheSideJuniorCheckBox)?.visibility = if (extraValueModel.isOnTheSide()) View.VISIBLE else View.GONE
                containerView.findViewById<GoodysJuniorCheckBox>(R.id.onTheSideJuniorCheckBox)?.initialize(
                    checkBoxText = R.string.Mobile_product_on_the_side.localized(),
                    isChecked = extraValueModel.isOnTheSideSelected
                ) {
                    onTheSideChange(extraValueModel.title)
                }
            }
            // endregion
        }

        /**
         * Decides whether the row shows the numeric counter or a single checkbox, from the id of
         * the extra group that the shared pager position points at.
         */
        private fun setupExtraQuantityView(
            bundleProductExtraModel: BundleProductExtraModel,
            extraValueModel: ExtraValueModel,
            onSelectOption: (optionSku: String, onInit: Boolean) -> Unit
        ) {
            // Junior products read one group further along: with selectedGroupExtraPosition 0 a
            // junior row reads extraGroupModels[1], a regular row extraGroupModels[0].
            val selectedGroupExtraPosition =
                if (bundleProductExtraModel.productModel?.isJunior == true) {
                    // junior case
                    bundleProductExtraModel.selectedGroupExtraPosition + 1
                } else {
                    // regular case
                    bundleProductExtraModel.selectedGroupExtraPosition
                }

            // For a regular product a negative position returns here and leaves visibility as it
            // was; a junior position of -1 becomes 0 and goes on.
            if (selectedGroupExtraPosition < 0) return

            // Throws if productModel or currentVariant is null, or if the position is past the end
            // of extraGroupModels.
            val groupId = bundleProductExtraModel.productModel?.currentVariant!!
                .extraGroupModels[selectedGroupExtraPosition]
                .id

            // A group id of -1 hides the counter and shows a plain checkbox instead, so the extra
            // can only be on or off.
            if (groupId == -1L) {
                containerView.findViewById<NumberPickerView>(R.id.counterView).visibility = View.GONE

                if (bundleProductExtraModel.productModel.isJunior) {
                    containerView.findViewById<GoodysJuniorCheckBox>(R.id.quantityJuniorCheckBox).visibility = View.VISIBLE
                    containerView.findViewById<GoodysJuniorCheckBox>(R.id.quantityJuniorCheckBox)?.initialize(
                        checkBoxText = "", isChecked = (extraValueModel.getSelectedQuantity() > 0)
                    ) {
                        // Checked maps to quantity 1 and unchecked to 0, each turned into the
                        // option SKU for that quantity and always reported with onInit false.
                        onSelectOption(extraValueModel.getOptionSkuBasedOnQuantity(
                            if (containerView.findViewById<GoodysJuniorCheckBox>(R.id.quantityJuniorCheckBox).isChecked()) 1L else 0L
                        ), false)
                    }
                } else {
                    containerView.findViewById<GoodysCheckBox>(R.id.quantityCheckBox).visibility = View.VISIBLE
                    containerView.findViewById<GoodysCheckBox>(R.id.quantityCheckBox)?.initialize(
                            checkBoxText = "", isChecked = (extraValueModel.getSelectedQuantity() > 0), changeCheckState = true
                    ) {
                        onSelectOption(extraValueModel.getOptionSkuBasedOnQuantity(
                            if (containerView.findViewById<GoodysCheckBox>(R.id.quantityCheckBox).isChecked()) 1L else 0L
                        ), false)
                    }
                }
            } else {
                // In the counter case only the checkbox of the current kind, junior or regular, is
                // hidden; the other kind is left alone.
                containerView.findViewById<NumberPickerView>(R.id.counterView).visibility = View.VISIBLE

                if (bundleProductExtraModel.productModel.isJunior) {
                    containerView.findViewById<GoodysJuniorCheckBox>(R.id.quantityJuniorCheckBox)?.visibility = View.GONE
                } else {
                    containerView.findViewById<GoodysCheckBox>(R.id.quantityCheckBox)?.visibility = View.GONE
                }
            }
        }

        /**
         * Handles a plus click: it counts the selections already made in the group, may step the
         * counter up, and reports the option SKU for the counter's final value.
         */
        private fun performPlusActions(
            bundleProductExtraModel: BundleProductExtraModel,
            extraValueModelList: ArrayList<ExtraValueModel>,
            extraValueModel: ExtraValueModel,
            onSelectOption: (optionSku: String, onInit: Boolean) -> Unit
        ) {
            // Like setupExtraQuantityView, junior products read the group one step further along.
            val selectedGroupExtraPosition =
                if (bundleProductExtraModel.productModel?.isJunior == true) {
                    bundleProductExtraModel.selectedGroupExtraPosition + 1
                } else {
                    bundleProductExtraModel.selectedGroupExtraPosition
                }
            // A limit of -1 means no cap, as the check further down shows.
            val selectionLimit = bundleProductExtraModel.productModel?.currentVariant!!
                .extraGroupModels[selectedGroupExtraPosition]
                .appliedSelectionLimit
            // onInit starts false and is set to true only when the first option is not a free
            // mandatory one.
            var selectionCount = 0
            var onInit = false

            // Counts, across every extra in the list, options that have a quantity, are selected,
            // are not preselected, have an empty productSKU and belong to an extra that is not set
            // on the side.
            extraValueModelList.forEach { extra ->
                extra.optionsList.forEach { option ->
                    if (option.quantity > 0 && option.isSelected && !option.preselected && !extra.isOnTheSideSelected && option.productSKU == "") {
                        selectionCount += 1
                    }
                }
            }

            // The first option counts as free mandatory when it has a quantity but is not
            // selected; in that case the counter goes up once more before the limit check.
            val isFreeMandatory = extraValueModel.optionsList[0].quantity > 0 && !extraValueModel.optionsList[0].isSelected

            // Example with the counter at 0, a limit of 2 and one counted selection: if the first
            // option is free mandatory, progress becomes 1 and then 2 and goes out with onInit
            // false. If it is not, with two counted selections, progress stays at 0 and goes out
            // with onInit true.
            if (isFreeMandatory) {
                // The first option is a free mandatory one
                containerView.findViewById<NumberPickerView>(R.id.counterView)?.apply {
                    progress += 1
                }
            } else {
                onInit = true
            }

            // Check if the limit has been reached
            if (selectionLimit == -1 || selectionCount < selectionLimit) {
                containerView.findViewById<NumberPickerView>(R.id.counterView)?.apply {
                    progress += 1
                }
            }

            // The SKU matches whatever quantity the counter now shows; if the counter view is
            // missing, quantity 0 is used.
            onSelectOption(
                extraValueModel.getOptionSkuBasedOnQuantity(
                    containerView.findViewById<NumberPickerView>(R.id.counterView)?.progress?.toLong() ?: 0L
                ),
                onInit
            )
        }

        /**
         * Lowers the counter by one and reports the SKU for the new quantity with onInit false;
         * unlike the plus path, no selection limit is checked.
         */
        private fun performMinusActions(
            extraValueModel: ExtraValueModel,
            onSelectOption: (optionSku: String, onInit: Boolean) -> Unit
        ) {
            containerView.findViewById<NumberPickerView>(R.id.counterView)?.apply {
                progress -= 1
            }

            onSelectOption(
                extraValueModel.getOptionSkuBasedOnQuantity(
                    containerView.findViewById<NumberPickerView>(R.id.counterView)?.progress?.toLong() ?: 0L
                ),
                false
            )
        }
        // endregion
    }

    /**
     * Shows an extra whose options appear as a horizontal row of toggles in a nested list.
     */
    class ExtraMultipleToggleViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        // region Helpers
        fun bind(
            bundleProductExtraModel: BundleProductExtraModel,
            extraValueModelList: ArrayList<ExtraValueModel>,
            extraValueModel: ExtraValueModel,
            onSelectOption: (optionSku: String, onInit: Boolean) -> Unit
        ) {
            // region Junior Background
            val isJr = bundleProductExtraModel.productModel?.isJunior == true
            // Same colour choice as the quantity row: white on junior backgrounds, otherwise a
            // black title and a gray price.
            val titleTextColor =
                if (isJr) {
                    R.color.white
                } else {
                    R.color.black
                }

            val priceTextColor =
                if (isJr) {
                    R.color.white
                } else {
                    R.color.gray_boulder
                }

            if (isJr) {
                // The safe call here means a missing variant falls back to the girl background
                // instead of throwing.
                if (bundleProductExtraModel.productModel?.currentVariant?.isJuniorBoySelected == true) {
                    containerView.findViewById<ConstraintLayout>(R.id.backgroundMainView).setBackgroundResource(R.drawable.ic_junior_boy_extra_details_bg)
                } else {
                    containerView.findViewById<ConstraintLayout>(R.id.backgroundMainView).setBackgroundResource(R.drawable.ic_junior_girl_extra_details_bg)
                }
            }
            // endregion

            // region Title text view
            containerView.findViewById<AppCompatTextView>(R.id.extraMultipleTitleTextView)
                ?.setFirstStringBold(
                    extraValueModel.title,
                    18F,
                    titleTextColor,
                    itemView.context.getAmountWithDecimal(extraValueModel.getPriceModelWithOptions().convertCentsIntoEuro()).getStringWithPlus(),
                    16F,
                    priceTextColor
                )
            // endregion

            // region RecyclerView Adapter
            val optionAdapter =
                ExtrasMultipleToggleRecyclerViewAdapter(
                    bundleProductExtraModel,
                    extraValueModelList
                ) { multipleOptionSku, onInit ->
                    onSelectOption(multipleOptionSku, onInit)
                }

            // A new nested adapter is attached on every bind, and its options are set only after
            // it is attached.
            containerView.findViewById<RecyclerView>(R.id.optionsRecyclerView)?.apply {
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                adapter = optionAdapter
                // With the item animator removed, option changes in the nested list appear at
                // once, without animation.
                itemAnimator = null
            }
            // endregion

            optionAdapter.setOptions(ArrayList(extraValueModel.optionsList))
        }
        // endregion
    }

    /**
     * Shows an extra with just one selectable entry, taking its description, title and price from
     * the first option.
     */
    class ExtraUniqueViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        // region Helpers
        fun bind(isJunior: Boolean, extraValueModel: ExtraValueModel, onSelectOption: (optionSku: String, onInit: Boolean) -> Unit) {

            // region Description
            containerView.findViewById<AppCompatTextView>(R.id.extraDescriptionTextView)?.text = extraValueModel.optionsList.first().displayName
            // endregion

            // region Image
            containerView.findViewById<AppCompatImageView>(R.id.extraImageView)?.apply {
                // Single extras hide the image, and only non-single ones load it, so a recycled
                // row never shows an image left over from another item.
                visibility = if (extraValueModel.isSingle()) View.GONE else View.VISIBLE
            }

            if (!extraValueModel.isSingle()) {
                containerView.findViewById<AppCompatImageView>(R.id.extraImageView)?.loadImage(extraValueModel.image)
            }
            // endregion

            // region Title text view
            val titleTextColor =
                if (isJunior) {
                    // Junior rows show title and price in white; regular rows show both in black,
                    // since one colour is passed for both parts.
                    R.color.white
                } else {
                    R.color.black
                }

            containerView.findViewById<AppCompatTextView>(R.id.extraTitleTextView)
                ?.setFirstStringBold(
                    extraValueModel.optionsList.first().title,
                    18F,
                    titleTextColor,
                    itemView.context.getAmountWithDecimal(extraValueModel.optionsList.first().priceModel.finalPriceCents.convertCentsIntoEuro(), false).getStringWithPlus(),
                    16F,
                    titleTextColor
                )
            // endregion

            containerView.findViewById<MaterialCheckBox>(R.id.extraCheckBox)?.isChecked = extraValueModel.hasFirstOptionSelected()
            // The check state is refreshed from hasFirstOptionSelected on each bind, and a click
            // reports the first option's SKU with onInit false.
            containerView.findViewById<MaterialCheckBox>(R.id.extraCheckBox)?.setOnClickListener {
                onSelectOption(extraValueModel.getFirstOptionSku(), false)
            }
        }
        // endregion
    }

    /**
     * Shows an extra whose options are listed vertically in a nested drop-down-style list.
     */
    class ExtrasDropDownTileViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        // region Helpers
        fun bind(
            bundleProductExtraModel: BundleProductExtraModel,
            extraValueModel: ExtraValueModel,
            onSelectOption: (optionSku: String, onInit: Boolean) -> Unit
        ) {

            // region RecyclerView Adapter
            val optionAdapter =
                ExtrasDropDownTitleRecyclerViewAdapter(bundleProductExtraModel) {
                    // Every choice made in the nested list is passed on with onInit false.
                    onSelectOption(it, false)
                }

            containerView.findViewById<RecyclerView>(R.id.optionsRecyclerView)?.apply {
                // A new vertical adapter is attached on each bind, with change animations turned
                // off.
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
                adapter = optionAdapter
                itemAnimator = null
            }
            // endregion

            optionAdapter.setOptions(ArrayList(extraValueModel.optionsList))
        }
        // endregion
    }
}
