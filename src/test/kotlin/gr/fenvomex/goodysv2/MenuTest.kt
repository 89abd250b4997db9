/*
 * Drives Home's menu and the product, extras and combo screens under Robolectric, then checks the
 * cart that the network provider reports back. menu prepares the delivery state and builds
 * HomeActivity. tapProduct finds the category's list anywhere in Home's fragment tree, taps a row
 * through tapItem and returns the Intent that the tap started, which details or a test turns into
 * the next activity by hand. A child screen's result is passed back with receiveResult. Pop-ups
 * are found by their fragment tag and answered with their right button.
 */
package gr.fenvomex.goodysv2

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import gr.fenvomex.core.ui.custom.sliderPopUp.SliderPopUp
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.product.combo.ComboProduct
import gr.fenvomex.goodysv2.mvp.interactor.home.deliveryMethod.DeliveryMethodInteractorImpl
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.activity.product.combo.ComboProductActivity
import gr.fenvomex.goodysv2.ui.activity.product.details.ProductDetailsActivity
import gr.fenvomex.goodysv2.ui.custom.counter.NumberPickerView
import gr.fenvomex.goodysv2.ui.fragment.home.product.extras.ExtrasFragment
import gr.fenvomex.goodysv2.ui.fragment.home.product.list.ProductListFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The activity's pop-up (SliderPopUp), if one is shown. */
internal fun popUp(a: FragmentActivity) = a.supportFragmentManager.findFragmentByTag("backstack_global_pop_up") as? SliderPopUp

/**
 * Waits until the pop-up is attached and shows exactly [message], then taps its right button.
 * Checking the text as well as the view means a different pop-up under the same tag is never
 * answered: a wrong message ends in the wait's failure instead.
 */
internal fun AppTest.answerPopUp(a: FragmentActivity, message: Int) {
    waitUntil("the message ${message.localized()}") { popUp(a)?.view != null && popUp(a)?.sliderPopUpModel?.messageText == message.localized() }
    popUp(a)!!.requireView().findViewById<View>(gr.fenvomex.core.R.id.rightButton).performClick()
}

/** Sets take-away from [store] through the app's own delivery-method calls, then opens Home's menu at [category] and waits until [ready]. */
internal fun AppTest.menu(store: Int, category: Long, ready: (HomeActivity) -> Boolean = { (it.findViewById<TabLayout>(R.id.tabLayout)?.tabCount ?: 0) > 0 }): HomeActivity {
    val app = GoodysV2Application.get()
    val i = DeliveryMethodInteractorImpl(app.networkProvider, app.sharedPreferencesProvider, app.memoryProvider)
    // The three steps run in one blocking call, in this order, so the store, the delivery state
    // and the fetched store details are all in place before Home is built below.
    runBlocking { i.setStore(store, false, 2); i.getCurrentDeliveryState(); i.injectStoreDetailsResponse(i.getStoreDetailsAsync().data) }
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    home.showSpecificProductById(category, 0)
    // The default check waits for at least one menu tab; a test that expects something else, such
    // as the closed-store banner, passes its own.
    waitUntil("the menu") { ready(home) }
    return home
}

/**
 * [list] is a function rather than a view, so each poll looks the list up again, since it may not
 * exist yet or may be replaced. Leaving [child] as NO_ID taps the whole row; otherwise the row's
 * view with that id is tapped.
 */
internal fun AppTest.tapItem(list: () -> RecyclerView?, position: Int, child: Int = View.NO_ID) {
    val ready = {
        list()?.also {
            // A list squeezed by the placeholder layouts is given room, as on a phone.
            if (it.findViewHolderForAdapterPosition(position) == null && (it.adapter?.itemCount ?: 0) > position) {
                // scrollToPosition only asks for a layout, so the list is measured and laid out at
                // once at 1000 by 3000 pixels, which binds the row for the next lookup. When the
                // adapter holds no more than [position] items, nothing is forced and the wait goes
                // on.
                it.scrollToPosition(position)
                it.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 1000, 3000)
            }
        }?.findViewHolderForAdapterPosition(position)
    }
    try {
        waitUntil("the list") { ready() != null }
    } catch (e: AssertionError) {
        // The failure names the list's size, visibility and item count, e.g. "list 0x0 v=0 n=5"
        // for a visible list that got no room, or "list null" when the lookup finds no list.
        throw AssertionError("list ${list()?.let { "${it.width}x${it.height} v=${it.visibility} n=${it.adapter?.itemCount}" }}", e)
    }
    val item = ready()!!.itemView
    (if (child == View.NO_ID) item else item.findViewById(child)).performClick()
}

