/*
 * Covers the delivery-method screen reached from home's order button. Take-away first goes through
 * the store picker; once a store is set, the next order names that store and jumps straight to the
 * categories. With location granted and the Play location shadows answering, dine-in opens the
 * welcome screen for the nearest store, and continuing sets it. Order state is shared through the
 * app's memoryProvider across separate HomeActivity instances, and each screen's result is handed
 * back to home by hand with receiveResult.
 */
package gr.fenvomex.goodysv2.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import gr.fenvomex.goodysv2.AppTest
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.ui.activity.addresses.AddressesActivity
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.fragment.home.deliveryMethod.DeliveryMethodFragment
import gr.fenvomex.goodysv2.ui.fragment.home.product.category.ProductCategoryFragment
import gr.fenvomex.goodysv2.mvp.interactor.home.deliveryMethod.DeliveryMethodInteractorImpl
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.Manifest
import gr.fenvomex.goodysv2.ui.activity.dineIn.DineInWelcomeActivity

@Config(shadows = [ShadowFusedLocation::class, ShadowLocationSettings::class], qualifiers = "h3000dp")
class DeliveryMethodTest : AppTest() {
    private fun openDeliveryMethod(home: HomeActivity): DeliveryMethodFragment {
        waitUntil("the order button") { home.findViewById<View>(R.id.orderButton)?.isShown == true }
        home.findViewById<View>(R.id.orderButton).performClick()
        var fragment: DeliveryMethodFragment? = null
        // waitUntil only takes a condition, so the found fragment is captured with also as a side
        // effect; find also searches child fragment managers and returns only a visible fragment.
        waitUntil("the delivery method screen") { find<DeliveryMethodFragment>(home).also { fragment = it } != null }
        return fragment!!
    }

    @Test
    fun takeAwayGoesThroughTheStorePickerThenReusesTheRecentStore() {
        startUp("maria@example.com")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val method = openDeliveryMethod(home).requireView()
        method.findViewById<View>(R.id.takeawayMaterialButton).performClick()
        val picker = nextScreen(home)
        assertEquals(AddressesActivity::class.java.name, picker.component?.className)
        // The take-away button passes 2 as the delivery method; the -1 default makes a missing
        // extra fail.
        assertEquals(2, picker.getIntExtra("delivery_method", -1))

        // The picker sets a store and answers OK: the categories open.
        val app = GoodysV2Application.get()
        // The picker's own screen is skipped: the store is set through the interactor, and home
        // gets the OK result the picker would return.
        runBlocking { DeliveryMethodInteractorImpl(app.networkProvider, app.sharedPreferencesProvider, app.memoryProvider).setStore(1, false, 2) }
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, null)
        waitUntil("the product categories") { find<ProductCategoryFragment>(home) != null }

        // Next order (app opened again): the recent store is named and a tap goes straight to the categories.
        val next = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val again = openDeliveryMethod(next).requireView()
        val label = again.findViewById<TextView>(R.id.takeawayLabelTextView)
        waitUntil("the recent store's name") { label.isShown }
        // Athens is the name expected for the store set through the interactor above.
        assertEquals("Athens", label.text.toString())
        again.findViewById<View>(R.id.takeawayMaterialButton).performClick()
        waitUntil("the product categories") { find<ProductCategoryFragment>(next) != null }
        // No activity was started, so the second tap did not go through the picker.
        assertEquals(null, shadowOf(next).nextStartedActivity)
        assertEquals(2, app.memoryProvider.provideCurrentDeliveryStateModel().deliveryMethod)
    }

    @Test
    fun dineInWelcomesTheGuestToTheNearestStoreAndContinueSetsIt() {
        startUp()
        // Location permissions are granted so the dine-in path can read the last known fix from
        // ShadowFusedLocation.
        shadowOf(GoodysV2Application.get()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val method = openDeliveryMethod(home).requireView()
        assertEquals(View.VISIBLE, method.findViewById<View>(R.id.dineInContainer).visibility)
        // Two passes through the welcome screen: the first is dismissed with the close button and
        // the second is continued. Each pass taps dine-in again and forwards whatever result code
        // the welcome screen set, so only the state after both passes is checked.
        for (answer in listOf(R.id.closeImageView, R.id.continueButton)) {
            method.findViewById<View>(R.id.dineInMaterialButton).performClick()
            val intent = nextScreen(home)
            assertEquals("Syntagma", intent.getStringExtra("dine_in_nearest_store"))
            val welcome = Robolectric.buildActivity(DineInWelcomeActivity::class.java, intent).setup().get()
            assertTrue(welcome.findViewById<TextView>(R.id.dineInWelcomeSubtitle).text.endsWith(" Syntagma"))
            welcome.findViewById<View>(answer).performClick()
            shadowOf(home).receiveResult(intent, shadowOf(welcome).resultCode, null)
        }
        waitUntil("the product categories") { find<ProductCategoryFragment>(home) != null }
        val state = GoodysV2Application.get().memoryProvider.provideCurrentDeliveryStateModel()
        assertEquals(4, state.deliveryMethod)
        assertEquals("Syntagma", state.storeModel.name)

        // The store picker opened on its Dine-in tab looks up the nearest store at once.
        val picker = Robolectric.buildActivity(AddressesActivity::class.java, Intent().putExtra("delivery_method", 4)).setup().get()
        assertEquals("Syntagma", nextScreen(picker).getStringExtra("dine_in_nearest_store"))
    }
}
