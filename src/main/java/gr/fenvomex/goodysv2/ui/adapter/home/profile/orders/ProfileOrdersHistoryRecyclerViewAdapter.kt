/*
 * Shows an order history list where date header rows and order rows share one RecyclerView.
 * getItemViewType maps each item's model type to one of the two adapter view types.
 * onCreateViewHolder inflates the matching layout for that type, and onBindViewHolder casts the
 * item to the model class that goes with its holder. Callers swap in a whole new list through
 * setOrderHistoryModelList. The row-click and rate callbacks given to the constructor are passed
 * to each order row when it is bound.
 */
package gr.fenvomex.goodysv2.ui.adapter.home.profile.orders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.getAmountWithDecimal
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.setOrderDateItemValue
import gr.fenvomex.goodysv2.models.data.profile.order.history.OrderHistoryDateModel
import gr.fenvomex.goodysv2.models.data.profile.order.history.OrderHistoryItemModel
import gr.fenvomex.goodysv2.models.data.profile.order.history.OrderHistoryModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_order_history_header.*
import kotlinx.android.synthetic.main.row_profile_order_history.*

class ProfileOrdersHistoryRecyclerViewAdapter(
    private var orderItemCallback: (OrderHistoryModel) -> Unit,
    private val rateOrderClicked: (OrderHistoryModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // These are the adapter's own view type ids, kept apart from OrderHistoryItemModel's type
    // constants; getItemViewType translates one into the other.
    companion object {
        const val TYPE_ORDER_DATE = 0
        const val TYPE_ORDER_GENERAL = 1
    }

    // Starts empty, so getItemCount is 0 until a list is set; the setter stores the caller's list
    // reference as is.
    private var orderHistoryItemModelList: List<OrderHistoryItemModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ORDER_DATE){
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_order_history_header, parent, false)
            OrderDateViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_profile_order_history, parent, false)
            OrderViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return orderHistoryItemModelList.size
    }

    // Only the model's date type gives a header row; any other type value falls through to an
    // order row.
    override fun getItemViewType(position: Int): Int {
        val type = orderHistoryItemModelList[position].type
        return if (type == OrderHistoryItemModel.TYPE_ORDER_DATE){
            TYPE_ORDER_DATE
        } else {
            TYPE_ORDER_GENERAL
        }
    }

    // The holder class follows getItemViewType, so a date-type item must be an
    // OrderHistoryDateModel and every other item an OrderHistoryModel, or the cast fails.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is OrderDateViewHolder -> {
                val model: OrderHistoryDateModel = orderHistoryItemModelList[position] as OrderHistoryDateModel
                holder.bind(model)
            }
            is OrderViewHolder -> {
                val model: OrderHistoryModel = orderHistoryItemModelList[position] as OrderHistoryModel
                holder.bind(model,orderItemCallback,rateOrderClicked)
            }
        }
    }

    // notifyDataSetChanged rebinds every visible row with no diffing, so each update redraws the
    // whole list.
    fun setOrderHistoryModelList(orderHistoryItemModelList: List<OrderHistoryItemModel>){
        this.orderHistoryItemModelList = orderHistoryItemModelList
        notifyDataSetChanged()
    }

    class OrderViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * Icon precedence is take-away first, then dine-in, then delivery for everything else, so
         * a model flagged both take-away and dine-in shows the take-away icon. Both click
         * listeners are set again on every bind because recycled holders would otherwise still
         * point at the previous order.
         */
        fun bind(orderHistoryModel: OrderHistoryModel, orderItemCallback: (OrderHistoryModel) -> Unit, rateOrderClicked: (OrderHistoryModel) -> Unit){
            if (orderHistoryModel.isOrderTakeAway){
                orderTypeImageView.setImageResource(R.drawable.ic_category_title_take_away)
            } else if (orderHistoryModel.isOrderDineIn){
                orderTypeImageView.setImageResource(R.drawable.ic_category_title_dine_in)
            } else {
                orderTypeImageView.setImageResource(R.drawable.ic_category_title_delivery)
            }
            orderTypeTextView.text = orderHistoryModel.deliveryMethodDisplayText
            orderTimeTextView.text = orderHistoryModel.orderDateFormatted
            // totalAmount is turned into a string before the shared amount formatter is applied.
            orderPriceTextView.text = containerView.context.getAmountWithDecimal(orderHistoryModel.totalAmount.toString())

            itemView.setOnClickListener {
                orderItemCallback(orderHistoryModel)
            }

            orderRatingButton.setOnClickListener {
                rateOrderClicked(orderHistoryModel)
            }

            setupOrderRatingButton(orderHistoryModel)
            setupOrderRatingDateText(orderHistoryModel)
        }

        /**
         * Visibility is set in both branches because a recycled holder keeps the previous row's
         * state.
         */
        private fun setupOrderRatingButton(orderHistoryModel: OrderHistoryModel) {
            if (orderHistoryModel.isActiveForRating) {
                orderRatingButton.visibility = View.VISIBLE
                orderRatingButton.text = R.string.Mobile_profile_order_detail_rating.localized()
            } else {
                orderRatingButton.visibility = View.GONE
            }
        }

        /**
         * The rating date is shown only when the rating is completed and a formatted date exists,
         * and the text is the localized label, a space, then the date.
         */
        private fun setupOrderRatingDateText(orderHistoryModel: OrderHistoryModel) {
            if (orderHistoryModel.isCompletedRating &&
                    orderHistoryModel.dateOfRateFormatted.isNotEmpty()) {
                orderRatingDateTextView.visibility = View.VISIBLE
                orderRatingDateTextView.text = "${R.string.Mobile_profile_order_detail_rating_date.localized()} ${orderHistoryModel.dateOfRateFormatted}"
            } else {
                orderRatingDateTextView.visibility = View.GONE
            }
        }

    }

    class OrderDateViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * The raw date is formatted by setOrderDateItemValue before it is shown in the header.
         */
        fun bind(orderItemDateModel: OrderHistoryDateModel){
            dateTextView.text = orderItemDateModel.date.setOrderDateItemValue()
        }

    }
}
