/*
 * Handles taps on push notifications: if the notification has a launch URL containing a fixed
 * address fragment, that URL is opened in an outside viewer, and any other tap is ignored.
 */
package gr.fenvomex.goodysv2.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal

class MyNotificationOpenedHandler(private val context: Context) : OneSignal.OSNotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenedResult) {
        val launchURL = result.notification.launchURL

        launchURL?.let {
            if (it.isNotEmpty() && it.contains("https://vendor.example/food-locker-qr")) {
                // open in browser
                openInBrowser(it)
            }
        }
    }

    private fun openInBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // This flag is needed because the stored context may not be an Activity, and starting an
        // activity from such a context requires a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
