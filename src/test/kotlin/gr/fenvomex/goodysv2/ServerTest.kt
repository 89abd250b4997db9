package gr.fenvomex.goodysv2

import android.core.networking.handlers.authentication.NetworkingPreferences
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's own client (with its OAuth layer) against the replacement server. */
class ServerTest : AppTest() {
    @Test
    fun clientLogsInARegisteredUserAndReadsTheMenu() = runBlocking {
        val client = GoodysV2Application.get().networkProvider
        assertTrue(client.userLoginAsync("maria@example.com", "Passw0rd1").await().getAccessToken().isNotEmpty())
        assertEquals("maria@example.com", client.getUserProfileAsync().await().userProfile?.profile?.email)
        assertFalse(client.getProductCategoriesAsync().await().response?.items.isNullOrEmpty())
    }

    @Test
    fun aRefreshTheServerRefusesGivesWayToANewGuestToken() = runBlocking {
        val app = GoodysV2Application.get()
        val client = app.networkProvider
        assertFalse(client.getProductCategoriesAsync().await().response?.items.isNullOrEmpty())
        // The guest token has expired on both sides, and the server no longer knows its refresh token.
        NetworkingPreferences.setRefreshToken(app, "unknown")
        NetworkingPreferences.setExpiresIn(app, 0)
        server.advanceMinutes(61)
        // The refused refresh drops the stored tokens, so that call goes out without one; the next logs in as a guest again.
        runCatching { client.getProductCategoriesAsync().await() }
        assertFalse(client.getProductCategoriesAsync().await().response?.items.isNullOrEmpty())
    }
}
