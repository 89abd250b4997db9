/*
 * Drives the carousel screen that the splash opens, using Robolectric. Items set on the server
 * show in the order given by their order field, not their list order. Each call-to-action button
 * moves on, and the last one leads Home with a deep link pending. On a second start only the
 * repeatable item comes back. Pages are found by the tag f plus their index, which is how
 * ViewPager2's fragment adapter tags its pages.
 */
package gr.fenvomex.goodysv2

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.carousel.CarouselActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class CarouselTest : AppTest() {
    private fun page(carousel: CarouselActivity, index: Int): View {
        // The page fragment's view can appear after setup returns, so the test waits for it; the
        // requireView that follows then has a view to return.
        waitUntil("carousel page $index") { carousel.supportFragmentManager.findFragmentByTag("f$index")?.view != null }
        return carousel.supportFragmentManager.findFragmentByTag("f$index")!!.requireView()
    }

    private fun title(page: View) = page.findViewById<TextView>(R.id.title).text.toString()

    @Test
    fun unseenItemsShowAndTheirButtonsLeadHomeThenOnlyRepeatableOnesComeBack() {
        // The items are listed out of order: Welcome has order 1 and Stores order 2, so page 0
        // must be Welcome and page 1 Stores.
        server.setContent("splash", """[{"title":"Stores","btnTitle":"Find us","link":"/stores","repeatable":true,"order":2},
            {"title":"Welcome","btnTitle":"Next","repeatable":false,"order":1}]""")
        var carousel = Robolectric.buildActivity(CarouselActivity::class.java, leaveSplash(startSplash())).setup().get()
        assertEquals("Welcome", title(page(carousel, 0)))
        page(carousel, 0).findViewById<View>(R.id.ctaButton).performClick()
        val last = page(carousel, 1)
        assertEquals("Stores", title(last))
        last.findViewById<View>(R.id.ctaButton).performClick()
        val deepLinks = GoodysV2Application.get().deepLinkProvider
        // Only the last item has a link, so a pending link here comes from that button's click.
        assertTrue(deepLinks.hasDeepLink())
        assertEquals(HomeActivity::class.java.name, nextScreen(carousel).component?.className)

        // Home takes the link; on the next start only the repeatable item is shown, and skip leads Home.
        deepLinks.setDeepLinkPath(null)
        carousel = Robolectric.buildActivity(CarouselActivity::class.java, leaveSplash(startSplash())).setup().get()
        assertEquals("Stores", title(page(carousel, 0)))
        // On the second start the adapter must hold exactly one page, the repeatable one, because
        // the non-repeatable Welcome has been seen.
        assertEquals(1, carousel.findViewById<ViewPager2>(R.id.pager).adapter!!.itemCount)
        carousel.findViewById<View>(R.id.skipLayout).performClick()
        assertEquals(HomeActivity::class.java.name, nextScreen(carousel).component?.className)
    }
}
