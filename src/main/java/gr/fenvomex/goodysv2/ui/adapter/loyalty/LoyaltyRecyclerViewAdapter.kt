/*
 * Displays the loyalty screen as one vertical list of varied rows. Each LoyaltyItemModel's string
 * type picks one of eight view types, each with its own row layout and holder, and each holder's
 * bind fills views from the item and attaches the click callbacks given to the adapter's
 * constructor. The list and the guest flag are set together by setUpLoyaltyItemList, and no rows
 * appear before that call. updateLoyaltyPoints changes the premium profile numbers in place
 * without notifying. The pending-missions row moves one mission at a time and keeps its place in
 * lastShownMissionItem, so a rebind shows the same mission again.
 */
package gr.fenvomex.goodysv2.ui.adapter.loyalty

import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.core.common.extensions.loadImage
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.setBoldText
import gr.fenvomex.goodysv2.common.extensions.setLocalizedImage
import gr.fenvomex.goodysv2.models.data.home.loyalty.LoyaltyItemModel
import gr.fenvomex.goodysv2.models.data.profile.register.loyaltyMember.LoyaltyMemberModel
import gr.fenvomex.goodysv2.ui.adapter.loyalty.benefits.LoyaltyBenefitsRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.adapter.loyalty.missions.pending.PendingMissionsRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.custom.recyclerView.itemDecoration.BottomTopDividerItemDecoration
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_loyalty_benefits.*
import kotlinx.android.synthetic.main.row_loyalty_info.*
import kotlinx.android.synthetic.main.row_loyalty_main_promo.*
import kotlinx.android.synthetic.main.row_loyalty_main_promo.mainPromoBackgroundImageView
import kotlinx.android.synthetic.main.row_loyalty_monthly_gift.*
import kotlinx.android.synthetic.main.row_loyalty_participations.*
import kotlinx.android.synthetic.main.row_loyalty_pending_missions.*
import kotlinx.android.synthetic.main.row_loyalty_promo.*
import kotlinx.android.synthetic.main.row_premium_promo.*
import timber.log.Timber

/**
 * The adapter itself calls none of these callbacks. onBindViewHolder hands each one to the holder
 * whose views use it, so a callback runs only when the user taps that row's view or a mission
 * scroll ends.
 */
