/*
 * Tests adding a delivery address in AddDeliveryAddressActivity, whose steps are fragments: search
 * or manual entry, then a map, then a confirm form, or an unavailable screen when no store serves
 * the address. searchAndConfirm and confirmFromMap locate each step with find and tap its Next,
 * and return the confirm form's view for the tests to fill. A logged-in user must give the door
 * bell, the floor and an address type. A guest picks prefecture, municipality and neighbourhood in
 * a separate picker activity, whose result is handed back by hand. Success finishes the activity
 * with RESULT_OK and updates the in-memory delivery state.
 */
package gr.fenvomex.goodysv2.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import gr.fenvomex.goodysv2.ui.activity.addresses.add.delivery.details.DeliveryAddAddressSearchDetailsActivity
import gr.fenvomex.goodysv2.ui.fragment.addresses.delivery.search.add.DeliveryAddAddressFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import gr.fenvomex.goodysv2.AppTest
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.ui.activity.addresses.AddressesActivity
import gr.fenvomex.goodysv2.ui.activity.addresses.add.delivery.AddDeliveryAddressActivity
import gr.fenvomex.goodysv2.ui.fragment.addresses.delivery.confirmAddress.DeliveryConfirmAddressFragment
import gr.fenvomex.goodysv2.ui.fragment.addresses.delivery.map.DeliveryMapAddressFragment
import gr.fenvomex.goodysv2.ui.fragment.addresses.delivery.unavailable.DeliveryUnavailableAddressFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@Config(shadows = [ShadowCameraUpdateFactory::class], qualifiers = "h3000dp")
class AddDeliveryAddressTest : AppTest() {
    /**
     * An explicit intent to the activity's own class with no extras, so the screen is not opened
     * from the addresses picker.
     */
    private fun open(): AddDeliveryAddressActivity = Robolectric.buildActivity(AddDeliveryAddressActivity::class.java,
        Intent(GoodysV2Application.get(), AddDeliveryAddressActivity::class.java)).setup().get()

    /** Searches [term], picks the first suggestion and goes on from the map to the confirm step. */
    private fun searchAndConfirm(add: AddDeliveryAddressActivity, term: String): View {
        add.findViewById<EditText>(R.id.searchEditText).setText(term)
        val list = add.findViewById<RecyclerView>(R.id.searchAddressRecyclerView)
        // A row exists only after the suggestions arrive and the list lays them out, so waiting on
        // position 0 covers both.
        waitUntil("suggestions for $term") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return confirmFromMap(add)
    }

    private fun confirmFromMap(add: AddDeliveryAddressActivity): View {
        var map: DeliveryMapAddressFragment? = null
        // The also-assignment keeps the fragment found by the last check, so it is not looked up
        // again after the wait.
        waitUntil("the map step") { find<DeliveryMapAddressFragment>(add).also { map = it } != null }
        map!!.requireView().findViewById<View>(R.id.nextButton).performClick()
        var confirm: DeliveryConfirmAddressFragment? = null
        waitUntil("the confirm step") { find<DeliveryConfirmAddressFragment>(add).also { confirm = it } != null }
        return confirm!!.requireView()
    }

    /**
     * Each detail row contains an input with the shared id detailValueEditTextView, so the row's
     * own id picks which input is meant.
     */
    private fun View.field(layout: Int) = findViewById<View>(layout).findViewById<EditText>(R.id.detailValueEditTextView)

