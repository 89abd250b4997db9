package gr.fenvomex.goodysv2.ui.adapter.home.product.combo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.core.common.extensions.toHTML
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.product.combo.ComboSectionModel
import gr.fenvomex.goodysv2.ui.adapter.diffUtils.product.combo.ComboSectionCallback
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_combo_section.view.*

class ComboSectionRecyclerViewAdapter(
    private val productListener: (comboSectionModel: ComboSectionModel) -> Unit
) : RecyclerView.Adapter<ComboSectionRecyclerViewAdapter.ComboSectionViewHolder>() {

    private var comboSectionModelList: ArrayList<ComboSectionModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboSectionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_combo_section, parent, false)
        return ComboSectionViewHolder(view)
    }

    // Binds the data to the views in each row
    override fun onBindViewHolder(holder: ComboSectionViewHolder, position: Int) {
        holder.bind(comboSectionModelList[position], productListener)
    }

    // Total number of rows
    override fun getItemCount(): Int {
        return comboSectionModelList.size
    }

    class ComboSectionViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun bind(
            comboSectionModel: ComboSectionModel,
            productListener: (comboSectionModel: ComboSectionModel) -> Unit
        ) {
            // Each bind resets text and visibility that a recycled holder may still carry from
            // another section.
            setComboProductResources(comboSectionModel)
            containerView.chooseComboSectionTextView.setOnClickListener {
                productListener.invoke(comboSectionModel)
            }
        }

        /**
         * Sets the data regarding the selected product
         * @param comboSectionModel model that includes the combo product that will be displayed
         */
        private fun setComboProductResources(comboSectionModel: ComboSectionModel) {
            val selectedProduct = comboSectionModel.selectedProduct

            // The "Choose product" button is hidden only when a non-customizable combo product has been preselected
            containerView.chooseComboSectionTextView.visibility =
                if (comboSectionModel.preselectedComboProduct?.id == -1L) {
                    View.VISIBLE
                } else if (comboSectionModel.preselectedComboProduct?.isCustomizable == false) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            // -1 marks a section with no chosen product. The section's own description becomes the
            // title and the button shows the choose text.
            if (comboSectionModel.selectedComboProductID == -1L) {
                // Hidden and cleared so a recycled row does not keep the previous selection's
                // description.
                containerView.comboSectionDescription.visibility = View.GONE
                containerView.comboSectionDescription.text = ""
                containerView.comboSectionTitle.text = comboSectionModel.description
                containerView.chooseComboSectionTextView.text =
                    R.string.Mobile_product_combo_choose_text.localized()
            } else {
                // Set the description of the selected combo section
                if (selectedProduct.description.isNotEmpty()) {
                    containerView.comboSectionDescription.text = selectedProduct.description.toHTML()
                    containerView.comboSectionDescription.visibility = View.VISIBLE
                } else {
                    containerView.comboSectionDescription.visibility = View.GONE
                    containerView.comboSectionDescription.text = ""
                }

                // Set the title of the selected combo section
                containerView.comboSectionTitle.text =
                    selectedProduct.title

                // Set the text of the combo choose button to Change
                containerView.chooseComboSectionTextView.text =
                    R.string.Mobile_product_combo_change_text.localized()
            }
        }
    }

    /**
     * Function that sets the new array of comboSectionModelList
     */
    fun setComboProductItems(comboSectionModel: MutableList<ComboSectionModel>) {
        // Copied so changes to the caller's list do not reach the rows until the next update.
        this.comboSectionModelList = ArrayList(comboSectionModel)
        notifyDataSetChanged()
    }

    /**
     * Function that notifies comboSectionModelList as a diffUtil callback
     * @param newComboSectionModelList diffUtil gets the old list and the new one and updates the values that has changed
     */
    fun updateComboProductItems(newComboSectionModelList: MutableList<ComboSectionModel>) {
        // The diff must be computed while the list still holds the old items. Clearing first would
        // compare the new list against an empty one.
        val diffResult = DiffUtil.calculateDiff(
            ComboSectionCallback(
                this.comboSectionModelList,
                newComboSectionModelList
            )
        )
        // The contents are replaced in place only after the diff is done and before dispatch, so
        // the item count already matches the notifications sent.
        this.comboSectionModelList.clear()
        this.comboSectionModelList.addAll(newComboSectionModelList)
        diffResult.dispatchUpdatesTo(this)
    }
}
