/*
 * Shows the details of one past order, found by the order number in the fragment arguments, and
 * lets the user rate the order, resend it or switch its quick order on and off. onViewCreated
 * reads the number, builds the presenter over an interactor that uses the application's network
 * provider, sets the labels and list adapters, then asks the presenter for the order. The
 * presenter answers through the set and show methods, each filling one section of the layout. The
 * scroll view stays hidden until setFooterFinalTotalPrice reveals it. The rating and quick order
 * screens are started for a result, and onActivityResult either reloads the order or reports a
 * cancelled quick order setup to the presenter.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.profile.orders.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.convertCentsIntoEuro
import gr.fenvomex.goodysv2.common.extensions.getAmountWithDecimal
import gr.fenvomex.goodysv2.common.extensions.getFormattedDate
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.events.UpdateCartItemBadge
import gr.fenvomex.goodysv2.models.parsers.response.profile.orders.details.rating.OrderRatingParser
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.orders.details.ProfileOrderDetailsInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.orders.details.ProfileOrderDetailsPresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.orders.details.ProfileOrderDetailsPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.profile.orders.details.ProfileOrderDetailsView
import gr.fenvomex.goodysv2.ui.activity.profile.orders.quickOrder.QuickOrderSetupActivity
import gr.fenvomex.goodysv2.ui.activity.profile.orders.rating.ProfileOrderRatingActivity
import gr.fenvomex.goodysv2.ui.adapter.home.profile.orders.ProfileOrderRatingQuestionsRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.adapter.home.profile.orders.details.ProfileOrderDetailRecyclerViewAdapter

import org.greenrobot.eventbus.EventBus

/**
 * Acts as the view half of the order details MVP pair. The presenter is created here and calls
 * back into the overridden view methods.
 */
