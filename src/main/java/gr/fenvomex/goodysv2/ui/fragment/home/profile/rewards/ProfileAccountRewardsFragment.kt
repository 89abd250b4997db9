/*
 * Shows a user's rewards in a paged list with pull-to-refresh and an empty state, through an MVP
 * presenter. onViewCreated reads the tab position from the arguments, builds the presenter with a
 * flag that is true only for position 0, sets up texts and the list, then asks for the first page.
 * Scrolling near the end shows a progress bar and calls getRewards again. The presenter answers
 * through showRewardsList, which fills the adapter and tells the scroll listener whether paging is
 * over, or through showEmpty. The empty-state button finishes the host activity with RESULT_OK.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.profile.rewards

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.setLocalizedImage
import gr.fenvomex.goodysv2.models.data.profile.reward.RewardItemModel
import gr.fenvomex.goodysv2.mvp.interactor.profile.rewards.coupons.ProfileAccountRewardsInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.profile.rewards.coupons.ProfileAccountRewardsPresenter
import gr.fenvomex.goodysv2.mvp.presenter.profile.rewards.coupons.ProfileAccountRewardsPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.profile.rewards.coupons.ProfileAccountRewardsView
import gr.fenvomex.goodysv2.ui.adapter.profile.rewards.giftCards.ProfileRewardsGiftCardsAndCouponsRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.custom.pagination.PaginationScrollListener
import gr.fenvomex.goodysv2.ui.custom.recyclerView.itemDecoration.BottomTopDividerItemDecoration

class ProfileAccountRewardsFragment : BaseMvpFragment<ProfileAccountRewardsPresenter>(),
        ProfileAccountRewardsView,
        SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * Handed to PaginationScrollListener together with the layout manager; its meaning is set
         * by that class.
         */
        private const val PAGINATION_SIZE = 4

        @JvmStatic
        fun newInstance(position: Int) = ProfileAccountRewardsFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one getPassData reads.
                putInt("reward_coupons", position)
            }
        }
    }

    private var paginationScrollListener: PaginationScrollListener? = null
    /**
     * Stays 0 when the key is missing; it decides the presenter's last constructor argument.
     */
    private var rewardsStep: Int = 0
    private lateinit var profileRewardsGiftCardsAndCouponsRecyclerViewAdapter: ProfileRewardsGiftCardsAndCouponsRecyclerViewAdapter

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_account_rewards, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the presenter is built, because the next line reads rewardsStep.
        getPassData()

        // For example, newInstance(0) gives true and newInstance(1) gives false.
        presenter = ProfileAccountRewardsPresenterImpl(this, ProfileAccountRewardsInteractorImpl(GoodysV2Application.get().networkProvider), rewardsStep == 0)

        initResources()
        // initLayout creates the lateinit adapter before the first getRewards, so showRewardsList
        // can use it without failing.
        initLayout()
        presenter?.getRewards()
    }

    private fun getPassData() {
        arguments?.let {
            rewardsStep = it.getInt("reward_coupons")
        }
    }


    private fun initResources() {
        requireView().findViewById<AppCompatTextView>(R.id.emptyRewardsTextView)
                ?.text = R.string.Mobile_profile_rewards_empty_no_rewards.localized()
        requireView().findViewById<AppCompatTextView>(R.id.emptySubTitleTextView)
                ?.text = R.string.Mobile_profile_rewards_empty_start_order_text.localized()
        requireView().findViewById<MaterialButton>(R.id.emptyButton)
                ?.text = R.string.Mobile_profile_rewards_empty_order_now.localized()
        // The empty-state image is only set while a base activity is present; the texts above do
        // not depend on it.
        baseActivity?.let { mActivity ->
            requireView().findViewById<AppCompatImageView>(R.id.emptyRewardsImageView)?.setLocalizedImage(
                    mActivity.baseContext,
                    GoodysV2Application.get().sharedPreferencesProvider,
                    "drawable",
                    "ic_empty_rewards"
            )
        }
    }

    private fun initLayout() {

        val profileRewardsRecyclerViewLayoutManager = LinearLayoutManager(baseMvpActivity)
        requireView().findViewById<RecyclerView>(R.id.profileAccountRewardsRecyclerView).layoutManager = profileRewardsRecyclerViewLayoutManager


        profileRewardsGiftCardsAndCouponsRecyclerViewAdapter = ProfileRewardsGiftCardsAndCouponsRecyclerViewAdapter()

        // The load-more callback shows the bottom progress bar, which showRewardsList hides again
        // when a page arrives.
        paginationScrollListener = PaginationScrollListener(profileRewardsRecyclerViewLayoutManager, {
            requireView().findViewById<ProgressBar>(R.id.moreProgressView)?.visibility = View.VISIBLE
            presenter?.getRewards()

        }, PAGINATION_SIZE)
        // paginationScrollListener was assigned just above, so it is not null here.
        requireView().findViewById<RecyclerView>(R.id.profileAccountRewardsRecyclerView).addOnScrollListener(
                paginationScrollListener!!
        )

        requireView().findViewById<RecyclerView>(R.id.profileAccountRewardsRecyclerView).adapter = profileRewardsGiftCardsAndCouponsRecyclerViewAdapter
        baseActivity?.let {
            // Both values come from the same dimension resource and are passed to the decoration
            // as offsets.
            val padding = it.resources?.getDimensionPixelSize(R.dimen.common_ten_dp) ?: 0
            val paddingTwo = it.resources?.getDimensionPixelSize(R.dimen.common_ten_dp) ?: 0
            // A null item animator turns off change animations when the adapter updates rows.
            requireView().findViewById<RecyclerView>(R.id.profileAccountRewardsRecyclerView)?.itemAnimator = null
            requireView().findViewById<RecyclerView>(R.id.profileAccountRewardsRecyclerView)?.addItemDecoration(
                    BottomTopDividerItemDecoration(
                            it,
                            DividerItemDecoration.VERTICAL,
                            padding,
                            padding,
                            paddingTwo
                    )
            )
        }

        // pull to refresh
        requireView().findViewById<SwipeRefreshLayout>(R.id.rewardSwipeRefreshLayout)?.setOnRefreshListener {
            // A lambda is registered here instead of this fragment, so a pull calls
            // presenter.onRefresh and not the onRefresh override below; the spinner is cleared at
            // once.
            requireView().findViewById<SwipeRefreshLayout>(R.id.rewardSwipeRefreshLayout).isRefreshing = false
            presenter?.onRefresh()
        }

        requireView().findViewById<MaterialButton>(R.id.emptyButton)?.setOnClickListener {
            // RESULT_OK tells the activity that started the host that the user chose to go and
            // order.
            baseActivity?.setResult(Activity.RESULT_OK)
            baseActivity?.finish()
        }
    }

    override fun onRefresh() {
        // Stops early when the fragment is detached, because requireView would throw.
        if (!isAttached())
            return
        requireView().findViewById<SwipeRefreshLayout>(R.id.rewardSwipeRefreshLayout).isRefreshing = false
        presenter?.getRewards()
    }

    override fun showRewardsList(rewardItemModelList: List<RewardItemModel>, isPaginationFinished: Boolean) {
        // An empty page returns early, so the progress bar and the pagination state are left as
        // they are.
        if (rewardItemModelList.isEmpty()) {
            showEmpty()
            return
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.rewardSwipeRefreshLayout)?.isEnabled = true
        requireView().findViewById<ProgressBar>(R.id.moreProgressView)?.visibility = View.GONE

        requireView().findViewById<View>(R.id.emptyRewardsView)?.visibility = View.GONE
        // Passes on the presenter's verdict so the listener stops asking for pages once the last
        // one has been loaded.
        paginationScrollListener?.finishedPagination(isPaginationFinished)
        profileRewardsGiftCardsAndCouponsRecyclerViewAdapter.setUpRewardList(rewardItemModelList)
    }

    override fun showEmpty() {
        requireView().findViewById<View>(R.id.emptyRewardsView).visibility = View.VISIBLE
        // Turning off swipe-to-refresh while the empty view shows means the list cannot be pulled
        // until showRewardsList enables it again.
        requireView().findViewById<SwipeRefreshLayout>(R.id.rewardSwipeRefreshLayout)?.isEnabled = false

    }

}
