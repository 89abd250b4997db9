/*
 * Lists the questions of an order rating with their comments, and under each question a nested
 * list of its answers. setupOrderRatingQuestionsList replaces the outer list as a whole and
 * redraws every row. Each bind then builds a new ProfileOrderRatingAnswersRecyclerViewAdapter for
 * that question, so the nested RecyclerView gets its own adapter and layout manager on every bind.
 */
package gr.fenvomex.goodysv2.ui.adapter.home.profile.orders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.parsers.response.profile.orders.details.rating.OrderRatingQuestion

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_order_rating_questions.view.*

class ProfileOrderRatingQuestionsRecyclerViewAdapter() :
    RecyclerView.Adapter<ProfileOrderRatingQuestionsRecyclerViewAdapter.OrderRatingQuestionsViewHolder>() {

    // Empty until setupOrderRatingQuestionsList is called, so no questions show at first.
    private var orderRatingQuestionsList = ArrayList<OrderRatingQuestion>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderRatingQuestionsViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_order_rating_questions, parent, false)
        return OrderRatingQuestionsViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return orderRatingQuestionsList.size
    }

    override fun onBindViewHolder(holder: OrderRatingQuestionsViewHolder, position: Int) {
        holder.bind(orderRatingQuestionsList[position])
    }

    fun setupOrderRatingQuestionsList(orderRatingQuestionsList: ArrayList<OrderRatingQuestion>) {
        // Keeps the caller's list itself rather than a copy.
        this.orderRatingQuestionsList = orderRatingQuestionsList
        notifyDataSetChanged()
    }

    class OrderRatingQuestionsViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun bind(ratingQuestion: OrderRatingQuestion) {
            containerView.orderRatingQuestion.text = ratingQuestion.question
            containerView.orderRatingComments.text = ratingQuestion.comments
            // A new answers adapter on each bind means a recycled row never keeps the answers of
            // the question it showed before.
            val orderListAnswersAdapter = ProfileOrderRatingAnswersRecyclerViewAdapter()
            // The layout manager is set before the adapter and data, because a RecyclerView
            // without one lays out no rows. The ?. calls skip these steps if the row has no nested
            // list view.
            containerView.orderRatingAnswersRecyclerView?.layoutManager =
                    LinearLayoutManager(containerView.context)
            containerView.orderRatingAnswersRecyclerView?.adapter =
                orderListAnswersAdapter
            // A null answers list becomes an empty one, so the question and comments still show,
            // just with no answer rows.
            orderListAnswersAdapter.setupOrderRatingAnswersList(ratingQuestion.answers ?: ArrayList())
        }
    }
}
