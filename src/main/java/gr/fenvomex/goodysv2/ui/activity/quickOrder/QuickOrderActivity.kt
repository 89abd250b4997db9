/*
 * Shows a saved quick order and lets the user check it out. onCreate builds the presenter over an
 * interactor that uses the application's network provider, then requests the brief. The presenter
 * answers through the QuickOrderView callbacks: empty state, main view, products, description,
 * address, price and whether checkout is allowed. Switching to another quick order opens
 * QuickOrderListActivity with request code 32, and the chosen model comes back through
 * onActivityResult to presenter.setQuickOrder. Paying goes through the presenter, and each result
 * dialog ends by finishing the activity.
 */
package gr.fenvomex.goodysv2.ui.activity.quickOrder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.toEuroFormatWithTwoDecimals
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.models.data.quickOrder.QuickOrderBriefItemModel
import gr.fenvomex.goodysv2.models.events.UpdateCartItemBadge
import gr.fenvomex.goodysv2.models.parsers.response.cart.CartResponse
import gr.fenvomex.goodysv2.models.parsers.response.quickOrder.QuickOrderProduct
import gr.fenvomex.goodysv2.mvp.interactor.quickOrder.QuickOrderInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.quickOrder.QuickOrderPresenter
import gr.fenvomex.goodysv2.mvp.presenter.quickOrder.QuickOrderPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.quickOrder.QuickOrderView
import gr.fenvomex.goodysv2.ui.activity.quickOrder.subList.QuickOrderListActivity
import gr.fenvomex.goodysv2.ui.adapter.quickOrder.QuickOrderItemsRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.custom.recyclerView.itemDecoration.BottomTopDividerItemDecoration
import kotlinx.android.synthetic.main.activity_quick_order.*
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

class QuickOrderActivity : BaseMvpActivity<QuickOrderPresenter>(), QuickOrderView {

