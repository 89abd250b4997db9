/*
 * Shows a profile's rewards as a list of header rows and coupon cards, with one card layout for
 * each coupon kind. setUpRewardList stores the list and triggers a full redraw. RecyclerView then
 * asks getItemViewType for each position, which turns a header flag or the reward's couponType
 * into a companion constant; onCreateViewHolder inflates the layout for that constant, and
 * onBindViewHolder picks the bind method by holder class. The constants therefore serve both as
 * view types and as coupon type codes, and the casts in binding depend on the type chosen for a
 * position matching the item at that position. Each coupon holder fills dates, code and value
 * text, dims the card with an overlay when the reward is not active, and passes its status view to
 * setRewardModelStateView.
 */
package gr.fenvomex.goodysv2.ui.adapter.profile.rewards.giftCards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.databinding.RowProfileRewardsBonusStarBinding
import gr.fenvomex.goodysv2.databinding.RowProfileRewardsFixedPriceBinding
import gr.fenvomex.goodysv2.models.data.profile.reward.RewardHeaderModel
import gr.fenvomex.goodysv2.models.data.profile.reward.RewardItemModel
import gr.fenvomex.goodysv2.models.data.profile.reward.RewardModel
import gr.fenvomex.goodysv2.models.data.profile.reward.isUsed
import gr.fenvomex.goodysv2.models.data.profile.reward.setRewardModelStateView

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_gift_cards_or_coupons_header.view.*
import kotlinx.android.synthetic.main.row_profile_rewards_all_star.view.*
import kotlinx.android.synthetic.main.row_profile_rewards_free_item.view.*
import kotlinx.android.synthetic.main.row_profile_rewards_get_one.view.*
import kotlinx.android.synthetic.main.row_profile_rewards_just_for_you.view.*

