/*
 * A WebView that enables JavaScript, DOM storage and databases, turns off caching, and registers
 * itself with page scripts under two names, so both names reach the same send method. Each send
 * call with a non-null name and data is passed to the view's own Context, but only when that
 * Context implements WebviewCommandProcessor.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.cards.webview

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomWebview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): Hilt_CustomWebview(context, attrs, defStyleAttr){

    companion object {
        const val JAVASCRIPT_INTERFACE_NAME = "AppWebInterface"
        const val JAVASCRIPT_INTERFACE_NAME_ANALYTICS = "IKEAAndroid"
    }

    var isAnalyticsEnabled = true

    init {

        // setWebContentsDebuggingEnabled is static, so on debuggable builds it allows remote
        // inspection of every WebView in the process, not only this one.
        if (0 != (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)) {
            android.webkit.WebView.setWebContentsDebuggingEnabled(true)
        }

        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true

        // With LOAD_NO_CACHE set and the existing cache cleared, each page load comes from the
        // network.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        clearCache(true)

        addJavascriptInterface(this, JAVASCRIPT_INTERFACE_NAME)
        addJavascriptInterface(this, JAVASCRIPT_INTERFACE_NAME_ANALYTICS)

        this.isFocusable = true
        this.isFocusableInTouchMode = true
    }

    /**
     * Page scripts call this on a WebView background thread, not the main thread, so the processor
     * must switch threads before it touches views.
     */
    @JavascriptInterface
    fun send(name: String?, data: String?) {
        if (name == null || data == null) {
            return
        }
        // If the Context is a wrapper rather than the processor itself, the cast fails and the
        // command is dropped without notice.
        val delegate = context as? WebviewCommandProcessor
        delegate?.processWebviewCommand(name, data)
    }

}