class LoyaltyRecyclerViewAdapter(
    private val onLoginUpgrade: () -> Unit,
    private val onMonthlyGiftTerms: () -> Unit,
    private val onLoyaltyHistory: () -> Unit,
    private val onPreviousWinners: () -> Unit,
    private val onMissionDeepLink: (String) -> Unit,
    private val onMissionsClick: () -> Unit,
    private val notifyListener: (Int) -> Unit,
    private val onQrCodeHelpClick: () -> Unit,
    private val onQrCodeClick: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setUpLoyaltyItemList replaces it. Only that method
     * assigns the whole list, while updateLoyaltyPoints edits items inside it.
     */
    private var loyaltyItemList: List<LoyaltyItemModel> = listOf()
    /**
     * Only the main promo row reads this, to choose its button text.
     */
    private var isGuest = true
    /**
     * Index of the pending mission scrolled into view. The mission scroll callback writes it and
     * every bind of a mission row reads it. It lives on the adapter, so all mission rows share one
     * value.
     */
    var lastShownMissionItem = 0

    /**
     * The values getItemViewType returns and onCreateViewHolder matches. TYPE_INFO has no branch
     * of its own there and is reached through the else branches.
     */
    companion object {
        const val TYPE_MAIN_PROMO = 0
        const val TYPE_BENEFITS = 1
        const val TYPE_PROMO = 2
        const val TYPE_MONTHLY_GIFT = 3
        const val TYPE_INFO = 4
        //PREMIUM
        const val TYPE_PREMIUM_MAIN = 5
        const val TYPE_PREMIUM_MISSIONS = 6
        const val TYPE_PREMIUM_INFO = 7
    }

    /**
     * Inflates with attachToRoot false, since RecyclerView attaches the row view itself. Each type
     * maps to exactly one holder class, and onBindViewHolder relies on that pairing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_MAIN_PROMO -> MainPromoViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_loyalty_main_promo,
                    parent,
                    false
                )
            )
            TYPE_BENEFITS -> BenefitsViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_loyalty_benefits,
                    parent,
                    false
                )
            )
            TYPE_PROMO -> PromoViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_loyalty_promo,
                    parent,
                    false
                )
            )
            TYPE_MONTHLY_GIFT -> MonthlyGiftViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_loyalty_monthly_gift,
                    parent,
                    false
                )
            )

            TYPE_PREMIUM_MAIN -> PremiumPromoViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_premium_promo,
                    parent,
                    false
                )
            )

            TYPE_PREMIUM_MISSIONS -> PremiumMissionViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_loyalty_pending_missions,
                    parent,
                    false
                )
            )

            TYPE_PREMIUM_INFO -> PremiumInfoViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_loyalty_participations,
                    parent,
                    false
                )
            )


            else -> InfoViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_loyalty_info,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount() = loyaltyItemList.size

    /**
     * Any string not listed here falls to TYPE_INFO. Example: "premium_missions" gives 6, which
     * yields a PremiumMissionViewHolder on row_loyalty_pending_missions, while an unknown "banner"
     * gives 4 and an InfoViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (loyaltyItemList[position].type) {
            "mainPromo" -> TYPE_MAIN_PROMO
            "benefits" -> TYPE_BENEFITS
            "promo" -> TYPE_PROMO
            "montlyGift" -> TYPE_MONTHLY_GIFT

            "premium_main" -> TYPE_PREMIUM_MAIN
            "premium_missions" -> TYPE_PREMIUM_MISSIONS
            "premium_info" -> TYPE_PREMIUM_INFO

            else -> TYPE_INFO
        }

    /**
     * Dispatches on the holder's class rather than on the view type, since each class came from
     * one type. Only the mission holder also gets the adapter position, which its notifyListener
     * reports back.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = loyaltyItemList[position]

        when (holder) {
            is MainPromoViewHolder -> holder.bind(item, onLoginUpgrade, isGuest)
            is BenefitsViewHolder -> holder.bind(item)
            is PromoViewHolder -> holder.bind(item)
            is MonthlyGiftViewHolder -> holder.bind(item, onMonthlyGiftTerms)
            is InfoViewHolder -> holder.bind(item)

            is PremiumPromoViewHolder -> holder.bind(item, onLoyaltyHistory, onQrCodeHelpClick, onQrCodeClick)
            is PremiumMissionViewHolder -> holder.bind(item, onMissionsClick, notifyListener, position, onMissionDeepLink)
            is PremiumInfoViewHolder -> holder.bind(item, onPreviousWinners)

        }
    }

    /**
     * Sets the list and the guest flag together, because the main promo text depends on both. It
     * then redraws every row at once.
     */
    fun setUpLoyaltyItemList(loyaltyItemList: List<LoyaltyItemModel>, isGuest: Boolean) {
        this.loyaltyItemList = loyaltyItemList
        this.isGuest = isGuest
        this.notifyDataSetChanged()
    }

    /**
     * Copies four counters from the member model into the first "premium_main" item only, and the
     * break stops the search there. Nothing here notifies the adapter, so visible rows keep their
     * old numbers until they are rebound.
     */
    fun updateLoyaltyPoints(loyaltyMemberModel: LoyaltyMemberModel) {

        for (item in loyaltyItemList) {
            if (item.type == "premium_main") {
                // Logs the item as it was before the new values are copied in.
                Timber.tag(javaClass.name).d(item.toString())
                item.profileItemModel.points = loyaltyMemberModel.points
                item.profileItemModel.remainder = loyaltyMemberModel.remainder
                item.profileItemModel.monthlyStars = loyaltyMemberModel.monthlyStars
                item.profileItemModel.rewardsCount = loyaltyMemberModel.rewardsCount
                break
            }
        }

    }

    class MainPromoViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * The button always calls onLoginUpgrade, and only its label depends on isGuest.
         */
        fun bind(loyaltyItemModel: LoyaltyItemModel, onLoginUpgrade: () -> Unit, isGuest: Boolean) {
            mainPromoButton?.setOnClickListener {
                onLoginUpgrade()
            }
            mainPromoButton?.setText(if (isGuest) localized(R.string.Mobile_loyalty_main_promo_button) else localized(R.string.Mobile_loyalty_main_promo_button_loyalty))
            mainPromoTitleTextView?.text = loyaltyItemModel.title
            mainPromoSubTextView?.text = loyaltyItemModel.heading
            mainPromoBackgroundImageView?.loadImage(loyaltyItemModel.backgroundImage)
        }
    }

    class BenefitsViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(loyaltyItemModel: LoyaltyItemModel) {
            val context = itemView.context
            val resources = context.resources
            // A null resources object falls back to 0 pixels for both sizes.
            val dimension = resources?.getDimensionPixelSize(R.dimen.common_zero_dp) ?: 0
            val partialDimension =
                resources?.getDimensionPixelSize(R.dimen.common_twenty_eight_dp) ?: 0
            // Holders are recycled, so the count check keeps repeated binds from stacking
            // decorations. The zero size goes in the outer two size slots and the twenty-eight one
            // in the middle slot.
            if (cardsRecyclerView?.itemDecorationCount == 0) cardsRecyclerView?.addItemDecoration(
                BottomTopDividerItemDecoration(
                    context,
                    RecyclerView.VERTICAL,
                    dimension,
                    partialDimension,
                    dimension
                )
            )
            benefitsLogoImageView?.setLocalizedImage(
                containerView.context,
                GoodysV2Application.get().sharedPreferencesProvider,
                "mipmap",
                "ic_loyalty_benefits_logo"
            )
            // Each bind builds a new layout manager and adapter from the item's multiContentList,
            // so a recycled row never shows the previous item's benefits.
            benefitsRecyclerView?.layoutManager = LinearLayoutManager(context)
            benefitsRecyclerView?.itemAnimator = null
            benefitsRecyclerView?.adapter =
                LoyaltyBenefitsRecyclerViewAdapter(loyaltyItemModel.multiContentList)
        }
    }

    class PromoViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * Builds a two-line title: the item title in black, the platform line separator, then the
         * heading in crimson. Each span covers its whole string, from 0 to its length.
         */
        fun bind(loyaltyItemModel: LoyaltyItemModel) {
            val context = itemView.context
            val builder = SpannableStringBuilder()
            val firstSpannableString = SpannableString(loyaltyItemModel.title)
            firstSpannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.black
                    )
                ), 0, firstSpannableString.length, 0
            )
            builder.append(firstSpannableString)
            val secondSpannableString = SpannableString(loyaltyItemModel.heading)
            secondSpannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.red_crimson
                    )
                ), 0, secondSpannableString.length, 0
            )
            builder.append(System.getProperty("line.separator"))
            builder.append(secondSpannableString)
            // SPANNABLE buffer type keeps the colour spans on the text view.
            loyaltyPromoTitleTextView?.setText(builder, TextView.BufferType.SPANNABLE)
            loyaltyPromoContentTextView?.setBoldText(loyaltyItemModel.content, "Goody's")
            loyaltyPromoImageView?.loadImage(loyaltyItemModel.image)
        }
    }

    class MonthlyGiftViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * Every field is overwritten on each bind, so a recycled row keeps nothing from its
         * previous item.
         */
        fun bind(loyaltyItemModel: LoyaltyItemModel, onMonthlyGiftTerms: () -> Unit) {
            giftBackgroundImageView?.loadImage(loyaltyItemModel.backgroundImage)
            giftImageView?.loadImage(loyaltyItemModel.image)
            monthlyGiftTitleTextView?.text = loyaltyItemModel.title
            monthlyGiftLabelTextView?.text = loyaltyItemModel.label
            monthlyGiftContentTextView?.text = loyaltyItemModel.content
            monthlyGiftTermsTextView?.text = localized(R.string.Mobile_loyalty_monthly_gift_terms)
            monthlyGiftTermsTextView?.setOnClickListener {
                onMonthlyGiftTerms()
            }
        }
    }

    //PREMIUM

    class PremiumPromoViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * Level, digi image and level name all come from the profile's points, and the voucher bar
         * comes from its remainder.
         */
        fun bind(
            loyaltyItemModel: LoyaltyItemModel,
            onLoyaltyHistory: () -> Unit,
            onQrCodeHelpClick: () -> Unit,
            onQrCodeClick: () -> Unit
        ) {

            // The level view gets the full level list plus the current points.
            loyaltyLevelViewLayout?.initialize(loyaltyItemModel.settingsItemModel.loyaltyLevels, loyaltyItemModel.profileItemModel.points)


            // Picks the level for the current points. Its digi url and levelName choose the image
            // and label below.
            val levelModel = loyaltyItemModel.settingsItemModel.getLoyaltyLevel(loyaltyItemModel.profileItemModel.points)

            loyaltyHistoryTextView?.setOnClickListener {
                onLoyaltyHistory()
            }

            // Null and empty urls are treated the same way.
            if (levelModel.digi.url.isNullOrEmpty()) {
                //no digi url, show the default hyperstar logo
                premiumDigiImageView?.setImageResource(R.drawable.ic_digi_hyperstar)
            } else {
                premiumDigiImageView?.loadImage(levelModel.digi)
            }

            //fall back to the default level name when none is given
            if (levelModel.levelName.isEmpty()) {
                loyaltyLevelTextView?.text = "HYPERSTAR"
            } else {
                loyaltyLevelTextView?.text = levelModel.levelName
            }


            premiumStarValueTextView?.text = localized(R.string.Mobile_loyalty_premium_star_value)
            premiumVoucherValueTextView?.text = localized(R.string.Mobile_loyalty_premium_voucher_value)
            remainerValueTextView?.text = localized(R.string.Mobile_loyalty_premium_remain_voucher)
            loyaltyHistoryTextView?.text = localized(R.string.Mobile_loyalty_premium_star_voucher_history, "Mobile_loyalty_history")

            // Inverts the remainder to get the bar's progress: a remainder of 30 shows 70, and a
            // remainder of 0 shows 100.
            val remainder = 100 - loyaltyItemModel.profileItemModel.remainder
            // Disabled so the bar only shows progress and the user cannot drag it.
            voucherSeekBar?.isEnabled = false
            // The animated setProgress(Int, Boolean) overload exists only from Android N, so older
            // versions set the progress without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                voucherSeekBar?.setProgress(remainder.toInt(), true)
            } else {
                voucherSeekBar?.progress = remainder.toInt()
            }
            // Zero points show the localized "no" string instead of 0. Voucher counts below get
            // the same treatment.
            premiumStarTextView?.text =
                if (loyaltyItemModel.profileItemModel.points == 0L) localized(R.string.Mobile_loyalty_no) else loyaltyItemModel.profileItemModel.points.toString()
            remainderPointsTextView?.text = loyaltyItemModel.profileItemModel.remainder.toString()
            premiumVoucherTextView?.text =
                if (loyaltyItemModel.profileItemModel.rewardsCount == 0L) localized(R.string.Mobile_loyalty_no) else loyaltyItemModel.profileItemModel.rewardsCount.toString()

            if (loyaltyItemModel.profileItemModel.rewardsCount == 0L) {
                premiumVoucherValueTextView?.text = localized(R.string.Mobile_loyalty_premium_voucher_value)
            }
            phoneNumberTextView?.text = loyaltyItemModel.profileItemModel.phoneNumber
            // First and last name go on separate lines of one text view.
            premiumTitleTextView?.text = "${loyaltyItemModel.profileItemModel.firstName}\n${loyaltyItemModel.profileItemModel.lastName}"
            qrCodeTxtV.text = localized(R.string.mobile_loyalty_qr_show_qr_code)
            // The help icon and the QR container each call their own callback.
            this@PremiumPromoViewHolder.loyaltyInfoImgV.setOnClickListener {
                onQrCodeHelpClick()
            }
            qrCodeLoyaltyContainer.setOnClickListener {
                onQrCodeClick()
            }

        }
    }

    /**
     * Declared inner so that its scroll callback can write the adapter's lastShownMissionItem.
     */
    inner class PremiumMissionViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(loyaltyItemModel: LoyaltyItemModel, onMissionsClick: () -> Unit,
                 notifyListener: (Int) -> Unit, position: Int, onMissionDeepLink: (String) -> Unit) {

            // Horizontal despite the variable name. Scrolling starts disabled, so the user cannot
            // swipe, and only the callback below moves the list.
            val verticalLinearLayoutManager = CustomLinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            verticalLinearLayoutManager.setScrollEnabled(false)
            pendingMissionsRecyclerView?.layoutManager = verticalLinearLayoutManager
            // The first two lambdas forward the deep link and the missions tap. The third receives
            // an Int that is compared as an item count.
            val adapter = PendingMissionsRecyclerViewAdapter(
                    { deepLink -> onMissionDeepLink(deepLink) },
                    { onMissionsClick() },
                    {   it ->
                        // unlock scrolling just long enough to move to the next mission
                        verticalLinearLayoutManager.setScrollEnabled(true)
                        // Advances only while a mission lies beyond the last visible one. Example:
                        // with it = 3 and the last visible index 1, the list scrolls to 2 and
                        // records 2. Once the last visible index is 2, it skips to the else
                        // branch.
                        if (verticalLinearLayoutManager.findLastVisibleItemPosition() < it - 1) {
                            pendingMissionsRecyclerView?.smoothScrollToPosition(verticalLinearLayoutManager.findLastVisibleItemPosition() + 1)
                            lastShownMissionItem = verticalLinearLayoutManager.findLastVisibleItemPosition() + 1
                            // A one-shot listener that removes itself at the first idle state. It
                            // then reports this row's position and locks scrolling again, which
                            // happens only after the smooth scroll has stopped.
                            pendingMissionsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                    super.onScrollStateChanged(recyclerView, newState)
                                    if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        recyclerView.removeOnScrollListener(this)
                                        notifyListener(position)
                                        verticalLinearLayoutManager.setScrollEnabled(false)
                                    }
                                }
                            })
                        } else {
                            // Already at the last mission, so scrolling is locked again at once
                            // with no scroll or notify.
                            verticalLinearLayoutManager.setScrollEnabled(false)
                        }
                    }
                    )
            pendingMissionsRecyclerView?.adapter = adapter
            // The missions are set after the adapter is attached to the list.
            adapter.setPendingMissions(loyaltyItemModel.pendingMissions)
            // Restores the stored index with no animation. Because the index is shared on the
            // adapter, every mission row jumps to the same position.
            pendingMissionsRecyclerView.scrollToPosition(lastShownMissionItem)
        }
    }

    class PremiumInfoViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * The subtitle is the monthlyStars count, a space and the localized participation label,
         * for example 5 followed by that label.
         */
        fun bind(loyaltyItemModel: LoyaltyItemModel, onPreviousWinners: () -> Unit) {
            previousWinnersTextView?.setOnClickListener {
                onPreviousWinners()
            }
            paricipationsTitleTextView?.text = localized(R.string.Mobile_loyalty_this_month)
            previousWinnersTextView?.text = localized(R.string.Mobile_loyalty_previous_winners)
            premiumSubTitleTextView?.text = "${loyaltyItemModel.profileItemModel.monthlyStars} ${localized(R.string.Mobile_loyalty_participation)}"
        }
    }

    class InfoViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * Info rows show only the item's content text.
         */
        fun bind(loyaltyItemModel: LoyaltyItemModel) {
            loyaltyTitleTextView?.text = loyaltyItemModel.content
        }
    }
}