class ProfileRewardsGiftCardsAndCouponsRecyclerViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Starts empty, so getItemCount returns 0 until setUpRewardList runs. The adapter replaces the
    // whole list and never edits it in place.
    private var rewardItemModelList: List<RewardItemModel> = mutableListOf()

    // The viewType here is the value getItemViewType returned. Both discount kinds share one
    // layout, and REWARD_TYPE_HEADER (0) has no branch of its own, so header rows come from the
    // final else branch.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DISCOUNT_PERCENTAGE, DISCOUNT_ABSOLUTE -> {
                val viewHolder =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.row_profile_rewards_just_for_you,
                        parent,
                        false
                    )
                RewardJustForYouCouponViewHolder(viewHolder)
            }
            GIFTCARD -> {
                val viewHolder = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_profile_rewards_all_star, parent, false)
                RewardGiftCardViewHolder(viewHolder)
            }
            FREE_ITEM -> {
                val viewHolder = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_profile_rewards_free_item, parent, false)
                RewardFreeItemCouponViewHolder(viewHolder)
            }
            BUY_X_GET_ONE -> {
                val viewHolder = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_profile_rewards_get_one, parent, false)
                RewardGetOneCouponViewHolder(viewHolder)
            }

            // Bonus-star and fixed-price rows use generated view binding instead of synthetic
            // lookups. The binding's root is passed as the container view and also becomes the
            // holder's itemView, so both refer to the same inflated row.
            BONUS_STARS -> {
                val bindingBonusStarCard = RowProfileRewardsBonusStarBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                val bonusBinding = bindingBonusStarCard.root
                RewardBonusStarCardViewHolder(bonusBinding, bindingBonusStarCard)
            }
            FIXED_PRICE -> {
                val bindingFixedPrice = RowProfileRewardsFixedPriceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                val fixedPriceBinding = bindingFixedPrice.root
                RewardFixedPriceViewHolder(fixedPriceBinding, bindingFixedPrice)
            }
            else -> {
                val viewHolder = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_gift_cards_or_coupons_header, parent, false)
                RewardHeaderViewHolder(viewHolder)
            }

        }
    }

    override fun getItemCount(): Int {
        return rewardItemModelList.size
    }

    // A row is a header when getHeaderType() equals 0, and every other item is cast to
    // RewardModel. Known couponType values map to themselves, and anything else, including
    // DISCOUNT_PERCENTAGE itself, falls to the else branch: a couponType of 9 yields 2 and gets
    // the just-for-you layout.
    override fun getItemViewType(position: Int): Int {
        return if (rewardItemModelList[position].getHeaderType() == REWARD_TYPE_HEADER) {
            REWARD_TYPE_HEADER
        } else {
            when ((rewardItemModelList[position] as RewardModel).couponType) {
                GIFTCARD -> GIFTCARD
                DISCOUNT_ABSOLUTE -> DISCOUNT_ABSOLUTE
                FREE_ITEM -> FREE_ITEM
                BUY_X_GET_ONE -> BUY_X_GET_ONE
                BONUS_STARS -> BONUS_STARS
                FIXED_PRICE -> FIXED_PRICE
                else -> DISCOUNT_PERCENTAGE
            }
        }
    }

    // Chooses the bind call by holder class, then casts the item at the same position. This works
    // only while getItemViewType and the list agree; for example, a header holder must always
    // receive a RewardHeaderModel. A holder class not listed here would be left unbound.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RewardGiftCardViewHolder -> holder.bind(rewardItemModelList[position] as RewardModel)
            is RewardFreeItemCouponViewHolder -> holder.bind(rewardItemModelList[position] as RewardModel)
            is RewardGetOneCouponViewHolder -> holder.bind(rewardItemModelList[position] as RewardModel)
            is RewardJustForYouCouponViewHolder -> holder.bind(rewardItemModelList[position] as RewardModel)
            is RewardHeaderViewHolder -> holder.bind(rewardItemModelList[position] as RewardHeaderModel)
            is RewardBonusStarCardViewHolder -> holder.bind(rewardItemModelList[position] as RewardModel)
            is RewardFixedPriceViewHolder -> holder.bind(rewardItemModelList[position] as RewardModel)
        }
    }

    // Header row, showing only the model's title text.
    class RewardHeaderViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(rewardHeaderModel: RewardHeaderModel) {
            // with(containerView) makes the synthetic view names resolve against this row's view.
            with(containerView) {
                giftCardsTitleTextView?.text = rewardHeaderModel.headerTitle
            }
        }

    }

    class RewardJustForYouCouponViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * Serves DISCOUNT_PERCENTAGE, DISCOUNT_ABSOLUTE and every unrecognised coupon type, since
         * getItemViewType sends all of them to this layout.
         */
        fun bind(rewardModel: RewardModel) {
            with(containerView) {
                rewardJustForYouTitleTextView?.text = rewardModel.couponCode

                rewardJustForYouEndDateTitleTextView?.text =
                    R.string.Mobile_profile_rewards_row_end_date.localized()
                rewardJustForYouEndDateTextView?.text = rewardModel.couponExpirationDate

                rewardJustForYouStartDateTitleTextView?.text =
                    R.string.Mobile_profile_rewards_row_start_date.localized()
                rewardJustForYouStartDateTextView?.text = rewardModel.couponValidFrom

                // Only an exact DISCOUNT_PERCENTAGE coupon shows its description with the
                // percentage label. DISCOUNT_ABSOLUTE and unknown types, such as the couponType 9
                // from getItemViewType, show the coupon name with the euro label.
                if (rewardModel.couponType == DISCOUNT_PERCENTAGE) {
                    rewardJustForYouDescriptionTextView?.text = rewardModel.couponDescription
                    couponJustForYouValueTypeTextView?.text =
                        context.resources.getString(R.string.Mobile_profile_rewards_row_percentage)
                } else {
                    rewardJustForYouDescriptionTextView?.text = rewardModel.couponName
                    couponJustForYouValueTypeTextView?.text =
                        R.string.Mobile_profile_rewards_row_euro.localized()
                }

                // Both branches set the overlay because holders are recycled: a row made visible
                // for an invalid reward would otherwise stay dimmed when reused for a valid one.
                // Here the overlay depends on isValid only.
                if (rewardModel.isValid) {
                    rewardJustForYouInactiveShadowFrameLayout?.visibility = View.GONE
                } else {
                    rewardJustForYouInactiveShadowFrameLayout?.visibility = View.VISIBLE
                }
                rewardModel.setRewardModelStateView(rewardJustForYouStatusExpiredTextView)


                // For a fractional value, toInt() truncates toward zero, so 12.7 shows as 12.
                couponJustForYouValueTextView?.text =
                    rewardModel.discountNumber.toInt().toString()
            }
        }

    }

    class RewardGetOneCouponViewHolder(override val containerView: View) : RecyclerView.ViewHolder(
        containerView
    ),
        LayoutContainer {

        /**
         * The coupon code fills the value slot and the description sits beside it, so no numeric
         * discount is shown on this card. The overlay depends on isValid only.
         */
        fun bind(rewardModel: RewardModel) {
            with(containerView) {
                rewardGetOneStartDateTitleTextView?.text =
                    R.string.Mobile_profile_rewards_row_start_date.localized()
                rewardGetOneEndDateTitleTextView?.text =
                    R.string.Mobile_profile_rewards_row_end_date.localized()

                rewardGetOneStartDateTextView?.text = rewardModel.couponValidFrom

                rewardGetOneEndDateTextView?.text = rewardModel.couponExpirationDate

                couponGetOneValueTextView?.text = rewardModel.couponCode
                couponGetOneDescriptionTextView?.text = rewardModel.couponDescription

                if (rewardModel.isValid) {
                    rewardGetOneInactiveFrameLayout?.visibility = View.GONE
                } else {
                    rewardGetOneInactiveFrameLayout?.visibility = View.VISIBLE
                }

                rewardModel.setRewardModelStateView(rewardGetOneStatusTextView)
            }
        }

    }

    class RewardFreeItemCouponViewHolder(override val containerView: View) : RecyclerView.ViewHolder(
        containerView
    ),
        LayoutContainer {

        /**
         * Shows the code and the description as two title lines and the validity dates beneath. As
         * in the get-one row, only isValid decides the overlay.
         */
        fun bind(rewardModel: RewardModel) {
            with(containerView) {
                rewardFreeItemStartDateTitleTextView?.text =
                    R.string.Mobile_profile_rewards_row_start_date.localized()
                rewardFreeItemStartDateTextView?.text = rewardModel.couponValidFrom

                rewardFreeItemEndDateTitleTextView?.text =
                    R.string.Mobile_profile_rewards_row_end_date.localized()
                rewardFreeItemEndDateTextView?.text = rewardModel.couponExpirationDate

                R.string.Mobile_profile_rewards_row_cancel_date.localized()

                rewardCodeTitleOneTextView?.text = rewardModel.couponCode
                rewardCodeTitleTwoTextView?.text = rewardModel.couponDescription

                if (rewardModel.isValid) {
                    rewardFreeInactiveShadowFrameLayout?.visibility = View.GONE
                } else {
                    rewardFreeInactiveShadowFrameLayout?.visibility = View.VISIBLE
                }
                rewardModel.setRewardModelStateView(rewardFreeItemStatusTextView)
            }
        }

    }

    class RewardGiftCardViewHolder(override val containerView: View) : RecyclerView.ViewHolder(
        containerView
    ),
        LayoutContainer {

        /**
         * The code view gets couponCode, the title gets couponName, and the value is
         * discountNumber truncated to an integer with a euro label.
         */
        fun bind(
            rewardModel: RewardModel,
        ) {
            with(containerView) {
                rewardAllStarEndDateTitleTextView?.text =
                    R.string.Mobile_profile_rewards_row_end_date.localized()
                couponAllStarValueTypeTextView?.text =
                    R.string.Mobile_profile_rewards_row_euro.localized()
                rewardAllStarStartDateTitleTextView?.text =
                    R.string.Mobile_profile_rewards_row_start_date.localized()

                rewardAllStarStartDateTextView?.text = rewardModel.couponValidFrom
                rewardAllStarCodeTextView?.text = rewardModel.couponCode
                rewardAllStarCodeTitleTextView?.text = rewardModel.couponName
                rewardAllStarEndDateTextView?.text = rewardModel.couponExpirationDate
                couponAllStarValueTextView?.text = rewardModel.discountNumber.toInt().toString()

                // Gift-card style rows also dim a reward that is valid but already used, as
                // reported by isUsed(). Only rewards that are both valid and unused appear without
                // the overlay.
                if (rewardModel.isValid && !rewardModel.isUsed()) {
                    rewardInactiveShadowFrameLayout.visibility = View.GONE
                } else {
                    rewardInactiveShadowFrameLayout.visibility = View.VISIBLE
                }

                rewardModel.setRewardModelStateView(rewardAllStarStatusExpiredTextView)
            }
        }
    }

    // A null argument is ignored and the previous rows stay. A non-null list is kept as the same
    // object rather than a copy, so later changes to it are not drawn until this is called again.
    // notifyDataSetChanged rebinds every row because no finer change is reported.
    fun setUpRewardList(rewardItemModelList: List<RewardItemModel>?) {
        rewardItemModelList?.let {
            this.rewardItemModelList = it
            notifyDataSetChanged()
        }
    }

    // Uses the same field names as the gift-card row but reads them through the binding. The value
    // label is the stars string, and the value is discountNumber truncated to an integer.
    class RewardBonusStarCardViewHolder(
        override val containerView: View,
        val binding: RowProfileRewardsBonusStarBinding
    ) : RecyclerView.ViewHolder(binding.root),
        LayoutContainer {

        fun bind(rewardModel: RewardModel) {
            // with(binding) resolves the view names against the generated binding fields, so these
            // assignments use plain calls instead of safe calls.
            with(binding) {
                rewardAllStarEndDateTitleTextView.text =
                    R.string.Mobile_profile_rewards_row_end_date.localized()
                couponAllStarValueTypeTextView.text =
                    R.string.Mobile_profile_rewards_stars.localized()
                rewardAllStarStartDateTitleTextView.text =
                    R.string.Mobile_profile_rewards_row_start_date.localized()

                rewardAllStarStartDateTextView.text = rewardModel.couponValidFrom
                // Here the name goes to the code view and the code goes to the code-title view,
                // the reverse of RewardGiftCardViewHolder.
                rewardAllStarCodeTextView.text = rewardModel.couponName
                rewardAllStarCodeTitleTextView.text = rewardModel.couponCode
                rewardAllStarEndDateTextView.text = rewardModel.couponExpirationDate
                couponAllStarValueTextView.text = rewardModel.discountNumber.toInt().toString()

                // Same rule as the gift-card row: only a valid, unused reward is shown without the
                // overlay.
                if (rewardModel.isValid && !rewardModel.isUsed()) {
                    rewardInactiveShadowFrameLayout.visibility = View.GONE
                } else {
                    rewardInactiveShadowFrameLayout.visibility = View.VISIBLE
                }

                rewardModel.setRewardModelStateView(rewardAllStarStatusExpiredTextView)

            }
        }
    }

    class RewardFixedPriceViewHolder(
        override val containerView: View,
        val binding: RowProfileRewardsFixedPriceBinding
    ) : RecyclerView.ViewHolder(binding.root),
        LayoutContainer {

        /**
         * Like the bonus-star row, this row shows the name in the code view and the code in the
         * title view, with a euro label on the value.
         */
        fun bind(rewardModel: RewardModel) {
            with(binding) {
                rewardAllStarEndDateTitleTextView.text =
                    R.string.Mobile_profile_rewards_row_end_date.localized()
                couponAllStarValueTypeTextView.text =
                    R.string.Mobile_profile_rewards_row_euro.localized()
                rewardAllStarStartDateTitleTextView.text =
                    R.string.Mobile_profile_rewards_row_start_date.localized()

                rewardAllStarStartDateTextView.text = rewardModel.couponValidFrom
                rewardAllStarCodeTextView.text = rewardModel.couponName
                rewardAllStarCodeTitleTextView.text = rewardModel.couponCode
                rewardAllStarEndDateTextView.text = rewardModel.couponExpirationDate
                // Unlike the other value views, discountNumber is shown with toString() and no
                // truncation, so a fractional price keeps its decimals as its type prints them.
                couponAllStarValueTextView.text = rewardModel.discountNumber.toString()

                if (rewardModel.isValid && !rewardModel.isUsed()) {
                    rewardInactiveShadowFrameLayout.visibility = View.GONE
                } else {
                    rewardInactiveShadowFrameLayout.visibility = View.VISIBLE
                }

                rewardModel.setRewardModelStateView(rewardAllStarStatusExpiredTextView)

            }
        }
    }

    // These numbers double as RecyclerView view types and as the couponType codes compared in
    // getItemViewType and in the discount bind, and 0 is also matched against getHeaderType().
    // Changing one value changes which rewards get which layout.
    companion object {
        private const val REWARD_TYPE_HEADER = 0
        private const val GIFTCARD = 1
        private const val DISCOUNT_PERCENTAGE = 2
        private const val DISCOUNT_ABSOLUTE = 3
        private const val FREE_ITEM = 4
        private const val BUY_X_GET_ONE = 5
        private const val BONUS_STARS = 6
        private const val FIXED_PRICE = 7
    }
}