/**
 * Flattens the fragment tree depth first, each fragment before its own children, so nested
 * fragments are found too; an empty manager gives an empty list.
 */
private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

/** Taps the product at [position] of the menu's category [category] and returns the screen it opens. */
internal fun AppTest.tapProduct(home: HomeActivity, category: Long, position: Int = 0): Intent {
    tapItem({
        // Of the lists for [category], the last one in tree order that still has a view is used,
        // which skips a fragment whose view is gone.
        fragments(home.supportFragmentManager).filterIsInstance<ProductListFragment>()
            .lastOrNull { it.arguments?.getLong("product_category_id") == category && it.view != null }
            ?.requireView()?.findViewById(R.id.productListRecyclerView)
    }, position)
    return nextScreen(home)
}

/** Opens the product details screen of [intent] once it shows the product. */
internal fun AppTest.details(intent: Intent): ProductDetailsActivity {
    val details = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
    // A filled title is taken as the sign that the product has loaded.
    waitUntil("the product") { details.findViewById<TextView>(R.id.productTitleTextView).text.isNotEmpty() }
    return details
}

class MenuTest : AppTest() {
    private fun cart() = runBlocking { GoodysV2Application.get().networkProvider.getCartItemsAsync().await() }.cartItemResponse

    /**
     * The counter's child at index 2 is tapped as its plus button. The counter starts at 1, so
     * plus 5 must read 6 before the add button is pressed.
     */
    private fun addToBasket(details: ProductDetailsActivity, plus: Int) {
        val counter = details.findViewById<NumberPickerView>(R.id.productCounterView)
        repeat(plus) { counter.getChildAt(2).performClick() }
        assertEquals(plus + 1, counter.progress)
        details.findViewById<View>(R.id.addToBasketButton).performClick()
    }

    @Test
    fun menuShowsCategoriesAndOpensProductsAndCombos() {
        val home = menu(1, 1)
        val tabs = home.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(4, tabs.tabCount)
        assertEquals(View.GONE, home.findViewById<View>(R.id.popUpRelativeLayout).visibility)
        assertEquals(ProductDetailsActivity::class.java.name, tapProduct(home, 1L).component?.className)
        // Switching tab gives category 2's list a view, which tapProduct needs before it can find
        // the list.
        tabs.getTabAt(1)!!.view.performClick()
        val combo = tapProduct(home, 2L)
        assertEquals(ComboProductActivity::class.java.name, combo.component?.className)
        assertEquals("401", combo.getParcelableExtra<ComboProduct>("combo_product")!!.product.sku)
        // A top-level tab lists the products of its child categories.
        tabs.getTabAt(2)!!.view.performClick()
        assertEquals(ProductDetailsActivity::class.java.name, tapProduct(home, 3L, 3).component?.className)
    }

    @Test
    fun offlineStoreShowsTheClosedBanner() {
        // The banner closes itself 6 s after it shows, which can come before the categories.
        val home = menu(5, 1) { it.findViewById<View>(R.id.popUpRelativeLayout).visibility == View.VISIBLE }
        assertEquals(R.string.Mobile_menu_screen_closed_store.localized(), home.findViewById<TextView>(R.id.popUpTextView).text.toString())
    }

