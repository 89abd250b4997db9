/*
 * Drives the account screen from profile data held by the interactor. retrieveUserProfile fetches
 * the profile on the background dispatcher and stores its model in the interactor's profileInfo.
 * It then runs checkLoyaltyUserState, which reads that same field to choose the loyalty or
 * simple-user rendering, each with its own option list. Coroutines start on uiScope and switch to
 * bgDispatcher only for interactor calls, so view updates happen on the UI side.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.profile.account

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.profile.info.toModel
import gr.fenvomex.goodysv2.models.data.profile.register.account.ProfileAccountModel
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.UserProfileResponse
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.account.ProfileAccountInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.account.ProfileAccountView

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileAccountPresenterImpl(
        view: ProfileAccountView,
        interactor: ProfileAccountInteractor) :
        BasePresenter<ProfileAccountView, ProfileAccountInteractor>(view, interactor), ProfileAccountPresenter {

    override fun checkLoyaltyUserState(profileAccountModelList: MutableList<ProfileAccountModel>) {
        if (!isViewAttached()) {
            return
        }

        uiScope.launch {
            // The view can detach between launch and the coroutine running, so attachment is
            // checked again here.
            if (!isViewAttached()) {
                return@launch
            }

            view?.showLoader()
            // The result is null when no profile is stored or the interactor is null, which leads
            // to the generic error.
            val loyaltyUserModel = withContext(bgDispatcher) { interactor?.profileInfo }
            when {
                null != loyaltyUserModel -> {

                    when {
                        loyaltyUserModel.isLoyaltyMember -> {
                            view?.loyaltyUser(loyaltyUserModel, getLoyaltyUserOptions(profileAccountModelList))
                        }
                        else -> {
                            view?.simpleUser(loyaltyUserModel, getSimpleUserOptions(profileAccountModelList))
                        }
                    }

                }
                else -> {
                    view?.showGenericError()
                }
            }
            // Runs after either branch, so the loader shown above is hidden on both the success
            // path and the error path.
            view?.hideLoader()
        }
    }

    override fun retrieveUserProfile(profileAccountModelList: MutableList<ProfileAccountModel>) {
        uiScope.launch {
            if (!isViewAttached()) {
                return@launch
            }

            val response = withContext(bgDispatcher) { interactor?.retrieveUserProfile() }
            // Null data, or data of any type other than UserProfileResponse, shows the generic
            // error. A UserProfileResponse that is not successful makes no view call at all.
            when (val data = response?.data) {
                is UserProfileResponse -> {
                    when {
                        data.isSuccess -> {
                            // The model must be stored before checkLoyaltyUserState runs, because
                            // that method reads interactor.profileInfo rather than this response.
                            interactor?.profileInfo = data.userProfile?.profile?.toModel()
                            data.userProfile?.profile?.toModel()?.let { view?.updateLoyaltyPoints(it) }
                            checkLoyaltyUserState(profileAccountModelList)
                        }
                    }
                }
                else -> {
                    view?.showGenericError()
                }
            }
        }
    }

    override fun profileForceLogout() {
        if (!isViewAttached()) {
            return
        }
        view?.profileLogout()
    }

    /**
     * Removes matching entries from the passed list in place and returns that same list, so the
     * caller's list loses them too; for example, item ids [0, 1, 2] become [1, 2].
     */
    private fun getSimpleUserOptions(profileAccountModelList: MutableList<ProfileAccountModel>): MutableList<ProfileAccountModel> {
        // Users outside the loyalty program don't get the option with item id 0
        profileAccountModelList.removeAll { it.itemId == 0 }
        return profileAccountModelList
    }

    /**
     * Loyalty members get every option, returned as the same list instance, unchanged.
     */
    private fun getLoyaltyUserOptions(profileAccountModelList: MutableList<ProfileAccountModel>): List<ProfileAccountModel> {
        return profileAccountModelList
    }
}
