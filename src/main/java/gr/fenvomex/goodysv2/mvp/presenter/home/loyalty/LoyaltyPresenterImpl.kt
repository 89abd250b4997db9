/*
 * Loads the loyalty screen and routes its login, upgrade and deep-link actions.
 * getAllStarItemsBasedOnUser decides whether the user counts as guest or basic, then fetches the
 * club items and the pending missions one after the other on the background dispatcher. Members
 * get a list built around their profile; others get the fetched items unchanged. Loyalty members
 * then trigger a second coroutine that looks the member up and refreshes the view.
 * pendingMissionsList is shared state, refilled on each load and handed to the missions item.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.loyalty

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.home.loyalty.LoyaltyItemModel
import gr.fenvomex.goodysv2.models.data.home.loyalty.missions.MissionModel
import gr.fenvomex.goodysv2.models.data.settings.SettingsItemModel
import gr.fenvomex.goodysv2.models.data.profile.register.loyaltyMember.toModel
import gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.LoyaltyInteractor
import gr.fenvomex.goodysv2.mvp.view.home.loyalty.LoyaltyView

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class LoyaltyPresenterImpl(view: LoyaltyView, interactor: LoyaltyInteractor) : BasePresenter<LoyaltyView, LoyaltyInteractor>(view, interactor), LoyaltyPresenter {
    val TAG = this.javaClass.simpleName
    /**
     * Cleared and refilled only when the missions response carries data, so a failed request
     * leaves the previous missions in place.
     */
    private val pendingMissionsList = arrayListOf<MissionModel>()

    companion object {
        const val TAB = 0
        const val PAGE_INDEX = 1
    }

    override fun getAllStarItemsBasedOnUser() {
        if (!isViewAttached())
            return

        getInteractor()?.apply {
            // The flag is true for a guest or a logged-in basic user and false only for a
            // logged-in non-basic user.
            getAllStarClubItems(!isUserLoggedIn() || (isUserLoggedIn() && isBasicUser()))
        }
    }

    private fun getAllStarClubItems(isGuestOrBasic: Boolean) {
        if (!isViewAttached())
            return

        val interactor = getInteractor() ?: return
        uiScope.launch {
            if (!isViewAttached())
                return@launch

            getView()?.showLoader()

            val loyaltyItemModelsResponse = withContext(bgDispatcher) { getInteractor()?.getAllStarClubItemsAsync() }
            // Requests page PAGE_INDEX (1) of tab TAB (0), and only after the items request has
            // returned.
            val pendingMissions = withContext(bgDispatcher) { getInteractor()?.getPendingMissionsAsync(PAGE_INDEX, TAB) }
            pendingMissions?.data?.let {
                pendingMissionsList.clear()
                pendingMissionsList.addAll(it)
            } ?: pendingMissions?.throwable?.takeIf { !isGuestOrBasic && loyaltyItemModelsResponse?.data != null }?.let {
                // Only members see the missions, and a failed items request reports its own error.
                onErrorThrowable(it, true)
            }

            loyaltyItemModelsResponse?.data?.let {
                if (!isGuestOrBasic) {
                    // Missing settings fall back to a default SettingsItemModel so the built items
                    // always have one.
                    val settingsItemModel = interactor.getSettingsItemModel() ?: SettingsItemModel()

                    val profileItemModel = interactor.getProfileItemModel()

                    // Premium users get their own set of items built around their profile
                    val loyaltyUserItemsToDisplay = arrayListOf<LoyaltyItemModel>()

                    // The member list is ordered main, missions, the monthly gift when one was
                    // fetched, then info.
                    loyaltyUserItemsToDisplay.add(LoyaltyItemModel("premium_main",
                            profileItemModel = profileItemModel, settingsItemModel = settingsItemModel))

                    // This passes the same list instance that each load refills, not a copy.
                    loyaltyUserItemsToDisplay.add(LoyaltyItemModel("premium_missions",
                            profileItemModel = profileItemModel, settingsItemModel = settingsItemModel,
                            pendingMissions = pendingMissionsList))

                    // Keep the monthly gift item from the fetched items, if any
                    it.firstOrNull { item -> item.type == "montlyGift" }?.let { gift ->
                        loyaltyUserItemsToDisplay.add(gift)
                    }

                    loyaltyUserItemsToDisplay.add(LoyaltyItemModel("premium_info",
                            profileItemModel = profileItemModel, settingsItemModel = settingsItemModel))

                    loyaltyUserItemsToDisplay.apply {
                        getView()?.setUpLoyaltyItems(this, !interactor.isUserLoggedIn())
                        // The member lookup launches its own coroutine, so the hideLoader call at
                        // the end of this block does not wait for it.
                        if (profileItemModel.isLoyaltyMember) {
                            getLoyaltyMemberOnly(profileItemModel.phoneNumber)
                        }
                    }
                } else {
                    // Guest and basic users get the fetched items as they are, with no missions or
                    // profile items.
                    getView()?.setUpLoyaltyItems(it, !interactor.isUserLoggedIn())
                }
            } ?: loyaltyItemModelsResponse?.throwable?.let {
                onErrorThrowable(it, true)
            }
            getView()?.hideLoader()
        }
    }

    override fun onLoginUpgrade() {
        if (!isViewAttached())
            return

        getInteractor()?.apply {
            if (!isUserLoggedIn())
                // A guest goes to login or registration, a logged-in basic user to the upgrade
                // flow, and any other logged-in user gets no action.
                getView()?.openLoginRegisterFlow()
            else if (isBasicUser())
                getView()?.upgradeToLoyaltyUser()
        }
    }

    override fun setDeepLink(deepLinkPath: String) {
        if (!isViewAttached())
            return

        // The path is stored before the view is told, so the view can act on it once notified.
        getInteractor()?.setDeepLink(deepLinkPath)
        getView()?.onSuccessDeepLink()
    }

    /**
     * Receives the profile's phone number from the member branch above.
     */
    private fun getLoyaltyMemberOnly(phoneOrEmail: String) {
        if (!isViewAttached())
            return

        uiScope.launch {
            getView()?.showLoader()
            Timber.tag(TAG).d("Requesting for member response.")
            val memberResponse = withContext(bgDispatcher) {
                Timber.tag(TAG).d("Started member response. Updating view.")
                getInteractor()?.getLoyaltyMemberAsync(phoneOrEmail)
            }

            Timber.tag(TAG).d("Got member response. Updating view.")
            memberResponse?.data?.apply {
                // The view is updated only when the data reports success; any other outcome shows
                // nothing and just hides the loader.
                if (isSuccess()) {
                    getView()?.updateLoyalty(toModel())
                }
            }
            getView()?.hideLoader()
        }
    }

}