class ProfileOrderDetailsFragment :
    BaseMvpFragment<ProfileOrderDetailsPresenter>(),
    ProfileOrderDetailsView {

    /**
     * Created in initLayout. A presenter callback that arrived before initLayout ran would throw,
     * because the property would not be initialised yet. onViewCreated avoids this by calling
     * initLayout before it requests the order.
     */
    private lateinit var profileOrderDetailRecycleViewAdapter: ProfileOrderDetailRecyclerViewAdapter
    /**
     * Fed only by setOrderRatingDetails, and only when the rating is completed.
     */
    private lateinit var profileOrderRatingQuestionsRecyclerViewAdapter: ProfileOrderRatingQuestionsRecyclerViewAdapter

    /**
     * The two request codes tell apart the results that arrive in onActivityResult.
     */
    private val QUICK_ORDER_REQUEST_CODE = 31
    private val ORDER_RATING_REQUEST_CODE = 34

    /**
     * Stays empty until getPassData runs. An empty value stops the rating button from opening the
     * rating screen.
     */
    private var orderNumber = ""

    /**
     * Passing false for attachToRoot leaves it to the fragment manager to attach the inflated view
     * to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_profile_order_details, container, false)
    }

    companion object {
        /**
         * Builds the fragment with its order number.
         */
        @JvmStatic
        fun newInstance(orderNumber: String): ProfileOrderDetailsFragment {

            val fragment = ProfileOrderDetailsFragment()

            // Supply information through a bundle
            val args = Bundle()
            // The key must match the one that getPassData reads.
            args.putString("order_item_number", orderNumber)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * The calls here must run in this order: read the number, create the presenter, prepare the
     * views, and only then load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before getOrderDetail, so the request carries the real order number.
        getPassData()

        // A new presenter is made every time the view is created. The interactor gets the shared
        // network provider from the application.
        presenter = ProfileOrderDetailsPresenterImpl(
            this,
            ProfileOrderDetailsInteractorImpl(GoodysV2Application.get().networkProvider)
        )

        initResources()
        initLayout()

        // Starts the load. The view callbacks fill the screen once the data comes back.
        presenter?.getOrderDetail(orderNumber)
    }

    /**
     * Sends results from the screens this fragment started back into the presenter. Request codes
     * that match neither branch are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {

            // Every result code from the rating screen, cancel included, reloads the order, so the
            // rating sections show the current state.
            ORDER_RATING_REQUEST_CODE -> {
                when (resultCode) {
                   else -> {
                       presenter?.getOrderDetail(orderNumber)
                   }
                }
            }

            // A successful setup reloads the order. Any other result goes to the presenter's
            // updateFalseQuickOrder.
            QUICK_ORDER_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> presenter?.getOrderDetail(orderNumber)
                    else -> presenter?.updateFalseQuickOrder()
                }
            }
        }
    }

    /**
     * Hides the content, wires the buttons and attaches both lists.
     */
    private fun initLayout() {

        // The content stays hidden until setFooterFinalTotalPrice makes it visible, so a
        // half-filled screen is not shown.
        requireView().findViewById<NestedScrollView>(R.id.rootNestedScrollView).visibility = View.GONE

        requireView().findViewById<AppCompatImageButton>(R.id.backButtonImageView)?.setOnClickListener {
            baseActivity?.onBackPressed()
        }

        // The host activity is given RESULT_OK and finished right after resendOrder returns,
        // inside the same click.
        requireView().findViewById<MaterialButton>(R.id.resendOrderButton)?.setOnClickListener {
            presenter?.resendOrder()
            baseActivity?.setResult(Activity.RESULT_OK)
            baseActivity?.finish()
        }

        // Each list gets a LinearLayoutManager, which lays its items out vertically by default.
        profileOrderDetailRecycleViewAdapter = ProfileOrderDetailRecyclerViewAdapter()
        requireView().findViewById<RecyclerView>(R.id.orderDetailRecyclerView)?.layoutManager =
            LinearLayoutManager(baseActivity)
        requireView().findViewById<RecyclerView>(R.id.orderDetailRecyclerView)?.adapter =
            profileOrderDetailRecycleViewAdapter

        profileOrderRatingQuestionsRecyclerViewAdapter = ProfileOrderRatingQuestionsRecyclerViewAdapter()
        requireView().findViewById<RecyclerView>(R.id.orderRatingQuestionsRecyclerView)?.layoutManager =
                LinearLayoutManager(baseActivity)
        requireView().findViewById<RecyclerView>(R.id.orderRatingQuestionsRecyclerView)?.adapter =
                profileOrderRatingQuestionsRecyclerViewAdapter

        // The rating screen opens only when an order number is known. The number is passed under
        // "rating_order_number", and the result is handled by ORDER_RATING_REQUEST_CODE.
        requireView().findViewById<MaterialButton>(R.id.orderRatingButton)?.setOnClickListener {
            if (orderNumber.isNotEmpty()) {
                val orderRatingIntent = Intent(baseActivity, ProfileOrderRatingActivity::class.java)
                orderRatingIntent.putExtra("rating_order_number", orderNumber)
                startActivityForResult(orderRatingIntent, ORDER_RATING_REQUEST_CODE)
            }
        }
    }

    /**
     * Sets the fixed, localized labels. It runs before the load, so texts set later by the
     * presenter are not overwritten by these defaults.
     */
    private fun initResources() {
        requireView().findViewById<AppCompatTextView>(R.id.toolbarTextView).text =
            R.string.Mobile_profile_order_detail_title.localized()

        requireView().findViewById<AppCompatTextView>(R.id.orderPaymentMethodTextView)?.text =
            R.string.Mobile_profile_order_detail_payment.localized()

        requireView().findViewById<AppCompatTextView>(R.id.quickOrderTextView)?.text =
            R.string.Mobile_profile_order_detail_quick_order.localized()

        requireView().findViewById<MaterialButton>(R.id.resendOrderButton)?.text =
            R.string.Mobile_profile_order_detail_resend_order.localized()

        requireView().findViewById<AppCompatTextView>(R.id.totalOrderTextView)?.text =
            R.string.Mobile_profile_order_detail_original_sum.localized()

        requireView().findViewById<AppCompatTextView>(R.id.finalTotalOrderTextView)?.text =
            R.string.Mobile_profile_order_detail_final_sum.localized()

        requireView().findViewById<AppCompatTextView>(R.id.orderDetailsHeaderTextView)?.text =
            R.string.Mobile_profile_order_detail_default_title.localized()
    }

    /**
     * A value of 0 or below hides the loyalty block. For example, 15 shows the block with the text
     * "15".
     */
    override fun setLoyaltyPoints(points: Int) {
        if (points > 0) {
            requireView().findViewById<FrameLayout>(R.id.loyaltyPointsFrameLayout).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.orderLoyaltyPointsTextView).text =
                points.toString()
        } else {
            requireView().findViewById<FrameLayout>(R.id.loyaltyPointsFrameLayout).visibility = View.GONE
        }
    }

    /**
     * Takes a Double in euros and turns it into text with toString before formatting. For example,
     * 12.5 becomes "12.5", which is passed to getAmountWithDecimal. The footer prices differ: they
     * arrive in cents.
     */
    override fun setHeaderPrice(price: Double) {
        requireView().findViewById<AppCompatTextView>(R.id.orderTotalAmountTextView)?.text =
            baseActivity?.getAmountWithDecimal(price.toString())
    }

    /**
     * Reformats a timestamp with milliseconds into day/month/year followed by 24-hour time.
     */
    override fun setOrderDate(orderDate: String) {
        requireView().findViewById<AppCompatTextView>(R.id.orderDateTextView)?.text =
            orderDate.getFormattedDate("yyyy-MM-dd'T'HH:mm:ss.SSS", "dd/MM/yyyy, HH:mm")
    }

    override fun setOrderNumber(orderNumber: String) {
        requireView().findViewById<AppCompatTextView>(R.id.orderNumberTextView)?.text = orderNumber
    }

    /**
     * The button shows only when ratings is non-null and activeForRating is exactly true. A null
     * value or false hides it. The label is set only on the visible path.
     */
    override fun setOrderRatingButton(ratings: OrderRatingParser?) {
        ratings?.let {
            if (ratings.activeForRating == true) {
                requireView().findViewById<MaterialButton>(R.id.orderRatingButton).visibility = View.VISIBLE
                requireView().findViewById<MaterialButton>(R.id.orderRatingButton).text =
                        R.string.Mobile_profile_order_detail_rating.localized()
            } else {
                requireView().findViewById<MaterialButton>(R.id.orderRatingButton).visibility = View.GONE
            }
        } ?: run {
            requireView().findViewById<MaterialButton>(R.id.orderRatingButton).visibility = View.GONE
        }
    }

    /**
     * The date line shows only when completedRating is true and the formatted date is not empty.
     * The text is the localized label, one space, then the date.
     */
    override fun setOrderRatingDate(ratings: OrderRatingParser) {
        ratings?.let {
            val ratingDate = ratings.getDateOfRateFormatted()

            if (ratings.completedRating == true && ratingDate.isNotEmpty()) {
                requireView().findViewById<AppCompatTextView>(R.id.orderRatingDateTextView).visibility = View.VISIBLE

                val ratingDateText = ratingDate
                val ratingDateTextView =
                        R.string.Mobile_profile_order_detail_rating_date.localized() + " " + ratingDateText
                requireView().findViewById<AppCompatTextView>(R.id.orderRatingDateTextView).text =
                        ratingDateTextView
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.orderRatingDateTextView).visibility = View.GONE
            }
        } ?: run {
            requireView().findViewById<AppCompatTextView>(R.id.orderRatingDateTextView).visibility = View.GONE
        }
    }

    /**
     * The whole rating block depends on completedRating being exactly true. Inside it, only the
     * date row is hidden when the date is empty.
     */
    override fun setOrderRatingDetails(ratings: OrderRatingParser?) {
        ratings?.let {
            val showRatingDetails = ratings.completedRating

            if (showRatingDetails == true) {
                requireView().findViewById<ConstraintLayout>(R.id.orderRatingContainer).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.orderRatingTitle).text =
                    R.string.Mobile_profile_order_detail_rating_title.localized()

                val ratingDate = ratings.getDateOfRateFormatted()
                if (ratingDate.isNotEmpty()) {
                    requireView().findViewById<AppCompatTextView>(R.id.orderRatingDate).text = ratingDate
                    requireView().findViewById<AppCompatTextView>(R.id.orderRatingDate).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<AppCompatTextView>(R.id.orderRatingDate).visibility = View.GONE
                }

                // A null question list becomes an empty list, so the adapter always gets a value.
                profileOrderRatingQuestionsRecyclerViewAdapter.setupOrderRatingQuestionsList(
                    ratings.questions ?: arrayListOf()
                )
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.orderRatingContainer).visibility = View.GONE
            }

        } ?: run {
            requireView().findViewById<ConstraintLayout>(R.id.orderRatingContainer).visibility = View.GONE
        }
    }

    override fun setOrderAddress(address: String) {
        requireView().findViewById<AppCompatTextView>(R.id.orderAddressTextView)?.text = address
    }

    /**
     * A blank value, meaning empty or whitespace only, still sets the text and then hides the
     * view.
     */
    override fun setPaymentOption(paymentOption: String) {
        requireView().findViewById<AppCompatTextView>(R.id.orderPaymentOptionTextView)?.text = paymentOption
        if (paymentOption.isBlank()) {
            requireView().findViewById<AppCompatTextView>(R.id.orderPaymentOptionTextView).visibility = View.GONE
        }
    }

    /**
     * A value of 1 selects delivery and 2 selects takeaway. Any other value, null included, falls
     * to dine in for both the label and the icon.
     */
    override fun setDeliveryMethod(deliveryMethod: Int?) {

        when (deliveryMethod) {

            1 -> {
                requireView().findViewById<AppCompatTextView>(R.id.orderDeliveryMethodTextView)?.text =
                    R.string.Mobile_delivery_title.localized()
                requireView().findViewById<AppCompatImageView>(R.id.orderTypeImageView)
                    ?.setImageResource(R.drawable.ic_category_title_delivery)
            }

            2 -> {
                requireView().findViewById<AppCompatTextView>(R.id.orderDeliveryMethodTextView)?.text =
                    R.string.Mobile_takeaway_title.localized()
                requireView().findViewById<AppCompatImageView>(R.id.orderTypeImageView)
                    ?.setImageResource(R.drawable.ic_category_title_take_away)
            }

            else -> {
                requireView().findViewById<AppCompatTextView>(R.id.orderDeliveryMethodTextView)?.text =
                    R.string.Mobile_dine_in_title.localized()
                requireView().findViewById<AppCompatImageView>(R.id.orderTypeImageView)
                    ?.setImageResource(R.drawable.ic_category_title_dine_in)
            }

        }
    }

    /**
     * A null list counts as empty. Exactly one product uses the singular word, so 1 gives "1
     * <product>", while 0 or 3 give "0 <products>" or "3 <products>".
     */
    override fun showOrderProducts(orderProducts: List<ProductModel>?) {
        val productList = orderProducts.orEmpty()
        requireView().findViewById<AppCompatTextView>(R.id.productHeaderTextView)?.text =
            if (productList.size == 1) "${productList.size} ${R.string.Mobile_profile_order_detail_product.localized()}"
            else "${productList.size} ${R.string.Mobile_profile_order_detail_products.localized()}"

        profileOrderDetailRecycleViewAdapter.setUpOrderDetailProductsList(productList)
    }

    /**
     * A value of 1 selects the invoice text and 0 the receipt text. Any other value, null
     * included, leaves the view's text unchanged.
     */
    override fun setOrderInvoice(inVoiceType: Int?) {
        when (inVoiceType) {

            1 -> {
                requireView().findViewById<AppCompatTextView>(R.id.orderPaymentInvoiceTextView).text =
                    R.string.Mobile_profile_order_detail_resend_invoice.localized()
            }

            0 -> {
                requireView().findViewById<AppCompatTextView>(R.id.orderPaymentInvoiceTextView).text =
                    R.string.Mobile_profile_order_detail_resend_receipt.localized()
            }

        }
    }

    /**
     * The price arrives in cents and is turned into euros before formatting.
     */
    override fun setFooterTotalPrice(price: Int) {
        requireView().findViewById<AppCompatTextView>(R.id.totalAmountTextView)?.text =
            baseActivity?.getAmountWithDecimal(price.convertCentsIntoEuro())
    }

    /**
     * Makes the content visible, so this callback marks the point at which the screen is shown.
     */
    override fun setFooterFinalTotalPrice(price: Int) {
        requireView().findViewById<NestedScrollView>(R.id.rootNestedScrollView).visibility = View.VISIBLE

        requireView().findViewById<AppCompatTextView>(R.id.finalTotalAmountTextView)?.text =
            baseActivity?.getAmountWithDecimal(price.convertCentsIntoEuro())
    }

    /**
     * A value of 0 selects the singular message. Any other value, null included, selects the
     * plural message.
     */
    override fun showSuccessfulAddedToCart(numberOfItems: Int?) {

        val text = if (numberOfItems == 0) {
            R.string.Mobile_product_order_success_singular.localized()
        } else R.string.Mobile_product_order_success_plural.localized()

        baseActivity?.apply {
            showDialog(
                messageText = text,
                rightButtonText = R.string.Mobile_dialog_error_ok.localized()
            ) {
                // The event is posted as sticky, so a subscriber that registers later still
                // receives it. After that the screen navigates back.
                EventBus.getDefault().postSticky(UpdateCartItemBadge())
                baseActivity?.onBackPressed()
            }
        }
    }

    /**
     * An empty server message falls back to the generic error text. Either way, pressing OK
     * navigates back.
     */
    override fun showFailedAddedToCart(errorMessage: String) {

        val message = if (errorMessage.isNotEmpty()) {
            errorMessage
        } else {
            R.string.Mobile_generic_error.localized()
        }

        baseActivity?.apply {
            showDialog(
                messageText = message,
                rightButtonText = R.string.Mobile_dialog_error_ok.localized()
            ) {
                baseActivity?.onBackPressed()
            }
        }
    }

    /**
     * Shown when nothing could be added to the cart. Pressing OK navigates back.
     */
    override fun showFailedAddedToCartZeroProducts() {
        baseActivity?.apply {
            showDialog(
                messageText = R.string.Mobile_product_not_added.localized(),
                rightButtonText = R.string.Mobile_dialog_error_ok.localized()
            ) {
                baseActivity?.onBackPressed()
            }
        }
    }

    /**
     * Sets the checked state and then replaces the click listener, so each call leaves exactly one
     * listener in place. The listener reads the state after the click has already toggled the
     * switch. Off means deleteQuickOrder is called. On opens the setup screen with the orderNumber
     * parameter rather than the field, and QUICK_ORDER_REQUEST_CODE routes its result.
     */
    override fun updateQuickOrderSwitch(isChecked: Boolean, orderNumber: String) {
        requireView().findViewById<SwitchCompat>(R.id.quickOrderSwitch)?.isChecked = isChecked

        requireView().findViewById<SwitchCompat>(R.id.quickOrderSwitch)?.setOnClickListener {
            if (!requireView().findViewById<SwitchCompat>(R.id.quickOrderSwitch).isChecked) {
                presenter?.deleteQuickOrder()
            } else {
                baseActivity?.apply {
                    val quickOrderSetupIntent = Intent(this, QuickOrderSetupActivity::class.java)
                    quickOrderSetupIntent.putExtra("quick_order_set_up_order_number", orderNumber)
                    // The qualified call starts the activity from the fragment, so the result
                    // comes back to this fragment's onActivityResult and not only to the
                    // activity's.
                    this@ProfileOrderDetailsFragment.startActivityForResult(quickOrderSetupIntent, QUICK_ORDER_REQUEST_CODE)
                    // Replaces the default transition with a slide up for the setup screen and a
                    // zoom out for the screen it leaves.
                    overridePendingTransition(
                        R.anim.anim_inside_bottom_to_top,
                        R.anim.animation_zoom_out
                    )
                }
            }
        }
    }

    /**
     * Forces the switch off and reloads the order, so the rest of the screen matches the deleted
     * state.
     */
    override fun onSuccessDeleteQuickOrder() {
        requireView().findViewById<SwitchCompat>(R.id.quickOrderSwitch).isChecked = false
        presenter?.getOrderDetail(orderNumber)
    }

    override fun setQuickOrderDescription(quickOrderDescription: String) {
        // If quick order description is empty set generic one
        requireView().findViewById<AppCompatTextView>(R.id.quickOrderDescriptionTextView)?.text =
            quickOrderDescription.ifEmpty {
                R.string.Mobile_quick_order_description.localized()
            }
    }

    /**
     * A missing bundle or key leaves orderNumber as an empty string.
     */
    private fun getPassData() {
        orderNumber = arguments?.getString("order_item_number")  ?: ""
    }
}
