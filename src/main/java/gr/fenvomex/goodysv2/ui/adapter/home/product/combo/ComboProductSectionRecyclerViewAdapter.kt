/*
 * Shows combo sections as vertical rows. Each row has a title and its own horizontal list of
 * product choices, backed by a ComboProductRecyclerViewAdapter. A tap on a product inside any
 * section reaches onComboProductClicked together with that section's model, so the caller knows
 * which choice changed. setComboProductItems replaces the list and redraws every row.
 * updateComboProductItems computes a DiffUtil result against the current list and dispatches only
 * the changes.
 */
package gr.fenvomex.goodysv2.ui.adapter.home.product.combo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.combo.ComboSectionModel
import gr.fenvomex.goodysv2.ui.adapter.diffUtils.product.combo.ComboSectionCallback
import gr.fenvomex.goodysv2.ui.custom.recyclerView.itemDecoration.StartEndDividerItemDecoration
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_combo_product_section.view.*

class ComboProductSectionRecyclerViewAdapter(
    private val onComboProductClicked: (
        ComboSectionModel,
        ProductModel
    ) -> Unit
) :
    RecyclerView.Adapter<ComboProductSectionRecyclerViewAdapter.ComboSectionViewHolder>() {
    private var startEndDividerItemDecoration: StartEndDividerItemDecoration? = null
    // The adapter's own copy of the sections. updateComboProductItems edits it in place, so it
    // must not alias a list the caller still uses.
    private var comboSectionModel: ArrayList<ComboSectionModel> = ArrayList()

    class ComboSectionViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun bind(
            comboSectionModel: ComboSectionModel,
            onComboProductClicked: (
                ComboSectionModel,
                ProductModel
            ) -> Unit,
            startEndDividerItemDecoration: StartEndDividerItemDecoration?
        ) {
            containerView.headerTitleTextView.text = comboSectionModel.description
            // Each bind sets a new layout manager and a new inner adapter, so the inner list is
            // rebuilt from this section's data every time.
            containerView.comboProductSectionRecyclerView?.layoutManager =
                LinearLayoutManager(containerView.context, LinearLayoutManager.HORIZONTAL, false)
            containerView.comboProductSectionRecyclerView?.itemAnimator = null
            // When a decoration is supplied, it is removed before being added, so a recycled row
            // that already carries it does not end up with it twice.
            if (startEndDividerItemDecoration != null) {
                containerView.comboProductSectionRecyclerView?.removeItemDecoration(startEndDividerItemDecoration)
                containerView.comboProductSectionRecyclerView?.addItemDecoration(startEndDividerItemDecoration)
            }
            with(
                ComboProductRecyclerViewAdapter(
                    comboSectionModel.selectedComboProductID
                ) { onComboProductClicked(comboSectionModel, it) }
            ) {
                setComboProductList(comboSectionModel.comboProducts)
                containerView.comboProductSectionRecyclerView?.adapter = this
                // indexOfFirst gives -1 when no product matches, and the branch below maps that to
                // 0. For example, a match at index 3 scrolls to 3, while no match scrolls to the
                // start.
                val selectedElement =
                    comboSectionModel.comboProducts.indexOfFirst { it.id == comboSectionModel.selectedComboProductID }
                containerView.comboProductSectionRecyclerView?.smoothScrollToPosition(
                    if (selectedElement > 0) {
                        selectedElement
                    } else {
                        0
                    }
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboSectionViewHolder {
        return ComboSectionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_combo_product_section, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ComboSectionViewHolder, position: Int) {
        holder.bind(comboSectionModel[position], onComboProductClicked, startEndDividerItemDecoration)
    }

    override fun getItemCount(): Int {
        return comboSectionModel.size
    }

    fun setComboProductItems(comboSectionModel: List<ComboSectionModel>) {
        // Copies the input, so the in-place clear and addAll in updateComboProductItems never
        // modify the caller's list.
        this.comboSectionModel = ArrayList(comboSectionModel)
        notifyDataSetChanged()
    }

    fun updateComboProductItems(newComboSectionModelList: List<ComboSectionModel>) {
        // The diff is computed while comboSectionModel still holds the old sections. Clearing
        // first would give the callback an empty old list and turn every item into an insertion.
        val diffUtilResult = DiffUtil.calculateDiff(ComboSectionCallback(comboSectionModel, newComboSectionModelList))
        comboSectionModel.clear()
        comboSectionModel.addAll(newComboSectionModelList)
        diffUtilResult.dispatchUpdatesTo(this)
    }
}
