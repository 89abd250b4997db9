/*
 * Drives the profile login screen from its password submission to a logged-in session. userLogin
 * either logs in straight away or first checks a migrated account's status. A successful login
 * then runs a fixed chain: save the preferred language, fetch the user profile, then load delivery
 * state, favourite products and store details before the user is marked logged in. Each step
 * launches in uiScope, runs interactor calls on bgDispatcher, and rechecks that the view is
 * attached after every suspension, because the view may detach while a request is in flight.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.profile.login

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.login.ProfileLoginInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.login.ProfileLoginView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * username, isMigratedUser and userExists are fixed when the presenter is built, so the screen's
 * login path is chosen at construction.
 */
class ProfileLoginPresenterImpl(
    view: ProfileLoginView,
    interactor: ProfileLoginInteractor,
    private val username: String,
    private val isMigratedUser : Boolean,
    private val userExists : Boolean
) : BasePresenter<ProfileLoginView, ProfileLoginInteractor>(view, interactor), ProfileLoginPresenter {

    /**
     * Warns only when a username was supplied and userExists is true; in every other case it does
     * nothing.
     */
    override fun checkUser() {
        if (!isViewAttached()) {
            return
        }

        if(username.isNotEmpty()){
            if(userExists){
                view?.showUserAlreadyExists(username)
            }
        }
    }

    override fun userLogin(password: String) {
        if (!isViewAttached()) {
            return
        }
        // Migrated accounts must pass the status check in checkMigratedUser before loginUser runs.
        if(isMigratedUser){
            checkMigratedUser(password)
        } else {
            loginUser(password)
        }
    }

    private fun loginUser(password: String){
        if (!isViewAttached()) {
            return
        }
        // The loader shown here stays visible after a successful login; getCurrentState or a
        // profile failure hides it later in the chain.
        uiScope.launch {
            view?.showLoader()
            val result = withContext(bgDispatcher) { interactor?.onUserLogin(username, password) }
            if (!isViewAttached()) {
                return@launch
            }
            if(result?.data != null){
                setPreferenceLanguageFromSharedPrefs()
            } else {
                // An HTTP 400 is treated as wrong credentials, for example a 400 leads to
                // invalidCredentials while a 500 goes to onErrorThrowable; every failure also
                // clears the logged-in flag.
                result?.throwable?.let { error ->
                    interactor?.setUserLoggedIn(false)
                    if (error is HttpException) {
                        val code = error.code()
                        if (code == 400) {
                            view?.invalidCredentials()
                            view?.hideLoader()
                            return@launch
                        }
                    }
                    onErrorThrowable(error, false)
                    view?.hideLoader()
                } ?: run {
                    interactor?.setUserLoggedIn(false)
                    view?.showGenericError()
                    view?.hideLoader()
                }
            }
        }
    }

    // Migrated accounts are logged in only once their status is verified
    private fun checkMigratedUser(password: String) {
        if (!isViewAttached()) {
            return
        }

        uiScope.launch {
            view?.showLoader()
            val result = withContext(bgDispatcher) {
                interactor?.getMigratedUserCheckStatusAsync(username, password)
            }
            if (!isViewAttached()) {
                return@launch
            }
            val customerStatusModel = result?.data
            if (customerStatusModel != null) {
                val isVerified = customerStatusModel.isVerifiedStatus()
                // loginUser starts its own coroutine and shows the loader again, so the loader is
                // not hidden on this path.
                if (isVerified) {
                    loginUser(password)
                } else {
                    view?.hideLoader()
                    // The password is handed to the view so the non-verified flow can continue
                    // without asking for it again; any other unverified status gets a generic
                    // error.
                    if (customerStatusModel.isNonVerifiedStatus()) {
                         view?.onUserNonVerified(username,customerStatusModel.isNonVerifiedStatus(), password)
                    }  else {
                        interactor?.setUserLoggedIn(false)
                        view?.showGenericError()
                    }
                }
            } else {
                result?.throwable?.let { error ->
                    interactor?.setUserLoggedIn(false)
                    onErrorThrowable(error, false)
                    // Unlike loginUser, this path reports the error twice: through
                    // onErrorThrowable and again with its localized message.
                    view?.showError(error.localizedMessage)
                    view?.hideLoader()
                } ?: run {
                    interactor?.setUserLoggedIn(false)
                    view?.showGenericError()
                    view?.hideLoader()
                }
            }
        }
    }

    /**
     * The result of saving the language is not checked, so the profile fetch runs whether or not
     * it succeeded.
     */
    private fun setPreferenceLanguageFromSharedPrefs(){
        uiScope.launch {
            withContext(bgDispatcher) { interactor?.setPreferenceLanguageAsync(getPreferenceLanguageId()) }
            if (!isViewAttached()) {
                return@launch
            }
            getUserProfile()
        }
    }

    fun getPreferenceLanguageId() : Int {
        // Uses 1 when the interactor is null or returns no id.
        return interactor?.getPreferenceLanguageId() ?: 1
    }

    private fun getUserProfile(){
        if (!isViewAttached()) {
            return
        }
        uiScope.launch {
            val result = withContext(bgDispatcher) { interactor?.getUserProfile() }
            if (!isViewAttached()) {
                return@launch
            }
            // The elvis chain tries data first, then the exception, then falls back to only hiding
            // the loader.
            result?.data?.let { userProfileModel ->
                if(userProfileModel.isSuccess){
                    getCurrentState()
                } else {
                    view?.onLoginFail(userProfileModel.error)
                    interactor?.setUserLoggedIn(false)
                    view?.hideLoader()
                }
            } ?: result?.throwable?.let { error ->
                onErrorThrowable(error, false)
                view?.hideLoader()
            } ?: run {
                view?.hideLoader()
            }
        }
    }

    private fun getCurrentState() {
        if (!isViewAttached()) {
            return
        }

        uiScope.launch {
            view?.showLoader()
            // These three requests run one after another, and all of them finish before any result
            // is checked.
            val result = withContext(bgDispatcher) { interactor?.getCurrentDeliveryState() }
            val getFavoriteProductsResult = withContext(bgDispatcher) { interactor?.getFavoriteProducts() }
            val storeDetailsAsyncResult = withContext(bgDispatcher) { interactor?.getStoreDetailsAsync() }
            if (!isViewAttached()) {
                return@launch
            }
            // Only the delivery state decides success: favourites are stored only when present,
            // and store details are injected even when null.
            result?.data?.let { success ->
                if (success) {
                    val favoriteProductList = getFavoriteProductsResult?.data
                    if(favoriteProductList != null){
                        interactor?.setFavoriteProducts(favoriteProductList)
                    }
                    val storeDetailsResponse = storeDetailsAsyncResult?.data
                    interactor?.injectStoreDetailsResponse(storeDetailsResponse)
                    interactor?.setUserLoggedIn(true)
                    view?.onLoginSuccess()
                } else {
                    view?.showGenericError()
                }
            } ?: result?.throwable?.let { error ->
                onErrorThrowable(error, false)
            }
            // Runs on every path that reaches it, including when result is null.
            view?.hideLoader()
        }
    }


}
