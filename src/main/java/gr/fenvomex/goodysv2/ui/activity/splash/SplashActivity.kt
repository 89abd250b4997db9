/*
 * Splash screen that plays four entry animations, builds the presenter from application-wide
 * providers and the injected carousel repository, and starts it with init(). The presenter answers
 * through the SplashView callbacks. goToHomeScreen runs the notification-permission step and then
 * screenRedirect. The update and error dialogs either re-enter that flow, rerun init or open the
 * store page. screenRedirect hands a pending landing deep link to the deep-link provider, which
 * reports back through this activity as DeepLinkInterface. Otherwise it opens the carousel or Home
 * and finishes.
 */
package gr.fenvomex.goodysv2.ui.activity.splash

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import dagger.hilt.android.AndroidEntryPoint
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.orFalse
import gr.fenvomex.goodysv2.data.carousel.CarouselOnBoardingRepository
import gr.fenvomex.goodysv2.mvp.interactor.splash.SplashInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.splash.SplashPresenter
import gr.fenvomex.goodysv2.mvp.presenter.splash.SplashPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.splash.SplashView
import gr.fenvomex.goodysv2.providers.deppLink.DeepLinkInterface
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.carousel.CarouselActivity
import gr.fenvomex.goodysv2.ui.promosLanding.PromosLandingActivity
import javax.inject.Inject

