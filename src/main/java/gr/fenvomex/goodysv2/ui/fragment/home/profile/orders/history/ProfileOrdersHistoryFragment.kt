/*
 * Shows order history in a RecyclerView, loading it page by page. onViewCreated builds the
 * presenter with an interactor over the application's network provider, wires up the list, then
 * requests the first page. The presenter answers through showOrderHistoryList or showEmpty. The
 * scroll listener, the swipe refresh and the result of the rating screen all call back into the
 * presenter for more or fresh data.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.profile.orders.history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.databinding.FragmentProfileOrdersHistoryBinding
import gr.fenvomex.goodysv2.models.data.profile.order.history.OrderHistoryItemModel
import gr.fenvomex.goodysv2.models.data.profile.order.history.OrderHistoryModel
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.orders.history.ProfileOrdersHistoryInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.orders.history.ProfileOrdersHistoryPresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.orders.history.ProfileOrdersHistoryPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.profile.orders.history.ProfileOrdersHistoryView
import gr.fenvomex.goodysv2.ui.activity.profile.orders.rating.ProfileOrderRatingActivity
import gr.fenvomex.goodysv2.ui.adapter.home.profile.orders.ProfileOrdersHistoryRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.custom.pagination.PaginationScrollListener
import gr.fenvomex.goodysv2.ui.fragment.home.profile.orders.details.ProfileOrderDetailsFragment

/**
 * Paged order history with pull to refresh. A tap opens the order's details, the rating button
 * the rating screen.
 */
class ProfileOrdersHistoryFragment : BaseMvpFragment<ProfileOrdersHistoryPresenter>(), ProfileOrdersHistoryView {

    companion object {
        private const val PAGINATION_OFFSET = 4
        /**
         * Checked in onActivityResult without looking at resultCode, so even a cancelled rating
         * reloads the list.
         */
        private const val ORDER_RATING_REQUEST_CODE = 34

        @JvmStatic
        fun newInstance() = ProfileOrdersHistoryFragment()
    }

    /**
     * Set in onCreateView; the adapter is set in initLayout, which runs before the first
     * getOrderHistory, so presenter callbacks find both set.
     */
    private lateinit var binding: FragmentProfileOrdersHistoryBinding
    private lateinit var profileOrdersHistoryRecyclerViewAdapter: ProfileOrdersHistoryRecyclerViewAdapter
    private var paginationScrollListener: PaginationScrollListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileOrdersHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made here, not injected, with this fragment as its view; each recreated view gets a new
        // presenter.
        presenter = ProfileOrdersHistoryPresenterImpl(
            this,
            ProfileOrdersHistoryInteractorImpl(GoodysV2Application.get().networkProvider)
        )
        initResources()
        initLayout()
        presenter?.getOrderHistory()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A rating changes the order's rating button, so the list is reloaded.
        if (requestCode == ORDER_RATING_REQUEST_CODE) presenter?.onRefresh()
    }

    private fun initResources() {
        binding.ordersToolbar.toolbarTextView.text = R.string.Mobile_profile_account_tab_orders.localized()
    }

    private fun initLayout() {
        binding.ordersToolbar.backButtonImageView.setOnClickListener { baseActivity?.onBackPressed() }
        // Hidden at start; only the scroll callback shows it, and both showOrderHistoryList and
        // showEmpty hide it.
        binding.moreOrderHistoryProgressView.visibility = View.GONE

        val layoutManager = LinearLayoutManager(baseActivity)
        binding.orderHistoryRecyclerView.layoutManager = layoutManager
        // The first lambda handles a row tap and the second the rating button; both get an
        // OrderHistoryModel.
        profileOrdersHistoryRecyclerViewAdapter = ProfileOrdersHistoryRecyclerViewAdapter(
            { openOrderDetails(it) },
            { openOrderRating(it) }
        )
        binding.orderHistoryRecyclerView.adapter = profileOrdersHistoryRecyclerViewAdapter

        // Near the end the next page is requested; showOrderHistoryList hides the progress again.
        paginationScrollListener = PaginationScrollListener(layoutManager, {
            binding.moreOrderHistoryProgressView.visibility = View.VISIBLE
            presenter?.getOrderHistory()
        }, PAGINATION_OFFSET)
        // The !! cannot fail: the field was assigned just above.
        binding.orderHistoryRecyclerView.addOnScrollListener(paginationScrollListener!!)

        binding.orderHistorySwipeRefreshLayout.setOnRefreshListener {
            // The spinner is stopped at once rather than when data arrives; onRefresh does the
            // reload.
            binding.orderHistorySwipeRefreshLayout.isRefreshing = false
            presenter?.onRefresh()
        }
    }

    private fun openOrderDetails(orderHistoryModel: OrderHistoryModel) {
        // Nothing happens if the fragment has no baseActivity or that activity has no fragment
        // manager delegate.
        baseActivity?.fragmentManagerDelegate?.replaceFragment(
            ProfileOrderDetailsFragment.newInstance(orderHistoryModel.orderNumber)
        )
    }

    private fun openOrderRating(orderHistoryModel: OrderHistoryModel) {
        // The order number is the only extra the rating screen gets, so an empty one opens
        // nothing.
        if (orderHistoryModel.orderNumber.isEmpty()) return
        startActivityForResult(
            Intent(baseActivity, ProfileOrderRatingActivity::class.java)
                .putExtra("rating_order_number", orderHistoryModel.orderNumber),
            ORDER_RATING_REQUEST_CODE
        )
    }

    override fun showOrderHistoryList(orderHistory: List<OrderHistoryItemModel>, isPaginationFinished: Boolean) {
        binding.moreOrderHistoryProgressView.visibility = View.GONE
        // Tells the scroll listener whether to stop asking for pages before the list is updated.
        paginationScrollListener?.finishedPagination(isPaginationFinished)
        // The list is handed to the adapter as it comes.
        profileOrdersHistoryRecyclerViewAdapter.setOrderHistoryModelList(orderHistory)
    }

    override fun showEmpty() {
        super.showEmpty()
        // Also reached when a later page comes back empty: stop asking for more.
        binding.moreOrderHistoryProgressView.visibility = View.GONE
        paginationScrollListener?.finishedPagination(true)
    }
}