    @Test
    fun productAddedToBasketUpdatesTheBadgeAndTheCartLimitHolds() {
        val home = menu(1, 1)
        val details = details(tapProduct(home, 1L))
        addToBasket(details, 5)
        answerPopUp(details, R.string.Mobile_product_added_basket_success)
        // Answering the success pop-up closes the details screen.
        assertEquals(true, details.isFinishing)
        waitUntil("the badge") { "6" in texts(home.findViewById(R.id.bottomNavigationBar)) }

        // 6 in the cart and 3 more go over the limit of 8.
        val again = details(tapProduct(home, 1L))
        addToBasket(again, 2)
        answerPopUp(again, R.string.Mobile_reached_product_limit)
        // The refused add leaves the cart's single line at 6.
        assertEquals(6, cart().single().quantity)
    }

    @Test
    fun extrasStopAtTheGroupsSelectionLimit() {
        val details = details(tapProduct(menu(1, 1), 1L))
        tapItem({ details.findViewById(R.id.variantRecyclerView) }, 1) // Double
        // The Extras group opens the extras screen, whose first tab sets the pager position.
        tapItem({ details.findViewById(R.id.productDetailsRecyclerView) }, 0)
        waitUntil("the extras") { fragments(details.supportFragmentManager).any { it is ExtrasFragment && it.view != null } }
        details.selectOption("X-CHE", true)
        details.selectOption("X-BAC", true)
        // Running the main looper's queue lets any pop-up posted for the second extra appear
        // before asserting that there is none.
        shadowOf(details.mainLooper).idle()
        assertNull(popUp(details))
        // A third extra goes past the group's limit of 2 and is refused with a pop-up.
        details.selectOption("X-EGG", true)
        answerPopUp(details, R.string.Mobile_product_max_extras)
        details.findViewById<View>(R.id.addToBasketButton).performClick()
        answerPopUp(details, R.string.Mobile_product_added_basket_success)
        // Only the two extras picked before the limit reach the cart, on the line of the variant
        // chosen at position 1.
        assertEquals(listOf("X-CHE", "X-BAC"), cart().single().extras)
        assertEquals("101-D", cart().single().sku)
    }

    @Test
    fun juniorProductShowsTheGenderChoice() {
        val home = menu(1, 1)
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        val details = details(tapProduct(home, 2L, 2))
        tapItem({ details.findViewById(R.id.genderTypeRecyclerView) }, 1) // Girl
        // The colour is read from the default of the card's background colour list.
        assertEquals(details.getColor(R.color.cranberry), details.findViewById<CardView>(R.id.productCardView).cardBackgroundColor.defaultColor)
    }

    @Test
    fun comboSectionsAreChosenAndTheComboAddedToTheBasket() {
        val combo = Robolectric.buildActivity(ComboProductActivity::class.java, tapProduct(menu(1, 2), 2L)).setup().get()
        val add = combo.findViewById<View>(R.id.addToBasketButton)
        // Each choice taps the section's choose link, then picks a product from the dialog that
        // opens. It adds that product on its details screen and hands that screen's result back to
        // the combo as if the screen had returned.
        fun choose(section: Int, product: Int) {
            tapItem({ combo.findViewById(R.id.comboSectionRecyclerView) }, section, R.id.chooseComboSectionTextView)
            val sheet = ShadowDialog.getLatestDialog()
            tapItem({ sheet.findViewById(R.id.comboSectionProductsRecyclerView) }, product)
            val intent = nextScreen(combo)
            val details = details(intent)
            details.findViewById<View>(R.id.addToBasketButton).performClick()
            shadowOf(combo).receiveResult(intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        }
        choose(1, 1)
        // After section 1 alone the add button stays disabled; it is enabled once section 2 is
        // chosen too.
        assertEquals(false, add.isEnabled)
        choose(2, 1)
        assertEquals(true, add.isEnabled)
        add.performClick()
        answerPopUp(combo, R.string.Mobile_product_added_basket_success)
        // The first combo item is left out; the rest must be the products chosen for sections 1
        // and 2, in that order.
        assertEquals(listOf("202-R", "212-R"), cart().single().comboItems.drop(1).map { it.sku })
    }
}
