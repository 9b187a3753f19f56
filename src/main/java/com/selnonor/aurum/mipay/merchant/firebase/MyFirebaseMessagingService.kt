package com.selnonor.aurum.mipay.merchant.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils

/**
 * Keeps the device's FCM token in PrefUtils (LoginActivity sends it to the server after the
 * profile loads) and shows incoming messages as notifications.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * An instance made with the constructor (as LoginActivity does) has no context of its own, so
     * that caller passes one.
     */
    fun getFcmToken(context: Context = this) {
        // The token arrives asynchronously; on failure it is only logged and the stored token
        // stays as it was.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.e("FCM", "Fetching FCM token failed", task.exception)
                return@addOnCompleteListener
            }
            PrefUtils.setFcmToken(task.result, context)
        }
    }

    /**
     * Called when a token is issued or rotated, so the stored copy stays current without a fetch.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        PrefUtils.setFcmToken(token, this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // The notification payload wins; data-only messages fall back to their "title" and "body"
        // keys. Either may end up null.
        showNotification(
            message.notification?.title ?: message.data["title"],
            message.notification?.body ?: message.data["body"]
        )
    }

    private fun showNotification(title: String?, body: String?) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O. Creating one with an id that already exists does not
        // add a second channel, so this runs for every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val remoteViews = RemoteViews(packageName, R.layout.layout_notification)
        remoteViews.setTextViewText(R.id.notification_title, title)
        remoteViews.setTextViewText(R.id.notification_message, body)
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.logo_icon_only)
            .setContentTitle(title)
            .setContentText(body)
            .setCustomContentView(remoteViews)
            .setAutoCancel(true)
            .build()
        // A new id for each message, so a later one does not replace an earlier one.
        notificationManager.notify(System.currentTimeMillis().toInt(), notification)
    }

    companion object {
        private const val CHANNEL_ID = "mipay_notifications"
    }
}
