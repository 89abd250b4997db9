/*
 * Drives the account-edit screen: it loads the user's profile and the list of selectable
 * personnas, tracks which personnas are ticked, saves edited profile fields, and links or unlinks
 * external logins. Each public action returns early unless the view is attached, then runs the
 * interactor call on bgDispatcher inside uiScope. It unwraps the result by casting its data to the
 * expected response type, and falls back to the result's throwable or a generic error.
 * retrieveProfile fills the personna state, updateSelectedPersonnas edits it, and updateProfile
 * sends it; successful changes call retrieveProfile again to refresh the screen.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.edit

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.common.extensions.isValidFirstOrLastName
import gr.fenvomex.goodysv2.models.data.profile.info.toModel
import gr.fenvomex.goodysv2.models.data.profile.personna.PersonnaItemModel
import gr.fenvomex.goodysv2.models.data.profile.personna.toModel
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.ProfileExternalLogin
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.UserProfileResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.externalLogin.AddExternalLoginResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.personnas.PersonnasResponse
import gr.fenvomex.goodysv2.mvp.interactor.profile.edit.ProfileEditAccountInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.edit.ProfileEditAccountView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ProfileEditAccountPresenterImpl(
    view: ProfileEditAccountView,
    interactor: ProfileEditAccountInteractor
) : BasePresenter<ProfileEditAccountView, ProfileEditAccountInteractor>(view, interactor),
    ProfileEditAccountPresenter {

    /**
     * All personnas returned by the server, mapped to models; their isSelected flags are changed
     * in place by selectUserPersonnasIfNeeded and updateSelectedPersonnas.
     */
    private var personnas = arrayListOf<PersonnaItemModel>()
    /**
     * Personna ids that the profile reports as already chosen; used only to preselect entries in
     * personnas.
     */
    private var userPersonnas = arrayListOf<Int>()
    /**
     * Filled only by updateSelectedPersonnas, which rebuilds it after every toggle; until the
     * first toggle it is empty when updateProfile sends it.
     */
    val userPersonnasForServer = arrayListOf<Int>()

    override fun retrieveProfile() {
        if (!isViewAttached()) return
        uiScope.launch {
            if (!isViewAttached()) return@launch

            interactor?.let {
                view?.showLoader()
                // The two fetches run one after the other, yet the personnas result is handled
                // only after the profile result, so userPersonnas is set before
                // selectUserPersonnasIfNeeded reads it.
                val getPersonnas = withContext(bgDispatcher) {
                    it.getPersonnas()
                }
                val getUserRetrieveProfile = withContext(bgDispatcher) {
                    it.retrieveProfile()
                }

                // A null or differently typed data value turns into null here, which routes
                // handling into the throwable or generic-error branch.
                val getUserRetrieveProfileResponse = getUserRetrieveProfile.data as? UserProfileResponse
                getUserRetrieveProfileResponse?.let { userProfileResponse ->
                    when {
                        userProfileResponse.isSuccess -> {
                            userProfileResponse.userProfile?.userInfo?.externalLoginList?.let {
                                for (externalLogin in it) {
                                    // Type 0 goes to the Facebook callback and 1 to the Google
                                    // one; any other type is skipped.
                                    when (externalLogin.type) {
                                        0 -> {
                                            view?.onFacebookExternalLogin(externalLogin)
                                        }
                                        1 -> {
                                            view?.onGoogleExternalLogin(externalLogin)
                                        }
                                    }
                                }
                            }

                            // A missing profile or personna list leaves an empty list, so no
                            // personna is preselected.
                            userPersonnas =
                                userProfileResponse.userProfile?.profile?.toModel()?.personnas
                                    ?: arrayListOf()
                            view?.onSuccessGetUserProfile(userProfileResponse.userProfile?.profile?.toModel())
                        }
                        else -> {
                            view?.showError(userProfileResponse.error)
                        }
                    }
                } ?: run {
                    // A failed profile load does not stop the method; the personnas result below
                    // is still handled.
                    getUserRetrieveProfile.throwable?.let {
                        onErrorThrowable(it, true)
                    } ?: run {
                        view?.showGenericError()
                        view?.showEmpty()
                        view?.hideLoader()
                    }
                }

                val getPersonnasResponse = getPersonnas.data as? PersonnasResponse
                getPersonnasResponse?.let { response ->
                    when {
                        response.isSuccess -> {
                            // The response list may be null here, so toModel is called on a
                            // nullable receiver.
                            personnas =
                                ArrayList(response.response?.personnasList.toModel())

                            // With no personnas, the section is hidden and no selection is
                            // applied.
                            if (personnas.isEmpty())
                                view?.showPersonnasLayout(false)
                            else {
                                selectUserPersonnasIfNeeded()
                                view?.onSuccessGetUserPerssonas(personnas)
                            }
                        }
                        else -> {
                            view?.showError(getPersonnasResponse.error)
                        }
                    }
                } ?: run {
                    getPersonnas.throwable?.let {
                        onErrorThrowable(it, true)
                    } ?: run {
                        view?.showGenericError()
                        view?.showEmpty()
                        view?.hideLoader()
                    }
                }

                // Runs after both results are handled, whatever branch each one took.
                view?.hideLoader()
            }
        }
    }

    /**
     * Marks each personna whose id appears in userPersonnas and clears the rest; for example,
     * userPersonnas [2, 5] with personnas 1, 2, 3 leaves only 2 selected. When userPersonnas is
     * empty, the flags stay as mapped.
     */
    private fun selectUserPersonnasIfNeeded() {
        if (userPersonnas.isNotEmpty()) for (persona in personnas) {
            persona.isSelected = userPersonnas?.contains(persona.personna) ?: false
            Timber.d(
                "Goody's -> Profile -> personna from server with id %s is %s",
                persona.personna,
                persona.isSelected
            )
        }
        else
            Timber.d("Goody's -> Profile -> none personna is selected from server")
    }

    /**
     * Flips isSelected on every personna whose id matches, then rebuilds userPersonnasForServer in
     * personnas order. For example, with 2 selected, toggling 3 gives [2, 3], and toggling 2 next
     * gives [3].
     */
    override fun updateSelectedPersonnas(personnaItemId: Int) {
        if (!isViewAttached()) return

        userPersonnasForServer.clear()
        for (persona in personnas) {
            if (persona.personna == personnaItemId)
                persona.isSelected = !persona.isSelected
        }

        for (persona in personnas) {
            Timber.d(
                "Goody's -> Profile -> personna with id %s is %s",
                persona.personna,
                persona.isSelected
            )
            if (persona.isSelected)
                userPersonnasForServer.add(persona.personna)
        }

        view?.updateSelectedPersonnas(personnas)
        // The view receives the rebuilt id list and sets the save button state from it.
        view?.updateSaveButtonState(userPersonnasForServer)
    }

    override fun updateProfile(
        firstName: String?,
        lastName: String?,
        dateOfBirth: String?,
        sex: Int?
    ) {
        if (!isViewAttached()) return

        // The first name is checked before the last name, and the first failure returns before any
        // loader or network call.
        when {
            !firstName.isValidFirstOrLastName() -> {
                view?.showInvalidName()
                return
            }
            !lastName.isValidFirstOrLastName() -> {
                view?.showInvalidSurName()
                return
            }
        }

        uiScope.launch {
            if (!isViewAttached()) return@launch

            view?.showLoader()
            val result = withContext(bgDispatcher) {
                // If interactor is null, result is null, and handling falls through to the generic
                // error and empty state.
                interactor?.updateProfile(
                    firstName,
                    lastName,
                    dateOfBirth,
                    sex,
                    userPersonnasForServer
                )
            }

            val getUserUpdateProfileResponse = result?.data as? CommonResponse
            getUserUpdateProfileResponse?.let {
                when {
                    it.isSuccess -> {
                        // retrieveProfile starts its own coroutine, so onSuccessUpdateProfile runs
                        // before the refreshed profile arrives.
                        retrieveProfile()
                        view?.onSuccessUpdateProfile()
                    }
                    else -> {
                        view?.showError(getUserUpdateProfileResponse.error)
                    }
                }
            } ?: run {
                result?.throwable?.let {
                    // Unlike the load and link paths, this passes false to onErrorThrowable.
                    onErrorThrowable(it, false)
                }?: run {
                    view?.showGenericError()
                    view?.showEmpty()
                }
            }

            view?.hideLoader()
        }
    }

    override fun addExternalLogin(providerID: String?, providerType: String?, title: String?) {
        if (!isViewAttached()) return

        uiScope.launch {
            if (!isViewAttached()) return@launch

            view?.showLoader()
            val addExternalLoginResponse = withContext(bgDispatcher) {
                interactor?.addExternalLogin(providerID, providerType, title)
            }

            val getAddExternalLoginResponse = addExternalLoginResponse?.data as? AddExternalLoginResponse
            getAddExternalLoginResponse?.let {
                when {
                    it.isSuccess -> {
                        // On success, only the profile reload updates the view; no link-specific
                        // success callback is made.
                        retrieveProfile()
                        Timber.d("ProfileEditAccount > External Account Link > Success")
                    }
                    else -> {
                        // Shows the description of the first identity error, or null when the
                        // error list is missing or empty.
                        view?.onExternalAccountLinkedFail(it.addExternalLogin?.identityResult?.errors?.getOrNull(
                            0)?.description)
                    }
                }
            } ?: run {
                addExternalLoginResponse?.throwable?.let {
                    onErrorThrowable(it, true)
                } ?: run {
                    view?.showGenericError()
                    view?.showEmpty()
                }
            }
            view?.hideLoader()
        }
    }

    override fun removeExternalLogin(profileExternalLogin: ProfileExternalLogin?) {
        if (!isViewAttached()) return
        uiScope.launch {
            if (!isViewAttached()) return@launch

            view?.showLoader()
            val getRemoveExternalLoginResponse = withContext(bgDispatcher) {
                interactor?.removeExternalLogin(profileExternalLogin)
            }

            val removeExternalLoginResponse = getRemoveExternalLoginResponse?.data as? CommonResponse
            removeExternalLoginResponse?.let {
                when {
                    removeExternalLoginResponse.isSuccess -> {
                        view?.onSuccessRemoveExternalLogin()
                        // The success callback fires first, then the profile is reloaded so the
                        // unlinked provider drops off.
                        retrieveProfile()
                    }
                    else -> {
                        view?.showError(removeExternalLoginResponse.error)
                    }
                }
            } ?: run {
                getRemoveExternalLoginResponse?.throwable?.let {
                    onErrorThrowable(it, false)
                } ?: run {
                    view?.showGenericError()
                    view?.showEmpty()
                }
            }
            // Runs on every path, after any error view has been shown.
            view?.hideLoader()
        }
    }
}
