/*
 * Shows one tab's loyalty missions as a paged list inside a pull-to-refresh container, with an
 * empty-state image chosen by tab. The fragment reads the tab index from its arguments, builds the
 * presenter with the application's network and deep-link providers, sets up the list, and then
 * asks the presenter for missions. Results come back through showMissions or showEmpty, while
 * scrolling and pull-to-refresh both call back into the presenter. A mission click goes to the
 * presenter, and a successful one is passed up to the host activity when that host is a
 * MissionsActivity.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.loyalty.missions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.setLocalizedImage
import gr.fenvomex.goodysv2.models.data.home.loyalty.missions.MissionModel
import gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.mission.MissionsInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.loyalty.mission.MissionsPresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.loyalty.mission.MissionsPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.loyalty.mission.MissionsView
import gr.fenvomex.goodysv2.ui.activity.loyalty.missions.MissionsActivity
import gr.fenvomex.goodysv2.ui.adapter.loyalty.missions.MissionsRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.custom.pagination.PaginationScrollListener
import gr.fenvomex.goodysv2.ui.custom.recyclerView.itemDecoration.BottomTopDividerItemDecoration
import kotlinx.android.synthetic.main.fragment_mission.*

class MissionsFragment : BaseMvpFragment<MissionsPresenter>(), MissionsView,
    SwipeRefreshLayout.OnRefreshListener {

    // Does nothing once the fragment is detached; otherwise it shows the refresh spinner and
    // reloads through getMissions.
    override fun onRefresh() {
        if (!isAttached()) {
            return
        }
        missionsSwipeRefreshLayout.isRefreshing = true
        presenter?.getMissions()
    }

    companion object {
        private const val PAGINATION_SIZE = 3

        @JvmStatic
        fun newInstance(position: Int): MissionsFragment {
            val args = Bundle()
            // This key must match the one read back in getPassData.
            args.putInt("mission_tab", position)

            val fragment = MissionsFragment()
            fragment.arguments = args

            return fragment
        }
    }

    // A value of 0 makes showEmpty load the ic_pending_missions_empty image, and any other value
    // loads ic_completed_mission_empty.
    private var missionTab: Int = 0
    private lateinit var missionsRecyclerViewAdapter: MissionsRecyclerViewAdapter
    private var paginationScrollListener: PaginationScrollListener? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mission, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. missionTab must be read before the presenter is built with it, and
        // initLayout must run before getMissions, because showMissions uses the lateinit adapter
        // and would throw if it were not yet assigned.
        getPassData()
        setPresenter(MissionsPresenterImpl(
            this,
            MissionsInteractorImpl(
                GoodysV2Application.get().networkProvider,
                GoodysV2Application.get().deepLinkProvider
            ),
            missionTab
        ))
        initResources()
        initLayout()
        presenter?.getMissions()

    }

    private fun initLayout() {
        val linearLayoutManager = LinearLayoutManager(baseMvpActivity)
        missionsRecyclerView.layoutManager = linearLayoutManager
        missionsRecyclerViewAdapter = MissionsRecyclerViewAdapter {
            presenter?.onMissionClicked(it)
        }

        // Each time the listener fires, the footer progress view is shown before the next load,
        // and showMissions hides it again.
        paginationScrollListener =
            PaginationScrollListener(linearLayoutManager, {
                moreProgressView?.visibility = View.VISIBLE
                presenter?.getMissions()
            }, PAGINATION_SIZE)
        missionsRecyclerView.addOnScrollListener(paginationScrollListener!!)

        missionsRecyclerView.adapter = missionsRecyclerViewAdapter

        // Both dividers use the same ten-dp dimension and fall back to 0 px when the activity or
        // its resources are null.
        baseActivity?.run {
            val topDivider =
                this?.resources?.getDimensionPixelSize(R.dimen.common_ten_dp) ?: 0
            val bottomDivider =
                this?.resources?.getDimensionPixelSize(R.dimen.common_ten_dp) ?: 0
            missionsRecyclerView?.itemAnimator = null
            missionsRecyclerView?.addItemDecoration(
                BottomTopDividerItemDecoration(
                    this as Context,
                    1,
                    topDivider,
                    topDivider,
                    bottomDivider
                )
            )

        }

        // This listener turns off the spinner straight away and calls presenter.onRefresh, not
        // this fragment's onRefresh override.
        missionsSwipeRefreshLayout?.setOnRefreshListener {
            missionsSwipeRefreshLayout.isRefreshing = false
            presenter?.onRefresh()
        }
    }

    override fun onSuccessMissionClicked() {
        (baseMvpActivity as? MissionsActivity)?.onSuccessMissionClicked()
    }

    private fun getPassData() {
        // Missing arguments fall back to tab 0.
        missionTab = arguments?.getInt("mission_tab") ?: 0
    }

    // A non-empty list re-enables pull-to-refresh, hides the footer and empty views, tells the
    // scroll listener whether paging has ended, and hands the list to the adapter. An empty list
    // goes to showEmpty, which leaves the footer progress view as it was.
    override fun showMissions(missionsModelList: List<MissionModel>, isPaginationFinished: Boolean) {
        if (missionsModelList.isEmpty()) {
            showEmpty()
        } else {
            missionsSwipeRefreshLayout.isEnabled = true
            moreProgressView?.visibility = View.GONE
            emptyMissionsView?.visibility = View.GONE
            paginationScrollListener?.finishedPagination(isPaginationFinished)
            missionsRecyclerViewAdapter.setUpMissionsList(missionsModelList)
        }
    }

    // Pull-to-refresh is disabled here and is only turned back on by a later non-empty
    // showMissions. The image is resolved by name through setLocalizedImage with the
    // shared-preferences provider.
    override fun showEmpty() {
        emptyMissionsView?.visibility = View.VISIBLE
        missionsSwipeRefreshLayout?.isEnabled = false
        if (missionTab == 0) {
            baseActivity?.let {
                emptyMissionsImageView?.setLocalizedImage(
                    it.baseContext,
                    GoodysV2Application.get().sharedPreferencesProvider,
                    "drawable",
                    "ic_pending_missions_empty"
                )
            }
        } else {
            baseActivity?.let {
                emptyMissionsImageView?.setLocalizedImage(
                    it.baseContext,
                    GoodysV2Application.get().sharedPreferencesProvider,
                    "drawable",
                    "ic_completed_mission_empty"
                )
            }
        }
    }

    private fun initResources() {
    }

}
