/*
 * Screen showing the user's loyalty points history as a paged list in a view/presenter split.
 * onCreate builds a presenter over a network-backed interactor and sets up the list, a pagination
 * scroll listener and swipe refresh, then requests the first page. Later requests come from the
 * scroll listener's load callback or from a refresh. The presenter answers through
 * showPointsHistory with the items and a flag saying whether paging has finished; that flag is
 * passed on to the scroll listener.
 */
package gr.fenvomex.goodysv2.ui.activity.loyalty.historyPoints

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.models.data.profile.historyPoint.HistoryPointItemModel
import gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.historyPoints.HistoryPointsInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.loyalty.historyPoints.HistoryPointsPresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.loyalty.historyPoints.HistoryPointsPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.loyalty.historyPoints.HistoryPointsView
import gr.fenvomex.goodysv2.ui.adapter.loyalty.historyPoints.HistoryPointsRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.custom.pagination.PaginationScrollListener
import gr.fenvomex.goodysv2.ui.custom.recyclerView.itemDecoration.BottomTopDividerItemDecoration

class HistoryPointsActivity : BaseMvpActivity<HistoryPointsPresenter>(), HistoryPointsView, SwipeRefreshLayout.OnRefreshListener {
    private lateinit var historyPointsRecyclerViewAdapter: HistoryPointsRecyclerViewAdapter
    /**
     * Nullable and set in initLayout. showPointsHistory reaches it through a safe call, so a
     * result arriving before setup simply skips the pagination update.
     */
    private var paginationScrollListener : PaginationScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_points)

        // Assigned before the first request at the end of onCreate; presenter calls made while it
        // is null are skipped.
        this.presenter = HistoryPointsPresenterImpl(this, HistoryPointsInteractorImpl(
            GoodysV2Application.get().networkProvider
        ))

        this.initResources()
        this.initLayout()
        this.presenter?.getHistoryPoints()
    }

    private fun initLayout() {
        findViewById<AppCompatImageButton>(R.id.backButtonImageView)?.setOnClickListener {
            finish()
        }

        // The same manager instance is given to both the RecyclerView and the pagination listener,
        // so the listener works with the manager the list actually uses.
        val llm = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.historyPointsRecyclerView).layoutManager = llm
        historyPointsRecyclerViewAdapter = HistoryPointsRecyclerViewAdapter()
        // The callback shows the bottom spinner and calls getHistoryPoints without a page
        // argument, so paging state is kept outside this activity.
        paginationScrollListener = PaginationScrollListener(llm, {
            //Load the next page
            findViewById<ProgressBar>(R.id.moreProgressView)?.visibility = View.VISIBLE
            presenter?.getHistoryPoints()
        }, PAGINATION_SIZE)

        // Registered only if the listener was created; it was assigned just above, so this always
        // runs here.
        this.paginationScrollListener?.let {
            findViewById<RecyclerView>(R.id.historyPointsRecyclerView).addOnScrollListener(it)
        }

        findViewById<RecyclerView>(R.id.historyPointsRecyclerView).apply {
            adapter = historyPointsRecyclerViewAdapter
            // Falls back to 0 when resources is null. It is passed for both of the first two
            // spacing arguments, with 0 for the third.
            val space = this@HistoryPointsActivity.resources?.getDimensionPixelSize(R.dimen.common_thirty_dp) ?: 0
            itemAnimator = null
            addItemDecoration(
                BottomTopDividerItemDecoration(
                    this@HistoryPointsActivity,
                    LinearLayoutManager.VERTICAL,
                    space,
                    space,
                    0
                )
            )
        }

        findViewById<SwipeRefreshLayout>(R.id.historyPointsSwipeRefreshLayout)?.run {
            setOnRefreshListener {
                // The spinner is cleared immediately and the refresh is delegated to
                // presenter.onRefresh. This lambda, not the activity's onRefresh, is the
                // registered listener.
                this@HistoryPointsActivity.findViewById<SwipeRefreshLayout>(R.id.historyPointsSwipeRefreshLayout).isRefreshing = false
                presenter?.onRefresh()
            }
        }

    }

    private fun initResources() {
        updateToolbar(R.string.Mobile_loyalty_history_title.localized(), true,true)
    }

    override fun showPointsHistory(historyPointsItemModelList: List<HistoryPointItemModel>, isPaginationFinished: Boolean) {
        // An empty list only triggers showEmpty; the adapter, the load-more spinner and the
        // pagination flag are left as they were.
        if (historyPointsItemModelList.isEmpty()) {
            showEmpty()
        } else {
            // Each non-empty result enables the swipe layout and hides the spinner shown by the
            // load callback.
            findViewById<SwipeRefreshLayout>(R.id.historyPointsSwipeRefreshLayout)?.isEnabled = true
            findViewById<ProgressBar>(R.id.moreProgressView)?.visibility = View.GONE
            // The flag reaches the scroll listener before the adapter receives the items.
            this.paginationScrollListener?.finishedPagination(isPaginationFinished)
            this.historyPointsRecyclerViewAdapter.setHistoryModelList(historyPointsItemModelList)
        }
    }

    override fun onRefresh() {
        if (!isAttached()) {
            return
        }
        // Unlike the swipe lambda, this path calls getHistoryPoints, the same request the
        // pagination callback makes, rather than presenter.onRefresh.
        findViewById<SwipeRefreshLayout>(R.id.historyPointsSwipeRefreshLayout).isRefreshing = false
        presenter?.getHistoryPoints()
    }

    override fun showEmpty() {
        super.showEmpty()
        // Reuses the same empty-history string as the winners screen.
        findViewById<AppCompatTextView>(R.id.emptyHistoryPointsTextView).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.emptyHistoryPointsTextView).text = R.string.Mobile_loyalty_history_empty.localized()
    }

    companion object {
        /**
         * Used only as the third argument when building the pagination listener.
         */
        private const val PAGINATION_SIZE = 6
    }
}
