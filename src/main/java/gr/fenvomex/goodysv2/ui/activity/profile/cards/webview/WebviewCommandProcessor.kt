/*
 * A hosting Context implements this to receive the named commands and their string payloads that
 * CustomWebview gets from page scripts.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.cards.webview

interface WebviewCommandProcessor {
    fun processWebviewCommand(command: String, commandPayload: String)
}
