/*
 * Shows the user's saved quick orders in a paged, pull-to-refresh list where each order can be
 * deleted or submitted to the cart. onCreate builds the presenter on an interactor over the
 * application's network provider, fills texts and listeners, then requests the first page; the
 * presenter answers through the view callbacks below. The adapter and the pagination listener are
 * created during setup and reused by those callbacks, so setup has to finish before the first load
 * is requested. The caller gets RESULT_CANCELED on back, RESULT_OK with the
 * "quick_order_empty_button" extra from the empty state, and RESULT_OK after a cart dialog is
 * confirmed.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.quickOrder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.models.events.UpdateCartItemBadge
import gr.fenvomex.goodysv2.models.parsers.response.cart.CartResponse
import gr.fenvomex.goodysv2.models.parsers.response.quickOrder.QuickOrderParser
import gr.fenvomex.goodysv2.mvp.interactor.profile.quickOrder.ProfileQuickOrderInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.profile.quickOrder.ProfileQuickOrderPresenter
import gr.fenvomex.goodysv2.mvp.presenter.profile.quickOrder.ProfileQuickOrderPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.profile.quickOrder.ProfileQuickOrderView
import gr.fenvomex.goodysv2.ui.adapter.quickOrder.QuickOrderRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.custom.pagination.PaginationScrollListener
import gr.fenvomex.goodysv2.ui.custom.recyclerView.itemDecoration.BottomTopDividerItemDecoration
import kotlinx.android.synthetic.main.activity_profile_quick_order.*
import org.greenrobot.eventbus.EventBus

class ProfileQuickOrderActivity : BaseMvpActivity<ProfileQuickOrderPresenter>(), ProfileQuickOrderView {

    /**
     * Assigned in setupQuickOrderRecyclerView; showQuickOrders reads it directly, so it would
     * throw if a result arrived before setup.
     */
    private lateinit var quickOrderRecyclerViewAdapter: QuickOrderRecyclerViewAdapter
    /**
     * Kept so presenter callbacks can pass it the offset and the finished flag.
     */
    private var paginationScrollListener: PaginationScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_quick_order)

        // The presenter receives this activity as its view, which is how results come back through
        // the overridden methods.
        presenter = ProfileQuickOrderPresenterImpl(this, ProfileQuickOrderInteractorImpl(GoodysV2Application.get().networkProvider))
        initResources()
        initLayout()
        // Requested only after initLayout, so the adapter and scroll listener already exist when
        // the first page arrives.
        presenter?.getQuickOrders()
    }

    private fun initResources() {
        updateToolbar(R.string.Mobile_quick_order_title.localized(), true, true)

        emptyProfileQuickOrderTitleTextView?.text = R.string.Mobile_quick_order_not_yet.localized()
        emptyProfileQuickOrderDescriptionTextView?.text = R.string.Mobile_quick_order_not_yet_msg.localized()
        emptyButton?.text = R.string.Mobile_quick_order_not_yet_history.localized()
    }

    private fun initLayout() {
        backButtonImageView?.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        emptyButton?.setOnClickListener {
            val returnIntent = Intent()
            returnIntent.putExtra("quick_order_empty_button", true)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
        quickOrderSwipeRefreshLayout?.setOnRefreshListener {
            // The refresh spinner is cleared at once, so the reload shows no progress through this
            // layout.
            quickOrderSwipeRefreshLayout.isRefreshing = false
            presenter?.onRefresh()
        }
        setupQuickOrderRecyclerView()
    }

    private fun setupQuickOrderRecyclerView() {
        quickOrderRecyclerViewAdapter = QuickOrderRecyclerViewAdapter(
                { quickOrderParser ->
                    quickOrderParser.orderNumber?.let { orderNumber ->
                        showDialog(
                                null,
                                R.string.Mobile_quick_order_delete_dialog.localized(),
                                R.string.Mobile_dialog_no_button.localized(),
                                R.string.Mobile_dialog_yes_button.localized(),
                                {},
                                {
                                    // Deletion happens only after the yes button; an order with a
                                    // null orderNumber opens no dialog at all.
                                    presenter?.deleteQuickOrder(orderNumber)
                                }
                        )
                    }
                },
                { quickOrderParser ->
                    presenter?.quickOrderSubmit(quickOrderParser)
                }
        )
        val layoutManager = LinearLayoutManager(this)
        quickOrderRecyclerView?.layoutManager = layoutManager

        // Both spacings come from the same dimension and fall back to 0 if resources is null.
        val dividerTopBottom = resources?.getDimensionPixelSize(R.dimen.common_ten_dp) ?: 0
        val dividerLeftRight = resources?.getDimensionPixelSize(R.dimen.common_ten_dp) ?: 0

        quickOrderRecyclerView?.itemAnimator = null
        quickOrderRecyclerView?.addItemDecoration(BottomTopDividerItemDecoration(this, 1, dividerTopBottom, dividerTopBottom, dividerLeftRight))
        // Loading more uses the same argument-less getQuickOrders call as the first load and shows
        // the footer progress, which showQuickOrders hides again.
        paginationScrollListener = PaginationScrollListener(layoutManager, {
            moreQuickOrderProgressView?.visibility = View.VISIBLE
            presenter?.getQuickOrders()
        }, DEFAULT_PAGINATION_SIZE)
        // The non-null assertion holds because the listener was assigned just above.
        quickOrderRecyclerView?.addOnScrollListener(paginationScrollListener!!)
        quickOrderRecyclerView?.adapter = quickOrderRecyclerViewAdapter
    }

    override fun showEmpty() {
        profileQuickOrderEmptyContainer?.visibility = View.VISIBLE
        // Pull-to-refresh stays off in the empty state until showQuickOrders turns it back on.
        quickOrderSwipeRefreshLayout?.isEnabled = false
    }

    override fun hideEmpty() {
        super.hideEmpty()
        profileQuickOrderEmptyContainer?.visibility = View.GONE
    }

    override fun showQuickOrders(quickOrderParserList: List<QuickOrderParser>, isPaginationFinished: Boolean) {
        quickOrderSwipeRefreshLayout?.isEnabled = true
        hideEmpty()
        moreQuickOrderProgressView?.visibility = View.GONE
        // The listener and the adapter get the same flag, so scrolling stops asking for pages once
        // the adapter is told the list is complete.
        paginationScrollListener?.finishedPagination(isPaginationFinished)
        quickOrderRecyclerViewAdapter.setQuickOrderList(quickOrderParserList, isPaginationFinished)
    }

    override fun setPaginationOffsetSize(offset: Int) {
        paginationScrollListener?.setOffset(offset)
    }

    override fun onSuccessDeleteQuickOrder() {
        // After a delete the list is reloaded through the presenter rather than edited in the
        // adapter.
        presenter?.onRefresh()
    }

    override fun showSuccessfulAddedToCart(stockProductsTitle: String, numberOfItems: Int?, cartResponse: CartResponse) {
        // An empty stock title means the success dialog; any count other than 0, null included,
        // picks the plural text, so 3 gives plural and 0 gives singular.
        if (stockProductsTitle.isNullOrEmpty()) {
            val successMessage = if (numberOfItems != 0) R.string.Mobile_product_order_success_plural.localized()
            else R.string.Mobile_product_order_success_singular.localized()
            showDialog(
                    null,
                    successMessage,
                    null,
                    R.string.Mobile_dialog_error_ok.localized(),
                    null,
                    {
                        EventBus.getDefault().post(UpdateCartItemBadge())
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
            )
        } else {
            // A non-empty stock title is shown as an error dialog, but confirming it still updates
            // the cart badge and returns RESULT_OK like the success branch.
            showDialog(
                    R.string.Mobile_dialog_error_title.localized(),
                    stockProductsTitle,
                    null,
                    R.string.Mobile_dialog_error_ok.localized(),
                    null,
                    {
                        EventBus.getDefault().post(UpdateCartItemBadge())
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
            )
        }
    }

    override fun showFailedAddedToCart(errorMessage: String) {
        // An empty message falls back to the localized failure text; OK closes the screen without
        // calling setResult, so the caller sees the default cancelled result.
        val failureMessage = if (errorMessage.isNotEmpty()) errorMessage else R.string.Mobile_product_added_basket_fail.localized()
        showDialog(
                null,
                failureMessage,
                null,
                R.string.Mobile_dialog_error_ok.localized(),
                null,
                {
                    finish()
                }
        )
    }

    companion object {
        /**
         * Passed to PaginationScrollListener as its size argument.
         */
        private const val DEFAULT_PAGINATION_SIZE = 2
    }
}
