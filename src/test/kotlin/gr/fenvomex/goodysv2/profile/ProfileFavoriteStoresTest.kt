/*
 * Follows a favourite store from an empty list through the store finder and back. The empty
 * screen's button opens the take-away finder, and the first store found is marked favourite. After
 * the favourites screen is paused and resumed, the store is listed there and then removed.
 * favourites fetches the current count, which is checked after adding (1) and after removing (0).
 */
package gr.fenvomex.goodysv2.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.models.data.profile.register.account.ProfileAccountModel
import gr.fenvomex.goodysv2.ui.activity.profile.stores.ProfileFavoriteStoresActivity
import gr.fenvomex.goodysv2.ui.activity.takeAway.TakeAwayActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class ProfileFavoriteStoresTest : LoggedInTest() {
    /**
     * Blocks on the network call; a null list throws rather than counting as zero.
     */
    private fun favourites() = runBlocking { GoodysV2Application.get().networkProvider.getFavoriteStoresAsync().await().favoriteStoresList!!.size }

    @Test
    fun addsThroughTheStoreFinderListsAndRemovesFavouriteStores() {
        assertTrue(logIn())
        val controller = Robolectric.buildActivity(ProfileFavoriteStoresActivity::class.java, nextScreen(profileRow(ProfileAccountModel.ITEM_FAVORITE_STORES))).setup()
        val a = controller.get()
        val empty = a.findViewById<View>(R.id.emptyAddressesLayout)
        waitUntil("the empty list") { empty.visibility == View.VISIBLE }
        a.findViewById<View>(R.id.emptyButton).performClick()

        val finder = Robolectric.buildActivity(TakeAwayActivity::class.java, nextScreen(a)).setup().get()
        finder.presenter?.getStores(finder.deliveryMethod) // what declining the location settings leads to
        val stores = finder.findViewById<RecyclerView>(R.id.takeAwayAddressesRecyclerView)
        waitUntil("the stores") { stores.row(0) != null }
        stores.row(0)!!.findViewById<View>(R.id.favouriteButton).performClick()
        waitUntil("the new favourite") { favourites() == 1 }

        // The same controller is paused and resumed rather than rebuilt, so the empty layout
        // fetched earlier stays valid. The new favourite is expected to show after the resume.
        controller.pause().resume()
        val list = a.findViewById<RecyclerView>(R.id.profileFavoriteStoresRecyclerView)
        waitUntil("the favourite") { list.row(0) != null }
        // Tapping the favourite button in this list must bring back the empty layout and a count
        // of 0.
        list.row(0)!!.findViewById<View>(R.id.favouriteButton).performClick()
        waitUntil("the empty list again") { empty.visibility == View.VISIBLE }
        assertEquals(0, favourites())
    }
}
