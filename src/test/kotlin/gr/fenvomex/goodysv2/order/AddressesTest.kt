/*
 * Drives the store picker from home when a take-away store is already set: two stores are set
 * through the delivery-method interactor, and the picker opens on its take-away page. A tap on the
 * older recent store sets it and closes the picker with RESULT_OK, and home, given that result,
 * shows the product categories. The interactor and the activities share the app's memoryProvider,
 * which is how the picker's choice is read back.
 */
package gr.fenvomex.goodysv2.order

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import gr.fenvomex.goodysv2.AppTest
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.mvp.interactor.home.deliveryMethod.DeliveryMethodInteractorImpl
import gr.fenvomex.goodysv2.ui.activity.addresses.AddressesActivity
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.fragment.home.product.category.ProductCategoryFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * A 3000dp-tall screen lets the list lay out every row, so view holders further down are found.
 */
@Config(qualifiers = "h3000dp")
class AddressesTest : AppTest() {
    @Test
    fun takeAwayTabSetsARecentStoreAndHomeOpensTheCategories() {
        startUp("maria@example.com")
        val app = GoodysV2Application.get()
        runBlocking {
            val order = DeliveryMethodInteractorImpl(app.networkProvider, app.sharedPreferencesProvider, app.memoryProvider)
            // Store 1 and then store 2 are set, so the list is expected to show store 2 first,
            // store 1 at position 1 and the add row at position 2; tapping position 1 is why id 1
            // is checked afterwards.
            order.setStore(1, false, 2); order.setStore(2, false, 2); order.getCurrentDeliveryState()
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.openAddressesActivity()
        val intent = nextScreen(home)
        val picker = Robolectric.buildActivity(AddressesActivity::class.java, intent).setup().get()
        assertEquals(1, picker.findViewById<ViewPager2>(R.id.addressesViewPager2).currentItem)

        var list: RecyclerView? = null
        waitUntil("the recent stores (current first) and the add row") {
            list = picker.findViewById(R.id.takeAwayAddressesRecyclerView)
            list?.findViewHolderForAdapterPosition(2) != null
        }
        list!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil("the picker to close") { picker.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(1, app.memoryProvider.provideCurrentDeliveryStateModel().storeModel.id)

        shadowOf(home).receiveResult(intent, Activity.RESULT_OK, null)
        waitUntil("the product categories") { find<ProductCategoryFragment>(home) != null }
    }
}