    @Test
    fun searchedAddressIsConfirmedAndBecomesTheDeliveryAddress() {
        startUp("maria@example.com")
        val add = open()
        // Fewer than 3 characters ask for nothing.
        add.findViewById<EditText>(R.id.searchEditText).setText("Er ")
        // Two seconds of main-looper time give any delayed search a chance to run, so an empty
        // list then means none was made for this text.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, add.findViewById<RecyclerView>(R.id.searchAddressRecyclerView).adapter!!.itemCount)

        val confirm = searchAndConfirm(add, "Ermou 10")
        val button = confirm.findViewById<View>(R.id.confirmAddressButton)
        // Each pass fills the field the previous pop-up asked for and expects the next one: with
        // nothing filled the pop-up names the door bell, after the door bell the floor, after the
        // floor the address type.
        for ((fill, missing) in listOf(null to R.string.Mobile_delivery_confirm_missing_door_bell,
            R.id.doorBellLayout to R.string.Mobile_delivery_confirm_missing_floor,
            R.id.floorLayout to R.string.Mobile_delivery_confirm_missing_address_type)) {
            fill?.let { confirm.field(it).setText("2") }
            button.performClick()
            waitUntil("the missing-field pop-up") { popUpMessage(add) == missing.localized() }
        }
        // The Home chip supplies the address type, the last field a logged-in user must give.
        confirm.findViewById<View>(R.id.homeChip).performClick()
        button.performClick()
        waitUntil("the address to be saved") { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        val state = GoodysV2Application.get().memoryProvider.provideCurrentDeliveryStateModel()
        // The same delivery_method value that opens the picker's Delivery tab in the last test.
        assertEquals(1, state.deliveryMethod)
        // The street comes from the first suggestion for Ermou 10.
        assertEquals("Ermou", state.profileAddressesModel.street)
    }

    @Test
    fun aGuestEntersTheAddressByPrefectureMunicipalityAndNeighbourhood() {
        startUp()
        val add = open()
        add.findViewById<View>(R.id.addAddressButton).performClick()
        var manual: DeliveryAddAddressFragment? = null
        waitUntil("the manual entry") { find<DeliveryAddAddressFragment>(add).also { manual = it } != null }
        val screen = manual!!.requireView()
        val (municipality, neighbourhood, next) = listOf(R.id.municipalityTextView, R.id.neighborhoodTextView, R.id.nextButton).map { screen.findViewById<View>(it) }
        // Municipality, neighbourhood and Next start disabled; each field is enabled once the
        // choice before it has been made.
        assertEquals(listOf(false, false, false), listOf(municipality, neighbourhood, next).map { it.isEnabled })
        for ((field, choice) in listOf(R.id.prefectureTextView to "Attiki", R.id.municipalityTextView to "Athina", R.id.neighborhoodTextView to "Kolonaki")) {
            screen.findViewById<View>(field).performClick()
            val intent = nextScreen(add)
            val pick = Robolectric.buildActivity(DeliveryAddAddressSearchDetailsActivity::class.java, intent).setup().get()
            val list = pick.findViewById<RecyclerView>(R.id.searchAddressLocationRecyclerView)
            waitUntil("the $choice row") { list.findViewHolderForAdapterPosition(0) != null }
            // The first row is taken as the choice for each field, which is expected to be the
            // name checked below.
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // The picker's result code and data are handed to the add screen by hand, and the add
            // screen fills the field from them.
            shadowOf(add).receiveResult(intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
            assertEquals(choice, screen.findViewById<TextView>(field).text.toString())
        }
        // Next is enabled only once all three choices are set.
        assertEquals(true, next.isEnabled)
        next.performClick()
        val confirm = confirmFromMap(add)
        // A guest gives no address title.
        confirm.field(R.id.doorBellLayout).setText("Bell")
        confirm.field(R.id.floorLayout).setText("1")
        confirm.findViewById<View>(R.id.confirmAddressButton).performClick()
        waitUntil("the address to be set") { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        assertEquals(1, GoodysV2Application.get().memoryProvider.provideCurrentDeliveryStateModel().deliveryMethod)
    }

    @Test
    fun anAddressNoStoreServesShowsTheUnavailableScreen() {
        startUp()
        // Opened from the picker's Delivery tab, whose only row for a guest is "add".
        val picker = Robolectric.buildActivity(AddressesActivity::class.java, Intent().putExtra("delivery_method", 1)).setup().get()
        val rows = picker.findViewById<RecyclerView>(R.id.deliveryAddressesRecyclerView)
        waitUntil("the add row") { rows.findViewHolderForAdapterPosition(0) != null }
        // Tapping the add row starts the add screen; its intent is taken from the picker so the
        // result can be routed back below.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val addIntent = nextScreen(picker)
        val add = Robolectric.buildActivity(AddDeliveryAddressActivity::class.java, addIntent).setup().get()
        val confirm = searchAndConfirm(add, "Marathonos 5")
        confirm.field(R.id.doorBellLayout).setText("Bell")
        confirm.field(R.id.floorLayout).setText("1")
        confirm.findViewById<View>(R.id.confirmAddressButton).performClick()
        var unavailable: DeliveryUnavailableAddressFragment? = null
        waitUntil("the unavailable screen") { find<DeliveryUnavailableAddressFragment>(add).also { unavailable = it } != null }

        // No store near: "notify me" takes a valid e-mail and the accepted terms.
        val screen = unavailable!!.requireView()
        val email = screen.findViewById<EditText>(R.id.emailEditText)
        val send = screen.findViewById<View>(R.id.continueDeliveryButton)
        screen.findViewById<android.widget.CompoundButton>(R.id.termsCheckBox).isChecked = true
        email.setText("maria@example")
        // With the terms accepted, the invalid address alone keeps the button disabled.
        assertEquals(false, send.isEnabled)
        email.setText("maria@example.com")
        assertEquals(true, send.isEnabled)
        send.performClick()
        waitUntil("the e-mail to be taken") { popUpMessage(add) == R.string.Mobile_send_email_success.localized() }

        // "Continue take-away" ends the flow, and the picker shows its Take-away tab.
        screen.findViewById<View>(R.id.continueTakeAwayButton).performClick()
        // The picker receives the add screen's result code with no data and switches to its
        // take-away page, index 1.
        shadowOf(picker).receiveResult(addIntent, shadowOf(add).resultCode, null)
        assertEquals(1, picker.findViewById<ViewPager2>(R.id.addressesViewPager2).currentItem)
    }
}
