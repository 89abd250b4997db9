/*
 * Drives the app's start-up under Robolectric and checks where it leads. startSplash builds
 * LaunchActivity, takes the intent it starts and builds a SplashActivity from that intent.
 * leaveSplash answers the notification-permission request the splash makes and returns the intent
 * of the screen that follows. Before starting, the tests set the server's version or textConstants
 * content, or take the server down, and then check which dialog, button or next screen appears.
 * Dialogs are found by the fragment tag backstack_global_pop_up, and tests that change server
 * content set it again at their end.
 */
package gr.fenvomex.goodysv2

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.DialogFragment
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.activity.launch.LaunchActivity
import gr.fenvomex.goodysv2.ui.activity.splash.SplashActivity
import gr.fenvomex.goodysv2.ui.carousel.CarouselActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Opens LaunchActivity with [launch] (the app's own launcher intent by default) and returns the splash it starts. */
fun AppTest.startSplash(launch: Intent? = null): SplashActivity {
    // LaunchActivity does not show content here; the intent it starts is checked below and then
    // used as the splash's own intent.
    val splashIntent = nextScreen(Robolectric.buildActivity(LaunchActivity::class.java, launch).setup().get())
    assertEquals(SplashActivity::class.java.name, splashIntent.component?.className)
    return Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup().get()
}

/** Answers the notification-permission request as a user would and returns the intent of the screen the splash opens. */
fun AppTest.leaveSplash(splash: SplashActivity): Intent {
    // In the update and reload tests no request appears while their dialog is up, so this wait
    // also marks the point where start-up got past the server checks.
    waitUntil("the notification permission request") { shadowOf(splash).lastRequestedPermission != null }
    val request = shadowOf(splash).lastRequestedPermission
    // Passing the same request code and permissions back with a grant lets the splash continue as
    // if the user had accepted.
    splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
    return nextScreen(splash)
}

class StartTest : AppTest() {
    /**
     * Null until the pop-up fragment exists and has a view, so the first test can use it to check
     * that no dialog appeared.
     */
    private fun dialogOf(splash: SplashActivity) =
        (splash.supportFragmentManager.findFragmentByTag("backstack_global_pop_up") as? DialogFragment)?.view

    /** Waits for the splash's dialog and returns its button [id] if shown. */
    private fun dialogButton(splash: SplashActivity, id: Int): View? {
        waitUntil("a dialog") { dialogOf(splash) != null }
        // A button that is not VISIBLE comes back as null, which is how the force-update case
        // shows that the left button is absent.
        return dialogOf(splash)!!.findViewById<View>(id).takeIf { it.visibility == View.VISIBLE }
    }

    @Test
    fun launchOpensSplashWhichGoesOnAfterTheStartUpCalls() {
        val splash = startSplash()
        assertNotNull(splash.carouselRepo)
        assertEquals(CarouselActivity::class.java.name, leaveSplash(splash).component?.className)
        val prefs = GoodysV2Application.get().sharedPreferencesProvider
        // The allergen URL and phone-validation settings come from the start-up calls' answers and
        // are stored by the app.
        assertEquals("https://m.foodchain.example/files/ALLERGENS.pdf/", prefs.getAllergenUrl())
        assertNotNull(prefs.getPhoneValidationConfiguration())
        // The text constants are stored in the named shared preferences, keyed by their own names.
        assertEquals("Basket", splash.getSharedPreferences("goodysv2SharedPreferences", 0).getString("Mobile_basket_title", null))
        assertNull(dialogOf(splash))

        // Once the carousel has been seen (its only item is not repeatable) the splash opens Home.
        prefs.setHasSeenSplashCarousel(true)
        // A new splash is started because the carousel flag is read when the splash runs.
        assertEquals(HomeActivity::class.java.name, leaveSplash(startSplash()).component?.className)
    }

    @Test
    fun updateDialogs() {
        // Build 3003023 below the minimum: the force-update dialog offers only the store.
        server.setContent("version", """{"minimum":3003024,"latest":3003024,"message":"Update"}""")
        var splash = startSplash()
        // Minimum and latest are both above the build, so the dialog is the forced one: no left
        // button, and the right button opens the store.
        assertNull(dialogButton(splash, gr.fenvomex.core.R.id.leftButton))
        dialogButton(splash, gr.fenvomex.core.R.id.rightButton)!!.performClick()
        assertEquals("market://details?id=com.example.storeapp", shadowOf(splash).nextStartedActivity.dataString)
        // While the dialog is up no permission request has been made, so the splash has not gone
        // on.
        assertNull(shadowOf(splash).lastRequestedPermission)

        // Below the latest only: the optional-update dialog's continue goes on.
        server.setContent("version", """{"minimum":3000000,"latest":3003024,"message":"Update"}""")
        splash = startSplash()
        // With minimum 3000000 the build passes the minimum and is below latest only, so the left
        // button is present and the right one continues.
        assertNotNull(dialogButton(splash, gr.fenvomex.core.R.id.leftButton))
        dialogButton(splash, gr.fenvomex.core.R.id.rightButton)!!.performClick()
        assertEquals(CarouselActivity::class.java.name, leaveSplash(splash).component?.className)
        // Latest now equals the build, so later starts show no update dialog.
        server.setContent("version", """{"minimum":3000000,"latest":3003023,"message":"Update"}""")
    }

    @Test
    fun failingServerShowsTheReloadDialogWhoseButtonRetries() {
        server.setDown(true)
        val splash = startSplash()
        // The reload button is taken while the server is still down; the click after the server
        // comes back is what retries.
        val reload = dialogButton(splash, gr.fenvomex.core.R.id.rightButton)!!
        assertNull(shadowOf(splash).lastRequestedPermission)
        server.setDown(false)
        reload.performClick()
        assertEquals(CarouselActivity::class.java.name, leaveSplash(splash).component?.className)
    }

    @Test
    fun unsuccessfulTextConstantsStillGoOnPastTheSplash() {
        // An empty JSON object is an unsuccessful text-constants answer, yet the splash still
        // reaches the carousel.
        server.setContent("textConstants", "{}")
        assertEquals(CarouselActivity::class.java.name, leaveSplash(startSplash()).component?.className)
        server.setContent("textConstants", seedContent("textConstants"))
    }
}
