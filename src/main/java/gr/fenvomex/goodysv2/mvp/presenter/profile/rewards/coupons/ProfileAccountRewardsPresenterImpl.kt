/*
 * Loads reward coupons page by page for the view, passing the active flag to both the interactor
 * request and the display mapping. Each getRewards call advances pageIndex, fetches on
 * bgDispatcher and appends the results to rewardModelList. It then hands the view the whole
 * accumulated list mapped for display. A failed request rolls pageIndex back so the same page is
 * asked for again. isFetching blocks overlapping calls until the coroutine finishes, and onRefresh
 * cancels the running job and resets all state before fetching page one again.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.rewards.coupons

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.profile.reward.RewardItemModel
import gr.fenvomex.goodysv2.models.data.profile.reward.RewardModel
import gr.fenvomex.goodysv2.models.data.profile.reward.getRewardsItemModelToShow
import gr.fenvomex.goodysv2.models.data.profile.reward.toModel
import gr.fenvomex.goodysv2.models.parsers.response.profile.rewards.RewardByPageResponse
import gr.fenvomex.goodysv2.mvp.interactor.profile.rewards.coupons.ProfileAccountRewardsInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.rewards.coupons.ProfileAccountRewardsView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileAccountRewardsPresenterImpl(
    view: ProfileAccountRewardsView,
    interactor: ProfileAccountRewardsInteractor,
    private val active: Boolean
) :
    BasePresenter<ProfileAccountRewardsView, ProfileAccountRewardsInteractor>(view, interactor),
    ProfileAccountRewardsPresenter {

    /**
     * Blocks a second fetch while one is running; it is cleared at the end of the coroutine or by
     * onRefresh.
     */
    private var isFetching: Boolean = false
        @Synchronized get
        @Synchronized set
    /**
     * Holds the last page requested; 0 means nothing has been requested yet, so the next call asks
     * for page 1.
     */
    private var pageIndex = 0
    private var fetchJob: Job? = null
    /**
     * Collects every successfully loaded page; it is appended to on success and replaced by reset.
     */
    private var rewardModelList = arrayListOf<RewardModel>()
    private var rewardItemModelList = arrayListOf<RewardItemModel>()

    override fun getRewards() {
        if (!isViewAttached()) return
        if (isFetching) return
        isFetching = true
        // Incremented before launching so the coroutine requests the new page; for example, after
        // two successful pages this becomes 3.
        pageIndex++
        if (pageIndex == 1) view?.showLoader()
        fetchJob = uiScope.launch {
            (
                    withContext(bgDispatcher) {
                        // Yields null when the interactor is null, which leads to the no-response
                        // branch below.
                        interactor?.getRewards(active, pageIndex)
                    }
                    ).run {
                // Returning here also skips clearing isFetching at the end, so it stays true until
                // onRefresh resets it.
                if (!isViewAttached()) return@launch
                val response = this?.data
                when {
                    response != null -> {
                        when {
                            response.isSuccess -> {
                                // When the coupon list is missing nothing is appended, and the
                                // check below falls back on the pages already loaded.
                                response.rewardResponse?.coupons?.rewardList?.let {
                                    rewardModelList.addAll(it.toModel())
                                }
                                // Emptiness is checked on the accumulated list, so an empty later
                                // page still leaves earlier rewards on screen.
                                rewardModelList.let {
                                    if (it.isEmpty()) {
                                        view?.showEmpty()
                                        view?.hideLoader()
                                    } else {
                                        // The view receives every loaded reward, not only the new
                                        // page, plus whether more pages remain.
                                        view?.showRewardsList(
                                            it.getRewardsItemModelToShow(active),
                                            response.isPaginationFinished()
                                        )
                                        view?.hideLoader()
                                    }
                                } ?: run {
                                    // Reached when the view is gone before the loader could be hidden
                                    view?.showGenericError()
                                    view?.showEmpty()
                                    view?.hideLoader()
                                }
                            }
                            else -> {
                                // Undoes the increment so the next call retries the same page; for
                                // example, a failed page 3 leaves pageIndex at 2.
                                pageIndex--
                                view?.showGenericError()
                                // The empty state appears only if no earlier page was loaded;
                                // otherwise the existing list stays.
                                if (rewardModelList.isEmpty()) view?.showEmpty()
                                view?.hideLoader()
                            }
                        }

                    }
                    else -> {
                        // Applies the same rollback when the interactor is null or the result
                        // carries no data.
                        pageIndex--
                        view?.showGenericError()
                        if (rewardModelList.isEmpty()) view?.showEmpty()
                        view?.hideLoader()
                    }
                }

            }
            // Reopens the guard for the next page; this line is not reached if the job was
            // cancelled or returned early.
            isFetching = false

        }

    }

    override fun onRefresh() {
        if (!isViewAttached()) return
        // Cancels a page in flight and goes back to page 0 with fresh lists, so the next fetch
        // requests page 1 and shows the loader.
        fetchJob?.cancel()
        // A cancelled job never reaches its own clearing of the guard, so it must be cleared here
        // or the getRewards call below would return immediately.
        isFetching = false
        reset()
        getRewards()
    }

    private fun reset() {
        pageIndex = 0
        rewardModelList = arrayListOf()
        rewardItemModelList = arrayListOf()
    }

    /**
     * A null or false hasNextPage both count as finished, so a response without the flag ends
     * pagination.
     */
    private fun RewardByPageResponse.isPaginationFinished(): Boolean =
        rewardResponse?.coupons?.hasNextPage != true
}
