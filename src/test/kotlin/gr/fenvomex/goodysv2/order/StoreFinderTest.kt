/*
 * Covers the take-away store list. Opened from home's store icon, it lists the online stores with
 * distance and travel times, filters them by a search text and lets a store be favoured. Opened
 * with a delivery method, it lets a store be chosen, either from a row or from the store's details
 * screen, which sets the order's store. Every test grants location first, and the Play location
 * shadows supply the position used for distances; results from child screens are passed back with
 * receiveResult.
 */
package gr.fenvomex.goodysv2.order

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import gr.fenvomex.goodysv2.AppTest
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.models.data.takeAway.TakeAwayInstanceModel
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.activity.takeAway.TakeAwayActivity
import gr.fenvomex.goodysv2.ui.activity.takeAway.details.TakeAwayDetailsActivity
import gr.fenvomex.goodysv2.ui.activity.store.map.StoresMapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(shadows = [ShadowFusedLocation::class, ShadowLocationSettings::class], qualifiers = "h3000dp")
class StoreFinderTest : AppTest() {
    /**
     * Runs before each test so every location lookup is allowed.
     */
    @Before
    fun allowLocation() {
        shadowOf(GoodysV2Application.get()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Waits until the adapter holds exactly count items and the last of them is laid out, then
     * returns every row's view so callers can index or search the whole list.
     */
    private fun rows(activity: Activity, count: Int): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.takeAwayAddressesRecyclerView)
        waitUntil("$count stores") { list.adapter?.itemCount == count && list.findViewHolderForAdapterPosition(count - 1) != null }
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun storesFromHomeAreListedByDistanceWithDirectionsFilteredAndFavoured() {
        startUp("maria@example.com")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil("the store icon") { home.findViewById<View>(R.id.storeImageView)?.isShown == true }
        home.findViewById<View>(R.id.storeImageView).performClick()
        val intent = nextScreen(home)
        val stores = Robolectric.buildActivity(TakeAwayActivity::class.java, intent).setup().get()

        val all = rows(stores, 4) // the online stores, open ones first, each group nearest first; distance, driving and walking time
        assertEquals("Athens", all[0].text(R.id.storeNameTextView))
        assertEquals(setOf("Athens", "Piraeus", "Kifisia", "Thessaloniki"), all.map { it.text(R.id.storeNameTextView) }.toSet())
        val line = all.first { it.text(R.id.storeNameTextView) == "Piraeus" }.findViewById<TextView>(R.id.distanceTextView)
        // The line must show a distance in km, a bar, then two minute values for driving and
        // walking time; the text itself is the failure message.
        assertTrue(line.text.toString(), line.isShown && Regex("\\d km \\|.*\\d min.*\\d min").containsMatchIn(line.text))
        // Opened from home, rows have no choose button; the later tests, opened with a delivery
        // method, tap it.
        assertEquals(View.GONE, all[0].findViewById<View>(R.id.chooseStoreButton).visibility)

        val search = stores.findViewById<TextInputEditText>(R.id.searchEditText)
        search.setText("kifis")
        assertEquals(listOf("Kifisia"), rows(stores, 1).map { it.text(R.id.storeNameTextView) })
        // A text that matches nothing is expected to bring back all four stores rather than an
        // empty list.
        search.setText("nowhere")
        rows(stores, 4)
        // Filtering again before clearing checks that an empty text restores the full list from a
        // filtered state.
        search.setText("kifis"); rows(stores, 1)
        search.setText("")
        rows(stores, 4)

        // Looks the row up again on each call, as the list can rebind its views after the tap.
        fun heart() = rows(stores, 4).first { it.text(R.id.storeNameTextView) == "Piraeus" }.findViewById<View>(R.id.favouriteButton)
        heart().performClick()
        waitUntil("the heart") { heart().isSelected }
    }

    @Test
    fun choosingAStoreSetsItForTakeAwayOrDineIn() {
        startUp("maria@example.com")
        val app = GoodysV2Application.get()
        // Take-away (2) lists four stores and dine-in (4) three; the chosen row's displayed name
        // is what storeModel.region is expected to hold.
        for ((method, store) in listOf(2 to "Piraeus", 4 to "Thessaloniki")) {
            val intent = Intent(app, TakeAwayActivity::class.java).putExtra("delivery_method", method)
                .putExtra("InstanceModel", TakeAwayInstanceModel(false, true, true, false))
            val stores = Robolectric.buildActivity(TakeAwayActivity::class.java, intent).setup().get()
            rows(stores, if (method == 2) 4 else 3).first { it.text(R.id.storeNameTextView) == store }.findViewById<View>(R.id.chooseStoreButton).performClick()
            // Choosing a store sets it and finishes the list with RESULT_OK.
            waitUntil("the store to be set") { stores.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(stores).resultCode)
            val state = app.memoryProvider.provideCurrentDeliveryStateModel()
            assertEquals(method, state.deliveryMethod)
            assertEquals(store, state.storeModel.region)
        }
    }

    @Test
    fun storeDetailsAndMapOpenFromTheList() {
        startUp("maria@example.com")
        val app = GoodysV2Application.get()
        val intent = Intent(app, TakeAwayActivity::class.java).putExtra("delivery_method", 2)
            .putExtra("InstanceModel", TakeAwayInstanceModel(false, true, true, true))
        val stores = Robolectric.buildActivity(TakeAwayActivity::class.java, intent).setup().get()
        // Tapping the row itself, not its choose button, opens the store's details.
        rows(stores, 4).first { it.text(R.id.storeNameTextView) == "Piraeus" }.performClick()
        val detailsIntent = nextScreen(stores)
        assertEquals(TakeAwayDetailsActivity::class.java.name, detailsIntent.component?.className)
        val details = Robolectric.buildActivity(TakeAwayDetailsActivity::class.java, detailsIntent).setup().get()
        val hours = details.findViewById<RecyclerView>(R.id.storeDetailsRecyclerView)
        // Eight items: the store's row followed by one per weekday.
        waitUntil("the store and its 7 days") { hours.adapter?.itemCount == 8 && hours.findViewHolderForAdapterPosition(0) != null }
        val heart = { hours.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.favouriteButton) }
        heart().performClick()
        waitUntil("the heart") { heart().isSelected }
        details.findViewById<View>(R.id.chooseStoreButton).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
        // The details screen's result intent goes back to the list, which then sets the store and
        // finishes.
        shadowOf(stores).receiveResult(detailsIntent, Activity.RESULT_OK, shadowOf(details).resultIntent)
        waitUntil("the store to be set") { stores.isFinishing }
        assertEquals("Piraeus", app.memoryProvider.provideCurrentDeliveryStateModel().storeModel.region)

        // The map screen opens with the same stores; without Play services it draws no map.
        val again = Robolectric.buildActivity(TakeAwayActivity::class.java, intent).setup().get()
        rows(again, 4)
        // The top right button opens the map screen for the same stores.
        again.findViewById<View>(R.id.rightButtonImageView).performClick()
        val mapIntent = nextScreen(again)
        val map = Robolectric.buildActivity(StoresMapActivity::class.java, mapIntent).setup().get()
        map.findViewById<View>(R.id.backButtonImageView).performClick()
        assertTrue(map.isFinishing)
    }
}
