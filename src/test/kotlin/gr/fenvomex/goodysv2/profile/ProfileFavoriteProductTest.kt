/*
 * Seeds two favourite products, SKUs 101 and 101-D, through the network provider. It then opens
 * the favourites screen from its profile row, removes the second product with its favourite icon,
 * and opens the remaining one's details. runBlocking awaits each seeding call before the screen is
 * built, so the list starts with both. The removal is checked on the list and by fetching the
 * favourites again.
 */
package gr.fenvomex.goodysv2.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.models.data.profile.register.account.ProfileAccountModel
import gr.fenvomex.goodysv2.models.parsers.request.profile.product.ProductManageFavoriteRequest
import gr.fenvomex.goodysv2.ui.activity.product.details.ProductDetailsActivity
import gr.fenvomex.goodysv2.ui.activity.profile.favorite.ProfileFavoriteProductActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class ProfileFavoriteProductTest : LoggedInTest() {
    @Test
    fun listsRemovesAndOpensFavouriteProducts() {
        assertTrue(logIn())
        val network = GoodysV2Application.get().networkProvider
        // Each add must report isSuccess, or the counts checked later would not hold.
        runBlocking { for (sku in listOf("101", "101-D")) assertTrue(network.setFavoriteProductAsync(ProductManageFavoriteRequest(sku)).await().isSuccess) }
        val home = profileRow(ProfileAccountModel.ITEM_FAVORITES)
        val a = Robolectric.buildActivity(ProfileFavoriteProductActivity::class.java, nextScreen(home)).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.favoriteProductRecyclerView)
        // Both the count and a laid-out second row are awaited, because that row is clicked next
        // and is null until it exists.
        waitUntil("the favourites") { list.adapter?.itemCount == 2 && list.row(1) != null }
        list.row(1)!!.findViewById<View>(R.id.productFavoriteImageView).performClick()
        waitUntil("the list after the removal") { list.adapter?.itemCount == 1 }
        // A fresh fetch confirms the removal reached the server, not just the adapter.
        assertEquals(1, runBlocking { network.getFavoriteProductsAsync().await().favoriteProductsList!!.size })
        list.row(0)!!.performClick()
        val details = nextScreen(a)
        // The row must start product details with a product_details extra.
        assertEquals(ProductDetailsActivity::class.java.name, details.component?.className)
        assertNotNull(details.extras!!.get("product_details"))
    }
}