    /**
     * Assigned in setupQuickOrderRecyclerView; reading it before initLayout runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var quickOrderItemsRecyclerViewAdapter: QuickOrderItemsRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quick_order)
        val networkProvider = GoodysV2Application.get().getNetworkProvider()
        val quickOrderInteractorImpl = QuickOrderInteractorImpl(networkProvider)
        presenter = QuickOrderPresenterImpl(this, quickOrderInteractorImpl)
        initResources()
        initLayout()
        // The brief is requested last so that the adapter and listeners already exist when the
        // presenter calls showQuickOrderProducts or other view methods.
        presenter?.getQuickOrderBrief()
    }

    private fun initResources() {
        updateToolbar(localized(R.string.Mobile_quick_order_title), true, true, true)
        emptyTitleFavoriteOrderTextView?.text = localized(R.string.Mobile_quick_order_fav1)
        emptyTitleOnlyWithTextView?.text = localized(R.string.Mobile_quick_order_fav2)
        emptyTitle2ClicksTextView?.text = localized(R.string.Mobile_quick_order_fav3)
        emptyTitleDescriptionTextView?.text = localized(R.string.Mobile_quick_order_setup)
        wantButton?.text = localized(R.string.Mobile_quick_order_i_want_it)
        myBasketTextView?.text = localized(R.string.Mobile_quick_order_basket)
        finalPriceTextView?.text = localized(R.string.Mobile_quick_order_detail_total_price)
        payButton?.text = localized(R.string.Mobile_quick_order_proceed_payment)
    }

    private fun initLayout() {
        backButtonImageView?.setOnClickListener {
            finish()
        }
        wantButton?.setOnClickListener {
            // Returns to the caller with the "quick_order_want_button" flag and RESULT_OK, without
            // involving the presenter.
            Intent().apply { putExtra("quick_order_want_button", true) }.run {
                setResult(Activity.RESULT_OK, this)
                finish()
            }
        }
        payButton?.setOnClickListener {
            presenter?.quickOrderSubmit()
        }
        setupQuickOrderRecyclerView()
    }

    private fun setupQuickOrderRecyclerView() {
        quickOrderItemsRecyclerViewAdapter = QuickOrderItemsRecyclerViewAdapter()
        quickOrderProductRecyclerView?.layoutManager = LinearLayoutManager(this)
        quickOrderProductRecyclerView?.adapter = quickOrderItemsRecyclerViewAdapter
        // Both margins read the same ten-dp dimension and fall back to 0 when resources is null.
        val marginBottom = resources?.getDimensionPixelSize(R.dimen.common_ten_dp) ?: 0
        val marginTop = resources?.getDimensionPixelSize(R.dimen.common_ten_dp) ?: 0
        // With no item animator, RecyclerView does not animate changes when a new product list is
        // set.
        quickOrderProductRecyclerView?.itemAnimator = null
        val dividerItemDecoration =
            BottomTopDividerItemDecoration(this, LinearLayout.VERTICAL, marginBottom, marginBottom, marginTop)
        quickOrderProductRecyclerView?.addItemDecoration(dividerItemDecoration)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 32, the code used in showAllQuickOrders, is handled. A cancelled
        // result, missing data or a missing extra leaves the current order unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 32 && data != null
            && data.hasExtra("new_quick_order_selection")
        ) {
            // If the parcelable extra reads as null, the run block is skipped and the presenter is
            // not called.
            data.getParcelableExtra<QuickOrderBriefItemModel>("new_quick_order_selection")?.run {
                presenter?.setQuickOrder(this)
            }
        }
    }

    override fun showEmpty() {
        quickOrderEmptyContainer?.visibility = View.VISIBLE
    }

    override fun hideEmpty() {
        quickOrderEmptyContainer?.visibility = View.GONE
    }

    override fun showQuickOrderMainView() {
        quickOrderMainView?.visibility = View.VISIBLE
        quickOrderDescription?.visibility = View.VISIBLE
        quickOrderAddress?.visibility = View.VISIBLE
    }

    override fun setArrowVisibility(isVisible: Boolean) {
        // The click listener that opens the list of all quick orders is attached only when the
        // arrow is shown.
        if (isVisible) {
            quickOrderDescription?.setOnClickListener {
                presenter?.openAllQuickOrders()
            }
        }
        // The ten-dp dimension is a float in pixels, and toInt truncates it to whole pixels for
        // the padding.
        quickOrderDescription.compoundDrawablePadding = resources.getDimension(R.dimen.common_ten_dp).toInt()
        // The drop-down arrow goes in the end (right) drawable slot and is cleared by passing null
        // when isVisible is false.
        quickOrderDescription.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            if (isVisible) ContextCompat.getDrawable(this, R.drawable.ic_arrow_drop_down) else null,
            null
        )
    }

    override fun showAllQuickOrders(quickOrderBriedItemModelList: List<QuickOrderBriefItemModel?>) {
        Intent(this, QuickOrderListActivity::class.java).apply {
            putExtra(
                "show_all_quick_orders",
                ArrayList(quickOrderBriedItemModelList) as Serializable
            )
        }.run {
            // Request code 32 must match the check in onActivityResult.
            startActivityForResult(this, 32)
            overridePendingTransition(R.anim.animation_slide_up, R.anim.animation_zoom_out)
        }
    }

    override fun showQuickOrderProducts(quickOrderProduct: List<QuickOrderProduct>) {
        quickOrderItemsRecyclerViewAdapter.setUpQuickOrderProducts(quickOrderProduct)
    }

    override fun showSelectedDescriptionName(currentDescription: String) {
        quickOrderDescription.text = currentDescription
    }

    override fun setUpQuickOrderAddress(address: String) {
        quickOrderAddress?.text = address
    }

    override fun setUpQuickOrderPrice(price: Double) {
        // The extension formats the amount to two decimals, and the euro sign is appended after
        // it.
        priceTextView?.text = "${price.toEuroFormatWithTwoDecimals()}€"
    }

    override fun isValidForCheckOut(validForCheckout: Boolean) {
        // The pay button stays disabled until the presenter reports that the order can be checked
        // out.
        payButton?.isEnabled = validForCheckout
    }

    override fun showSuccessfulAddedToCart(
        stockProductsTitle: String,
        numberOfItems: Int?,
        cartItemResponse: CartResponse
    ) {
        // A non-empty stockProductsTitle takes priority over the success message and is shown
        // under the error title.
        if (stockProductsTitle?.isNotEmpty() == true) {
            showDialog(
                localized(R.string.Mobile_dialog_error_title),
                stockProductsTitle,
                rightButtonText = localized(R.string.Mobile_dialog_error_ok)
            ) {
                // On this path the badge event is posted as a normal event, so only subscribers
                // registered at that moment receive it.
                EventBus.getDefault().post(UpdateCartItemBadge())
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else {
            // Only a count of exactly 0 selects the singular message. Any other value, including
            // null or 1, selects the plural one.
            val message = if (numberOfItems == 0) {
                localized(R.string.Mobile_product_order_success_singular)
            } else {
                localized(R.string.Mobile_product_order_success_plural)
            }
            // Here the badge event is posted as sticky, so EventBus keeps it and delivers it to
            // subscribers that register later. Both paths set RESULT_OK before finishing.
            showDialog(
                messageText = message,
                rightButtonText = localized(R.string.Mobile_dialog_error_ok),
                rightButtonListener = {
                    EventBus.getDefault().postSticky(UpdateCartItemBadge())
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            )
        }

    }

    override fun showFailedAddedToCart(errorMessage: String) {
        // An empty server message falls back to the localized basket-failure text.
        val message = if (errorMessage.isNotEmpty()) errorMessage else localized(R.string.Mobile_product_added_basket_fail)
        // Closing the dialog finishes the activity without setting a result, so the caller
        // receives RESULT_CANCELED.
        showDialog(messageText = message, rightButtonText = localized(R.string.Mobile_dialog_error_ok)) {
            finish()
        }
    }
}
