/*
 * Screen listing loyalty club winners in a view/presenter split. onCreate builds a presenter over
 * a network-backed interactor, wires the back button, list and swipe refresh, then asks for
 * winners. The presenter reports back through showAllStarClubWinners, which either shows the empty
 * message or hands the list to the adapter. Swipe refresh goes to presenter.onRefresh, while the
 * activity's own onRefresh requests winners directly.
 */
package gr.fenvomex.goodysv2.ui.activity.loyalty.allStarClubWinners

import android.os.Bundle
import android.view.View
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
import gr.fenvomex.goodysv2.models.data.home.loyalty.allStarClubWinners.AllStarClubWinnerModel
import gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.allStarClubWinners.AllStarClubWinnersInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.loyalty.allStarClubWinners.AllStarClubWinnersPresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.loyalty.allStarClubWinners.AllStarClubWinnersPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.loyalty.allStarClubWinners.AllStarClubWinnersView
import gr.fenvomex.goodysv2.ui.adapter.loyalty.allStarClubWinners.WinnersRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.custom.recyclerView.itemDecoration.BottomTopDividerItemDecoration

class AllStartClubWinnersActivity : BaseMvpActivity<AllStarClubWinnersPresenter>(), AllStarClubWinnersView,
    SwipeRefreshLayout.OnRefreshListener {
    private lateinit var winnersRecyclerViewAdapter: WinnersRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_star_club_winners)

        // Assigned before the first request below; any call that reaches the presenter while it is
        // still null is skipped by the safe-call operator.
        this.presenter = AllStarClubWinnersPresenterImpl(this, AllStarClubWinnersInteractorImpl(
            GoodysV2Application.get().networkProvider
        ))

        this.initResources()
        this.initLayout()
        // Initial request. Results come back through showAllStarClubWinners, which uses the
        // lateinit adapter, so initLayout must run first.
        this.presenter?.getAllStarWinners()
    }

    private fun initLayout() {
        findViewById<AppCompatImageButton>(R.id.backButtonImageView)?.setOnClickListener {
            onBackPressed()
            // Replaces the default exit transition with a slide-down after onBackPressed begins
            // finishing.
            overridePendingTransition(0, R.anim.animation_slide_down)
        }

        winnersRecyclerViewAdapter = WinnersRecyclerViewAdapter()
        findViewById<RecyclerView>(R.id.winnersRecyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@AllStartClubWinnersActivity)
            adapter = winnersRecyclerViewAdapter
            // Both sizes fall back to 0 when resources is null; space is passed twice and
            // spaceBetweenItem once to the decoration.
            val space = this@AllStartClubWinnersActivity.resources?.getDimensionPixelSize(R.dimen.common_twenty_dp) ?: 0
            val spaceBetweenItem = this@AllStartClubWinnersActivity.resources?.getDimensionPixelSize(R.dimen.common_ten_dp) ?: 0
            // With no item animator, adapter updates appear without change animations.
            itemAnimator = null
            addItemDecoration(
                BottomTopDividerItemDecoration(
                    this@AllStartClubWinnersActivity,
                    LinearLayoutManager.VERTICAL,
                    space,
                    space,
                    spaceBetweenItem
                )
            )
        }
        findViewById<SwipeRefreshLayout>(R.id.allStarClubWinnersSwipeRefreshLayout)?.run {
            setOnRefreshListener {
                // The spinner is cleared as soon as the gesture fires rather than when data
                // arrives. The registered listener is this lambda, not the activity's own
                // onRefresh.
                this@AllStartClubWinnersActivity.findViewById<SwipeRefreshLayout>(R.id.allStarClubWinnersSwipeRefreshLayout)?.isRefreshing = false
                presenter?.onRefresh()
            }
        }

    }

    private fun initResources() {
        updateToolbar(R.string.Mobile_all_star_winners.localized(), true, true)
    }

    override fun showAllStarClubWinners(winnersList: ArrayList<AllStarClubWinnerModel>) {
        // An empty list only triggers showEmpty and leaves the adapter as it was. A non-empty list
        // hides the empty message and passes the items to the adapter.
        if (winnersList.isEmpty()) {
            showEmpty()
        } else {
            findViewById<AppCompatTextView>(R.id.emptyAllStarClubWinnersTextView)?.visibility = View.GONE
            winnersRecyclerViewAdapter.setWinnersModelList(winnersList)
        }
    }

    override fun onRefresh() {
        // Not registered on the swipe layout in this class. When called, it requests winners only
        // while the view is attached.
        if (!isAttached()) {
            return
        }
        presenter?.getAllStarWinners()
    }

    override fun showEmpty() {
        super.showEmpty()
        // Base behaviour runs first, then this screen shows its empty label using the loyalty
        // history empty string.
        findViewById<AppCompatTextView>(R.id.emptyAllStarClubWinnersTextView).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.emptyAllStarClubWinnersTextView).text = R.string.Mobile_loyalty_history_empty.localized()
    }
}
