/*
 * Lists the answers to one order-rating question, each row showing the answer text and an optional
 * image. setupOrderRatingAnswersList replaces the whole list and redraws every row. getItemCount
 * and onBindViewHolder read from that list, and OrderRatingAnswersViewHolder.bind fills one row.
 */
package gr.fenvomex.goodysv2.ui.adapter.home.profile.orders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.parsers.response.profile.orders.details.rating.OrderRatingAnswer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_order_rating_answer.view.*

class ProfileOrderRatingAnswersRecyclerViewAdapter() :
    RecyclerView.Adapter<ProfileOrderRatingAnswersRecyclerViewAdapter.OrderRatingAnswersViewHolder>() {

    // Empty until setupOrderRatingAnswersList is called, so no rows show at first.
    private var orderRatingAnswersList = ArrayList<OrderRatingAnswer>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderRatingAnswersViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_order_rating_answer, parent, false)
        return OrderRatingAnswersViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return orderRatingAnswersList.size
    }

    override fun onBindViewHolder(holder: OrderRatingAnswersViewHolder, position: Int) {
        holder.bind(orderRatingAnswersList[position])
    }

    fun setupOrderRatingAnswersList(orderRatingAnswersList: ArrayList<OrderRatingAnswer>) {
        // Keeps the caller's list itself rather than a copy.
        this.orderRatingAnswersList = orderRatingAnswersList
        notifyDataSetChanged()
    }

    class OrderRatingAnswersViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun bind(ratingAnswer: OrderRatingAnswer) {
            containerView.orderRatingAnswerTextView.text = ratingAnswer.answer
            // Null and empty image values both hide the image. Visibility is set in both branches
            // because a reused row may still show the previous answer's image.
            if (ratingAnswer.image.isNullOrEmpty()) {
                containerView.orderRatingAnswerImageView.visibility = View.GONE
            }
            else {
                // The image value is appended as a path to a fixed base address, and Picasso loads
                // the picture asynchronously into the row's image view.
                Picasso.get().load("https://m.store.example/${ratingAnswer.image}")
                    .into(containerView.orderRatingAnswerImageView)
                containerView.orderRatingAnswerImageView.visibility = View.VISIBLE
            }
        }
    }


}
