/*
 * Handles Firebase Cloud Messaging callbacks for the app. A new registration token goes through
 * onNewToken to sendRegistrationTokenToServer, which saves it in shared preferences and compares
 * it with the previously saved value. An incoming message is dropped when its data has the custom
 * key. Otherwise it is logged, and it is shown through NotificationUtils only when it carries a
 * notification payload.
 */
package gr.fenvomex.goodysv2.providers.network.push.service

import android.text.TextUtils

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.providers.network.push.notification.NotificationUtils

import org.json.JSONObject

import timber.log.Timber

class GoodysFirebaseMessagingService : FirebaseMessagingService() {
    private var deepLinkTarget: String? = null

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("Firebase ->  New device token: %s", token)
        sendRegistrationTokenToServer(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Custom messages are handled elsewhere.
        val json = JSONObject(remoteMessage.data as Map<*, *>)
        // Any message whose data contains the key "custom" returns here, before logging and before
        // any notification is shown.
        if (json.has(CUSTOM_GOODYS_HANDLED_MESSAGE)) return

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            // The notification payload is logged only inside this data check, so a
            // notification-only message is shown but not logged.
            Timber.d("Firebase -> Message notification payload: %s", remoteMessage.notification)
            Timber.d("Firebase -> Message data payload: %s", remoteMessage.data)
        }

        // Data-only messages carry no title or body, so only notification payloads are shown.
        if (remoteMessage.notification != null) sendNotification(remoteMessage)
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {
        // Title and body may each be null and are passed on unchanged.
        NotificationUtils.showNotification(remoteMessage.notification?.title, remoteMessage.notification?.body)
    }

    private fun sendRegistrationTokenToServer(token: String) {
        // The stored token is read before it is overwritten, so the comparison below sees the
        // previous value.
        val oldDeviceToken = GoodysV2Application.get().getSharedPreferencesProvider().deviceToken

        GoodysV2Application.get().getSharedPreferencesProvider().setDeviceToken(token)

        // A token different from the stored one has been received.
        if (!TextUtils.equals(oldDeviceToken, token)) {
            // The new token is saved before this check. The re-entry through onNewToken therefore
            // finds the stored and received tokens equal, and stops after one more pass.
            onNewToken(token)
        }
    }

    companion object {
        /**
         * Key looked up in the message data payload to mark messages handled elsewhere.
         */
        private const val CUSTOM_GOODYS_HANDLED_MESSAGE = "custom"
    }
}
