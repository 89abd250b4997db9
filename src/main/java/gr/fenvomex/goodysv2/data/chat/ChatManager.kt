/*
 * Declares how chat is opened and how chat identity is cleared on logout.
 */
package gr.fenvomex.goodysv2.data.chat

import android.content.Context

interface ChatManager {
    fun startChat(context: Context)
    fun userLoggedOut()
}