/**
 * Name: SplashActivity
 * Description: Splash screen that initializes the presenter and redirects to the next screen
 **/
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashPresenter>(), SplashView, DeepLinkInterface {

    /**
     * Hilt fills this field during super.onCreate, so onCreate may read it only after that call,
     * as it does when building the presenter.
     */
    @Inject
    lateinit var carouselRepo: CarouselOnBoardingRepository

    companion object {
        /**
         * Matched in onRequestPermissionsResult so that only this request's answer triggers the
         * redirect.
         */
        private const val PERMISSION_REQUEST_CODE = 112
    }
    // region :: LIFECYCLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        initLayout()

        presenter = SplashPresenterImpl(this,
            SplashInteractorImpl(
                GoodysV2Application.get().networkProvider,
                GoodysV2Application.get().sharedPreferencesProvider,
                GoodysV2Application.get().memoryProvider
            ),
            carouselRepo,
            3003023
        )

        // Starts the startup flow; it ends in one of the view callbacks such as goToHomeScreen,
        // the update dialogs or showReloadView.
        presenter?.init()
    }
    // endregion :: LIFECYCLE

    // region :: INITIALIZATION
    private fun initLayout() {
        val slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_inside_bottom_to_top)
        findViewById<AppCompatImageView>(R.id.bottomImageView).startAnimation(slideUpAnimation)

        val showTriangle = AnimationUtils.loadAnimation(this, R.anim.anim_inside_right_to_left)
        findViewById<AppCompatImageView>(R.id.triangleRightImageView).startAnimation(showTriangle)

        val showCircle = AnimationUtils.loadAnimation(this, R.anim.anim_inside_top_left)
        findViewById<AppCompatImageView>(R.id.topLeftImageView).startAnimation(showCircle)

        val showTrapeze = AnimationUtils.loadAnimation(this, R.anim.anim_inside_top_right)
        findViewById<AppCompatImageView>(R.id.topRightImageView).startAnimation(showTrapeze)
    }

    // endregion :: INITIALIZATION

    // region :: VIEW METHODS
    override fun goToHomeScreen() {
        permissions()
    }

    private fun permissions() {
        // Below S_V2 there is no permission step and the flow redirects at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            // When no rationale is due (for example on the first ask), the permission is
            // requested. When a rationale is due, no prompt is shown and the flow goes straight to
            // the redirect.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                getNotificationPermission()
            }else{
                screenRedirect()
            }
        }else{
            screenRedirect()
        }
    }

    private fun getNotificationPermission() {
        try {
            // Strictly greater than S_V2, so on S_V2 itself no request is made and the flow
            // redirects directly. POST_NOTIFICATIONS is a runtime permission from TIRAMISU, the
            // level after S_V2.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), PERMISSION_REQUEST_CODE)
            }else{
                screenRedirect()
            }
        } catch (e: RuntimeException) {
            // The exception is wrapped and rethrown, so it still propagates out of this method.
            throw RuntimeException(e)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is not inspected, so the app continues the same way whether notifications
        // were granted or denied.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            screenRedirect()
        }
    }

    private fun screenRedirect() {
        // A pending landing link opens its promo here; any other pending link stays pending and
        // Home follows it on resume.
        if (GoodysV2Application.get().deepLinkProvider.hasLandingDeepLink()){
            checkDeepLink()
        }else{
            // If there is no presenter, the safe call yields null, and that null goes through
            // orFalse before the branch.
            if (presenter?.shouldShowCarousel().orFalse()) {
                val intent = Intent(this@SplashActivity, CarouselActivity::class.java)
                startActivity(intent)
            } else {
                val intentSplash = Intent(this@SplashActivity, HomeActivity::class.java)
                startActivity(intentSplash)
            }
            // Finishing removes the splash from the back stack, so Back from Carousel or Home does
            // not return here.
            finish()
        }
    }
    override fun showOptionalUpdate(message: String) {
        // "Continue" rejoins the normal flow through goToHomeScreen. The other button opens the
        // store and leaves the splash in place.
        showDialog(
            messageText = message,
            rightButtonText = localized(R.string.Mobile_update_continue_title),
            leftButtonText = localized(R.string.Mobile_force_update_title),
            rightButtonListener = {
                goToHomeScreen()
            },
            leftButtonListener = {
                openAppInGooglePlay()
            }
        )
    }

    override fun showForceUpdate(message: String) {
        // The only button opens the store, so this dialog offers no way onward into the app.
        showDialog(
            messageText = localized(R.string.Mobile_force_update_message),
            rightButtonText = localized(R.string.Mobile_force_update_title),
            rightButtonListener = {
                openAppInGooglePlay()
            }
        )
    }

    override fun showReloadView() {
        // OK reruns presenter init, which retries the whole startup sequence.
        showDialog(
            messageText = localized(R.string.Mobile_generic_error),
            rightButtonText = localized(R.string.Mobile_dialog_error_ok),
            rightButtonListener = {
                presenter?.init()
            }
        )
    }

    override fun landingPromos(landingId:Int) {
        val intent = Intent(this, PromosLandingActivity::class.java)
        // The landing id goes under the "LANDING_ID" key. finish() then drops the splash, as in
        // screenRedirect.
        intent.putExtra("LANDING_ID", landingId)
        startActivity(intent)
        finish()
    }


    /**
     * Open the app's page in google play
     */
    override fun openAppInGooglePlay() {
        // The market: scheme is tried first. If no app handles it, startActivity throws
        // ActivityNotFoundException and the same page opens as a web URL instead.
        try {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.example.storeapp")))
        } catch (e: ActivityNotFoundException) { //if no market installed...
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.storeapp")))
        }
    }


    // endregion :: VIEW METHODS
    fun checkDeepLink() {
        // Passes this activity as the DeepLinkInterface, so the provider's result comes back
        // through its callbacks, such as landingPromos.
        GoodysV2Application.get().deepLinkProvider.getActionFromDeepLinkPath(this)
    }


    /**
     * This DeepLinkInterface callback and the ones below have empty bodies here, so those
     * deep-link actions do nothing on this screen.
     */
    override fun openMyRewards() {

    }

    override fun openStores() {
    }

    override fun openUpgradeToLoyalty() {
    }

    override fun showBasketContainer() {
    }

    override fun showSpecificProductById(categoryId: Long, productID: Long) {
    }

    override fun openOrders() { }

    override fun onBottomNavClicked(position: Int) {
    }
}
