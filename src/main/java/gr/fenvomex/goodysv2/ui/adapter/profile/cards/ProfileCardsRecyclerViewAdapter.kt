/*
 * Shows saved profile cards in a RecyclerView, one row_card row per model, and reports delete taps
 * through the constructor lambda. The owner supplies data with setUpCards, which replaces the
 * whole list and redraws every row. Each view holder fills its row from one model and hands that
 * model to the lambda when its delete icon is tapped.
 */
package gr.fenvomex.goodysv2.ui.adapter.profile.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.toDateString
import gr.fenvomex.goodysv2.models.data.profile.cards.ProfileCardModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_card.*

class ProfileCardsRecyclerViewAdapter(private val deleteCardListener : (ProfileCardModel) -> Unit) :
    RecyclerView.Adapter<ProfileCardsRecyclerViewAdapter.CardViewHolder>() {

    // Starts empty, so getItemCount returns zero until setUpCards is called.
    private var cardModelList: List<ProfileCardModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return CardViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_card, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return cardModelList.size
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(cardModelList[position], deleteCardListener)
    }

    fun setUpCards(profileCardModelList: List<ProfileCardModel>) {
        // Copies the incoming list, so later changes to the caller's list are not seen until the
        // next call.
        cardModelList = profileCardModelList.toMutableList()
        notifyDataSetChanged()
    }

    class CardViewHolder(override val containerView : View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(cardModel : ProfileCardModel, deleteCardListener : (ProfileCardModel) -> Unit) {
            cardTitleTextView.text = cardModel.cartNameRes.localized()
            cardNumberTextView.text = cardModel.maskedNumber
            // An expired card shows both the expiry message and the disabling overlay, and both
            // are hidden otherwise, which also resets recycled rows.
            expirationMessageTextView.isVisible = cardModel.hasExpired
            disableFrameLayout.isVisible = cardModel.hasExpired
            cardImageView.setImageResource(cardModel.cardImageRes)
            expirationTitleTextView.text = R.string.Mobile_card_expiration_title_text.localized()
            // The pattern asks for a two-digit month and year, so March 2026 would read 03/26.
            expirationTextView.text = cardModel.expirationDate.toDateString("MM/yy")
            expirationMessageTextView.text = R.string.Mobile_card_expiration_message_text.localized()
            deleteImageView.setOnClickListener {
                deleteCardListener(cardModel)
            }
        }
    }
}
