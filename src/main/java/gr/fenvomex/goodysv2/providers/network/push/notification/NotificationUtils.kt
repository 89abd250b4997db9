/*
 * Builds and posts one system notification from a title and body, using an application context
 * that the companion reads once from GoodysV2Application. The channel id comes from a localized
 * string resource. On Android O and later, the channel is registered before each notify call,
 * because posting to an unregistered channel there does not show anything. Each call takes a fresh
 * id from the clock, so new notifications stack beside older ones instead of replacing them.
 */
package gr.fenvomex.goodysv2.providers.network.push.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized

class NotificationUtils {

    companion object {

        /**
         * This is read when the companion is first initialized, so GoodysV2Application.get() must
         * already return the running application by then.
         */
        val context: Context = GoodysV2Application.get().applicationContext

        @JvmStatic
        fun showNotification(title: String?, body: String?) {
            // The mask keeps the low 28 bits, at most 268435455, so the Int is never negative. Ids
            // repeat about every 74.5 hours, and two calls in the same millisecond share an id, so
            // the second replaces the first.
            val notificationId = (System.currentTimeMillis() and 0xfffffff).toInt()
            val channelId: String = R.string.default_notification_channel_id.localized()
            val defaultSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_track_order)
                .setContentTitle(title)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setContentText(body)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setAutoCancel(true)
                .setSound(defaultSound)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel(
                        channelId,
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                // Creating a channel whose id already exists does not add a second channel, so
                // repeating this on every call is harmless.
                notificationManager.createNotificationChannel(channel)
            }
            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }
}
