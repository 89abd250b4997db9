package gr.fenvomex.goodysv2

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
}
