/*
 * Runs the app's startup sequence behind the splash screen and decides whether to block on an
 * update, show an optional one, or load startup data and go to the home screen. `init` starts the
 * stored-language lookup in its own coroutine, fetches the onboarding carousel and runs a version
 * check, then waits a fixed delay before choosing an outcome. The data path goes `initViews` →
 * `getProfileSettings` (text constants, phone validation, tracker order, content pages) →
 * `getCurrentState` (store details, favorites) → `goToHomeScreen`. Each step launches on the UI
 * scope and does its work on `bgDispatcher`. It checks `isViewAttached` again after each
 * suspension. The only state held here is `language`, which the preference coroutine writes and
 * `initViews` reads.
 */
package gr.fenvomex.goodysv2.mvp.presenter.splash

import com.google.firebase.crashlytics.FirebaseCrashlytics
import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.data.carousel.CarouselOnBoardingRepository
import gr.fenvomex.goodysv2.mvp.interactor.splash.SplashInteractor
import gr.fenvomex.goodysv2.mvp.view.splash.SplashView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * `buildNumber` is the value sent to the version check. `carouselRepo` is used both during startup
 * and by `shouldShowCarousel`.
 */
class SplashPresenterImpl(
    view: SplashView,
    interactor: SplashInteractor,
    private val carouselRepo: CarouselOnBoardingRepository,
    val buildNumber : Int
) : BasePresenter<SplashView, SplashInteractor>(view, interactor), SplashPresenter {

    companion object {
        /**
         * The delay in milliseconds, applied after the version check returns. The splash therefore
         * stays up at least three seconds longer than the check takes.
         */
        const val SPLASH_DELAY = 3000L
    }

    /**
     * Language id used when no stored preference is found. The preference coroutine replaces it
     * and `getProfileSettings` receives it as `languageID`.
     */
    private var language = 1

    override fun init() {
        if (!isViewAttached()) return

        // This launches a separate coroutine and returns at once. `init` does not wait for the
        // language lookup to finish.
        getPreferenceLanguage()

        getInteractor()?.resetAlreadyShownStoreAvailabilityMessage()

        getUiScope().launch {
            view?.showLoader()
            // The carousel fetch runs directly in the UI coroutine, before the version check
            // starts.
            carouselRepo.fetchOnBoardingCarousel()

            val versionCheck = withContext(bgDispatcher) {
                interactor?.versionCheckAsync(buildNumber)
            }

            // The view can detach while the background call is suspended, so it is checked again
            // before continuing.
            if (!isViewAttached()) return@launch

            delay(SPLASH_DELAY)

            if (!isViewAttached()) return@launch

            // This flag makes the code reach exactly one outcome: an update prompt or `initViews`.
            var splashHandled = false

            if (versionCheck?.data != null) {
                val versionCheckResponse = versionCheck.data
                // A force update takes priority over everything else and stops startup here.
                if (versionCheckResponse.isForceUpdate) {
                    view?.let {
                        it.showForceUpdate(versionCheckResponse.message)
                        splashHandled = true
                    }
                } else if (versionCheckResponse.isOptionalUpdate == false) {
                    initViews()
                    splashHandled = true
                } else {
                    view?.let {
                        it.showOptionalUpdate(versionCheckResponse.message)
                        splashHandled = true
                    }
                }
            }

            // A failed version check does not block startup. It is logged and the app continues as
            // if no update were needed.
            if (!splashHandled && versionCheck?.throwable != null) {
                Timber.d(versionCheck?.throwable)
                initViews()
                splashHandled = true
            }

            // This covers a `null` result, for example when no interactor is present or neither
            // data nor throwable came back.
            if (!splashHandled) {
                initViews()
            }
            view?.hideLoader()
        }
    }

    private fun getPreferenceLanguage() {
        if (!isViewAttached()) return

        getUiScope().launch {
            view?.showLoader()

            val preferenceLanguageId = withContext(bgDispatcher) {
                interactor?.getPreferenceLanguageAsync()
            }

            if (!isViewAttached()) return@launch

            var languageHandled = false
            if (preferenceLanguageId?.data != null) {
                val preferenceLanguageIdResponse = preferenceLanguageId.data
                // The stored language is used and persisted only when an id is present. Otherwise
                // `language` stays at its default.
                if (preferenceLanguageIdResponse.languageIdResponse?.languageId != null) {
                    language = preferenceLanguageIdResponse.languageIdResponse?.languageId ?: language
                    interactor?.let {
                        it.setPreferenceLanguageId(language)
                        languageHandled = true
                    }
                }
            }

            // A failed lookup is only logged, and startup continues with the current `language`.
            if (!languageHandled && preferenceLanguageId?.throwable != null) {
                Timber.d(preferenceLanguageId.throwable)
            }

            view?.hideLoader()
        }
    }

    private fun initViews() {
        if (!isViewAttached()) return

        // Logged-in users load profile settings only. Guests also get a separate active-order
        // lookup. The guest coroutine shows and hides the loader around calls that launch their
        // own coroutines, so it does not wait for them.
        if (interactor?.isUserLoggedIn() == true) {
            getProfileSettings(language)
        } else {
            getUiScope().launch {
                view?.showLoader()
                getProfileSettings(language)
                getActiveTrackerOrder()
                view?.hideLoader()
            }
        }
    }

    // Get User Profile
    private fun getProfileSettings(languageID: Int) {
        if (!isViewAttached()) return

        getUiScope().launch {
            interactor?.let {interactor ->
                if (interactor.isUserLoggedIn()) {
                    // For a logged-in user the profile is loaded first. After this load only view
                    // attachment is checked before continuing.
                    val profile = withContext(bgDispatcher) {
                        interactor.getUserProfile()
                    }

                    if (!isViewAttached()) return@launch
                }

                // These calls run one after another on the background dispatcher, each finishing
                // before the next starts.
                val activeTrackerOrder = withContext(bgDispatcher) {
                    interactor.getActiveTrackerOrder()
                }

                val storeSettings = withContext(bgDispatcher) {
                    interactor.getSettings()
                }

                val phoneValidation = withContext(bgDispatcher) {
                    interactor.getPhoneValidationConfiguration()
                }

                val contentPages = withContext(bgDispatcher) {
                    interactor.getContentPages()
                }

                val textConstants = withContext(bgDispatcher) {
                    this@SplashPresenterImpl.interactor?.getTextConstantsAsync(languageID, true)
                }

                if (!isViewAttached()) return@launch

                var activeTrackOrderHandled = false
                // Missing tracker data is treated the same as having no active order: the flag is
                // cleared and the seen-steps record is reset.
                if (activeTrackerOrder?.data != null) {
                    if (activeTrackerOrder.data.hasActiveOrder) {
                        interactor.setHasActiveTrackOder(true)
                        activeTrackOrderHandled = true
                    } else {
                        interactor.setHasActiveTrackOder(false)
                        interactor.resetTrackOrderAllReadyStepsSeen()
                        activeTrackOrderHandled = true
                    }
                }


                if (!activeTrackOrderHandled) {
                    view?.hideLoader()
                    interactor.setHasActiveTrackOder(false)
                    interactor.resetTrackOrderAllReadyStepsSeen()
                }

                var textConstantsHandled = false
                // If data is present but `isSuccess` is `false`, a generic error is shown and the
                // failure recorded, but startup continues. Only missing data stops the flow.
                if (textConstants?.data != null) {
                    if (!textConstants.data.isSuccess) {
                        view?.showGenericError()
                        // The failure goes to Crashlytics with a short label. The response
                        // throwable is attached as the cause, or a descriptive `Throwable` when
                        // there is none.
                        FirebaseCrashlytics.getInstance().recordException(
                            Throwable(
                                "3", textConstants.throwable
                                    ?: Throwable("textConstantsResponse isSuccess is false")
                            )
                        )
                        view?.hideLoader()
                    } else {
                        this@SplashPresenterImpl.interactor?.setupTextConstants(textConstants.data.textConstantsList?.textConstantList)
                    }
                    textConstantsHandled = true
                }

                // Without text constants the user gets a reload view, and nothing further in this
                // coroutine runs.
                if (!textConstantsHandled) {
                    view?.hideLoader()
                    view?.showReloadView()
                    FirebaseCrashlytics.getInstance().recordException(
                        Throwable(
                            "4", textConstants?.throwable
                                ?: Throwable("textConstantsResponse 2")
                        )
                    )
                    return@launch
                }

                var phoneValidationHandled = false
                // This follows the same pattern as text constants: an unsuccessful response shows
                // an error but continues, while missing data shows the reload view and stops.
                if (phoneValidation?.data != null) {
                    if (!phoneValidation.data.isSuccess) {
                        view?.showGenericError()
                        view?.hideLoader()
                        FirebaseCrashlytics.getInstance().recordException(
                            Throwable(
                                "5", phoneValidation.throwable
                                    ?: Throwable("phoneValidationResponse isSuccess is false")
                            )
                        )
                    } else {
                        this@SplashPresenterImpl.interactor?.setPhoneValidation(phoneValidation.data)
                    }
                    phoneValidationHandled = true
                }

                if (!phoneValidationHandled) {
                    view?.hideLoader()
                    view?.showReloadView()
                    FirebaseCrashlytics.getInstance().recordException(
                        Throwable(
                            "6", phoneValidation.throwable
                                ?: Throwable("phoneValidationResponse 2")
                        )
                    )
                    return@launch
                }

                // `getCurrentState` is started in its own coroutine before content pages are
                // checked. It runs whether or not the allergen check below succeeds.
                getCurrentState()

                var contentPagesHandled = false
                if (contentPages?.data?.contentResponse?.allergens?.externalUrl != null) {
                    // A trailing slash is appended to the allergen URL before it is stored.
                    interactor.setAllergenUrl(contentPages.data.contentResponse.allergens.externalUrl + "/")
                    contentPagesHandled = true
                }

                if (!contentPagesHandled) {
                    view?.hideLoader()
                    view?.showReloadView()
                    FirebaseCrashlytics.getInstance().recordException(
                        Throwable(
                            "8", contentPages?.throwable
                                ?: Throwable("contentPagesResponse 2")
                        )
                    )
                    return@launch
                }
            }
        }
    }

    /**
     * Delegates to the repository that `init` filled via `fetchOnBoardingCarousel`.
     */
    override fun shouldShowCarousel(): Boolean {
        return carouselRepo.shouldShowCarousel()
    }

    private fun getCurrentState() {
        if (!isViewAttached()) return

        getUiScope().launch {
            view?.showLoader()
            val deliveryState = withContext(bgDispatcher) {
                interactor?.getCurrentDeliveryState()
            }

            if (!isViewAttached()) return@launch

            var currentStateHandled = false
            if (deliveryState?.data != null) {
                // Here `data` is a `Boolean`. A value of `false` shows the reload view and records
                // a failure without navigating.
                if (!deliveryState.data) {
                    view?.showReloadView()
                    FirebaseCrashlytics.getInstance().recordException(
                        Throwable(
                            "9", Throwable("getCurrentDeliveryState isSuccess is false")
                        )
                    )
                    currentStateHandled = true
                } else {
                    val storeDetailsResult = withContext(bgDispatcher) {
                        interactor?.getStoreDetailsAsync()
                    }

                    if (!isViewAttached()) return@launch

                    // Store details are passed on even when `data` is `null`.
                    interactor?.injectStoreDetailsResponse(storeDetailsResult?.data)
                    val favoriteProducts = withContext(bgDispatcher) {
                        interactor?.getFavoriteProducts()
                    }
                    // When no favorites come back, an empty list is stored, so later readers
                    // always find a list.
                    interactor?.let {
                        favoriteProducts?.data?.let { products ->
                            it.setFavoriteProducts(products)
                        } ?: it.setFavoriteProducts(listOf())
                    }

                    // Navigation to home happens only on this path, after store details and
                    // favorites are in place.
                    view?.let {
                        it.goToHomeScreen()
                        currentStateHandled = true
                    }
                }
            }

            // Crashlytics receives `throwable`, while `error` goes to the base error handler with
            // `false`.
            if (!currentStateHandled && deliveryState?.error != null) {
                FirebaseCrashlytics.getInstance().recordException(Throwable("10", deliveryState.throwable))
                onErrorThrowable(deliveryState.error, false)
            }

            view?.hideLoader()
        }
    }

    private fun getActiveTrackerOrder() {
        if (!isViewAttached()) return

        getUiScope().launch {
            view?.showLoader()
            val trackerOrder = withContext(bgDispatcher) {
                interactor?.getActiveTrackerOrder()
            }

            if (!isViewAttached()) return@launch

            var trackerOrderHandled = false
            if (trackerOrder?.data != null) {
                // The flag is set to `true` first and then overwritten by the branch below, so the
                // final value depends on `hasActiveOrder`.
                interactor?.setHasActiveTrackOder(true)

                if (trackerOrder.data.hasActiveOrder) {
                    interactor?.let {
                        it.setHasActiveTrackOder(true)
                        trackerOrderHandled = true
                    }
                } else {
                    interactor?.setHasActiveTrackOder(false)
                    interactor?.let {
                        it.resetTrackOrderAllReadyStepsSeen()
                        trackerOrderHandled = true
                    }
                }
            }

            // On failure the user is treated as having no active order, with seen steps reset.
            if (!trackerOrderHandled && trackerOrder?.throwable != null) {
                interactor?.setHasActiveTrackOder(false)
                interactor?.resetTrackOrderAllReadyStepsSeen()
            }

            view?.hideLoader()
        }
    }
}
