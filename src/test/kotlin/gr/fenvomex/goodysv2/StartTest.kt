package gr.fenvomex.goodysv2

import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.activity.launch.LaunchActivity
import gr.fenvomex.goodysv2.ui.activity.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    @Test
    fun launchOpensSplashWhichGoesHome() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val splashIntent = shadowOf(launch).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splashIntent.component?.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup().get()
        assertNotNull(splash.carouselRepo)
        waitUntil("the splash presenter to go on") { shadowOf(splash).nextStartedActivity?.also {
            println("Splash opens ${it.component?.shortClassName}")
            assertEquals(HomeActivity::class.java.name, it.component?.className)
        } != null }
    }
}
