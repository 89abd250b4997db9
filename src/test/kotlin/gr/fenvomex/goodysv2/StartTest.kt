package gr.fenvomex.goodysv2

import android.content.pm.PackageManager
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.activity.launch.LaunchActivity
import gr.fenvomex.goodysv2.ui.activity.splash.SplashActivity
import gr.fenvomex.goodysv2.ui.carousel.CarouselActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    @Test
    fun launchOpensSplashWhichGoesOnAfterTheStartUpCalls() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val splashIntent = nextScreen(launch)
        assertEquals(SplashActivity::class.java.name, splashIntent.component?.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup().get()
        assertNotNull(splash.carouselRepo)
        // The system's notification-permission dialog, answered as a user would.
        waitUntil("the notification permission request") { shadowOf(splash).lastRequestedPermission != null }
        val request = shadowOf(splash).lastRequestedPermission
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))

        val next = nextScreen(splash).component?.className
        println("Splash opens $next")
        assertTrue(next in listOf(HomeActivity::class.java.name, CarouselActivity::class.java.name))
    }
}
