/*
 * Runs a script in a WebView as a javascript: URL, and does nothing when the script is null.
 */
@file:JvmName("CustomWebviewKt")

package gr.fenvomex.goodysv2.ui.activity.profile.cards.webview

import android.webkit.WebView

fun WebView.execute(javascript: String?) {
    javascript?.let { loadUrl("""javascript: $it""") }
}
