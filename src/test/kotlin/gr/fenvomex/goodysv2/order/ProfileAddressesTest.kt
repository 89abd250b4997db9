/*
 * Exercises saved delivery addresses. Two are posted to the test server, and the store picker's
 * Delivery tab makes the second the current delivery address and ticks it. The profile's address
 * list shows, opens and deletes addresses behind a confirmation pop-up. Deleting the address that
 * is the current delivery address is refused with a pop-up, and the add button hands the remaining
 * addresses to the add screen.
 */
package gr.fenvomex.goodysv2.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.goodysv2.AppTest
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.parsers.request.profile.addresses.DeliveryAddressRequest
import gr.fenvomex.goodysv2.ui.activity.addresses.AddressesActivity
import gr.fenvomex.goodysv2.ui.activity.addresses.add.delivery.AddDeliveryAddressActivity
import gr.fenvomex.goodysv2.ui.activity.profile.addresses.ProfileAddressesActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@Config(qualifiers = "h3000dp")
class ProfileAddressesTest : AppTest() {
    @Test
    fun savedAddressesAreListedExpandedAndDeletedAfterConfirmation() {
        startUp("maria@example.com")
        val network = GoodysV2Application.get().networkProvider
        runBlocking {
            // Posted straight to the server so both exist before any screen loads; the second,
            // Panepistimiou, is the one selected below.
            network.setSubmitDeliveryAddressAsync(DeliveryAddressRequest(street = "Ermou", streetNumber = "10", zipCode = "10563", county = "Athina",
                lat = 37.976, lng = 23.733, addressTitle = 1, floor = "1", bellName = "Maria")).await()
            network.setSubmitDeliveryAddressAsync(DeliveryAddressRequest(street = "Panepistimiou", streetNumber = "5", zipCode = "10564", county = "Athina",
                lat = 37.978, lng = 23.734, addressTitle = 2, floor = "3", bellName = "Office")).await()
        }
        // The Delivery tab makes the office the delivery address, and ticks it the next time.
        fun deliveryRow(i: Int): View {
            // A new picker on each call, so a second call shows the state after the earlier tap
            // rather than reusing the same list.
            val picker = Robolectric.buildActivity(AddressesActivity::class.java, Intent().putExtra("delivery_method", 1)).setup().get()
            val rows = picker.findViewById<RecyclerView>(R.id.deliveryAddressesRecyclerView)
            // Two saved addresses at positions 0 and 1, and the add row at 2.
            waitUntil("the saved addresses and the add row") { rows.findViewHolderForAdapterPosition(2) != null }
            return rows.findViewHolderForAdapterPosition(i)!!.itemView
        }
        deliveryRow(1).performClick()
        waitUntil("the office to be the delivery address") { GoodysV2Application.get().memoryProvider.provideCurrentDeliveryStateModel().deliveryMethod == 1 }
        assertEquals(View.VISIBLE, deliveryRow(1).findViewById<View>(R.id.selectedStoreImageView).visibility)
        assertEquals(View.GONE, deliveryRow(0).findViewById<View>(R.id.selectedStoreImageView).visibility)

        val screen = Robolectric.buildActivity(ProfileAddressesActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.profileAddressesRecyclerView)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        // Only two rows here: this list has no add row.
        waitUntil("two addresses") { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Ermou 10, Athina 10563", row(0).findViewById<TextView>(R.id.addressStreetTextView).text.toString())

        fun popUp() = screen.supportFragmentManager.findFragmentByTag("backstack_global_pop_up")
        /** Opens the first row and answers the delete question with each of [answers]. */
        fun delete(vararg answers: Int) {
            row(0).findViewById<View>(R.id.addressInfoConstraintLayout).performClick()
            waitUntil("the row to open") { row(0).findViewById<View>(R.id.deleteAddressConstraintLayout).isShown }
            for (answer in answers) {
                // The pop-up now showing, if any, is kept so the wait below accepts only a new
                // pop-up instance asking the delete question, not one left over from the previous
                // answer.
                val shown = popUp()
                row(0).findViewById<View>(R.id.deleteAddressConstraintLayout).performClick()
                waitUntil("the delete question") { popUp() !== shown && popUpMessage(screen) == R.string.Mobile_address_delete_dialog_title.localized() }
                popUp()!!.requireView().findViewById<View>(answer).performClick()
                // The left button leaves both addresses in place; only the right button goes on
                // with the deletion.
                if (answer == R.id.leftButton) assertEquals(2, list.adapter?.itemCount)
            }
        }
        // Declined once, then confirmed: the first row, Ermou, goes and Panepistimiou remains.
        delete(R.id.leftButton, R.id.rightButton)
        waitUntil("the address to go") { list.adapter?.itemCount == 1 && row(0).findViewById<TextView>(R.id.addressStreetTextView).text.toString() == "Panepistimiou 5, Athina 10564" }
        // The current delivery address (the office, now the only one) is not deleted.
        delete(R.id.rightButton)
        // The refusal is read from the pop-up's message text, compared with the localized failure
        // string.
        waitUntil("the refusal") { popUpMessage(screen) == R.string.Mobile_address_deletion_failed.localized() }

        screen.findViewById<View>(R.id.addNewAddressButton).performClick()
        val add = nextScreen(screen)
        assertEquals(AddDeliveryAddressActivity::class.java.name, add.component?.className)
        // The one remaining address is passed to the add screen.
        assertEquals(1, add.getParcelableArrayListExtra<android.os.Parcelable>("addresses_data_list")?.size)
    }
}
