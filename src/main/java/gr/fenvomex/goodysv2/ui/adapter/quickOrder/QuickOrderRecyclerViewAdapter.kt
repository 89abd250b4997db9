/*
 * Lists saved quick orders. Each row shows the description, the delivery method with the address,
 * the total price, a delete action, a pay button and a nested list of the order's products.
 * setQuickOrderList replaces the orders and records whether pagination is finished, and
 * onBindViewHolder uses that flag to decide if the last row keeps its separator. Delete and pay
 * clicks pass the row's QuickOrderParser to the two constructor callbacks.
 */
package gr.fenvomex.goodysv2.ui.adapter.quickOrder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.toEuroFormatWithTwoDecimals
import gr.fenvomex.goodysv2.models.parsers.response.quickOrder.QuickOrderParser

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_quick_order.*

class QuickOrderRecyclerViewAdapter(
    private val onDeleteClicked: (QuickOrderParser) -> Unit,
    private val onReOrderClicked: (QuickOrderParser) -> Unit
) : RecyclerView.Adapter<QuickOrderRecyclerViewAdapter.QuickOrderViewHolder>() {

    private var quickOrderParserList: List<QuickOrderParser> = emptyList()
    // Stays false until setQuickOrderList says otherwise. While it is false, every row shows its
    // separator, including the last one.
    private var isPaginationFinished: Boolean = false

    class QuickOrderViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(
            quickOrderParser: QuickOrderParser,
            onDeleteClicked: (QuickOrderParser) -> Unit,
            onReOrderClicked: (QuickOrderParser) -> Unit
        ) {
            deleteOrderTextView?.setOnClickListener {
                onDeleteClicked(quickOrderParser)
            }
            // Enabled only when validForCheckout is exactly true, so null disables it. The
            // listener below is attached either way, but a disabled button delivers no clicks.
            payButton?.isEnabled = quickOrderParser.validForCheckout == true
            payButton?.setOnClickListener {
                onReOrderClicked.invoke(quickOrderParser)
            }
            quickOrderNickNameTextView?.text = quickOrderParser.description
            quickOrderAddressTextView?.text =
                quickOrderParser.deliveryMethodDisplayText + ": " + quickOrderParser.address
            deleteOrderTextView?.text =
                R.string.Mobile_quick_order_delete.localized()
            payButton?.text =
                R.string.Mobile_quick_order_proceed_payment.localized()
            finalPriceTextView?.text =
                R.string.Mobile_quick_order_detail_total_price.localized()
            // A missing quickOrderPrice or a null price both fall back to 0.0, so the row shows a
            // formatted zero followed by "€".
            val finalPrice = quickOrderParser.quickOrderPrice?.price ?: 0.0
            priceTextView?.text = finalPrice.toEuroFormatWithTwoDecimals() + "€"

            // Each bind builds a new nested adapter and layout manager. A recycled row therefore
            // never keeps the products of the order it showed before.
            val quickOrderItemsRecyclerViewAdapter = QuickOrderItemsRecyclerViewAdapter()

            quickOrderItemsRecyclerView?.layoutManager = LinearLayoutManager(itemView.context)

            quickOrderItemsRecyclerView?.adapter = quickOrderItemsRecyclerViewAdapter

            // Without an item animator, the nested rows appear without change animations when the
            // list is set.
            quickOrderItemsRecyclerView?.itemAnimator = null

            // A null product list becomes empty, leaving the nested list with no rows.
            quickOrderItemsRecyclerViewAdapter.setUpQuickOrderProducts(
                quickOrderParser.quickOrderProduct ?: emptyList()
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuickOrderViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_quick_order, parent, false)
        return QuickOrderViewHolder(view)
    }

    override fun getItemCount(): Int {
        return quickOrderParserList.size
    }

    override fun onBindViewHolder(
        holder: QuickOrderViewHolder,
        position: Int
    ) {
        // The separator is hidden only for the final row, and only once pagination has finished.
        holder.containerView.findViewById<View>(R.id.separatorView)?.isVisible =
            !isLastPosition(position)
        holder
            .bind(quickOrderParserList[position], onDeleteClicked, onReOrderClicked)
    }

    private fun isLastPosition(position: Int): Boolean {
        // With 5 orders and pagination finished, only position 4 returns true. If pagination is
        // not finished, no position does, so all 5 rows keep their separators.
        return (position == quickOrderParserList.size - 1) && isPaginationFinished
    }

    fun setQuickOrderList(
        quickOrderParserList: List<QuickOrderParser>,
        isPaginationFinished: Boolean
    ) {
        this.quickOrderParserList = quickOrderParserList
        this.isPaginationFinished = isPaginationFinished
        // Rebinds every row, so a change in isPaginationFinished alone also updates the last row's
        // separator.
        notifyDataSetChanged()
    }
}
