/*
 * Follows a landing deep link from the splash screen to the promo landing, then from the landing's
 * button to Home. It then checks that a landing link set on Home opens the landing again over it.
 */
package gr.fenvomex.goodysv2

import android.content.Intent
import android.widget.TextView
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.activity.launch.LaunchActivity
import gr.fenvomex.goodysv2.ui.promosLanding.PromosLandingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class PromosLandingTest : AppTest() {
    @Test
    fun landingLinkOpensThePromoWhoseButtonSetsItsLinkAndGoesHome() {
        val app = GoodysV2Application.get()
        // The splash is started with the link in its ONESIGNAL_ID extra; leaveSplash gives the
        // Intent of the screen after the splash.
        val landingIntent = leaveSplash(startSplash(Intent(app, LaunchActivity::class.java).putExtra("ONESIGNAL_ID", "/landing?id=1")))
        assertEquals(PromosLandingActivity::class.java.name, landingIntent.component?.className)
        // The landing id comes from the link's id=1; -1 would mean the extra is missing.
        assertEquals(1, landingIntent.getIntExtra("LANDING_ID", -1))

        val landing = Robolectric.buildActivity(PromosLandingActivity::class.java, landingIntent).setup().get()
        val button = landing.findViewById<TextView>(R.id.nextButton)
        waitUntil("the promo") { button.text.toString() == "Order now" }
        assertEquals("Free dessert", landing.findViewById<TextView>(R.id.titleTxtV).text.toString())
        button.performClick()
        // The button stores a deep link before going to Home.
        assertTrue(app.deepLinkProvider.hasDeepLink())
        val home = Robolectric.buildActivity(HomeActivity::class.java, nextScreen(landing)).setup().get()

        // A /landing link followed on Home (as a carousel item, a loyalty CTA or a mission sets it) opens the landing over Home.
        app.deepLinkProvider.setDeepLinkPath("/landing?id=1")
        home.checkDeepLink()
        val again = nextScreen(home)
        assertEquals(PromosLandingActivity::class.java.name, again.component?.className)
        assertEquals(1, again.getIntExtra("LANDING_ID", -1))
        // Home stays open under the landing.
        assertFalse(home.isFinishing)
    }
}
