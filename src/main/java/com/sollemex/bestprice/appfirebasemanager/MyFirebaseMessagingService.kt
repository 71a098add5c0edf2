/*
 * Receives Firebase Cloud Messaging callbacks and turns a notification payload into a system
 * notification that opens MainActivity. Each incoming message first reloads the user's on/off
 * setting into a companion flag, then logs the sender and any data payload. A notification reaches
 * sendNotification only when it has both a non-empty title and a non-empty body and the setting is
 * true. A refreshed token goes to sendRegistrationToServer.
 */
package com.sollemex.bestprice.appfirebasemanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sollemex.bestprice.MyAlert
import com.sollemex.bestprice.PreferenceSDK
import com.sollemex.bestprice.R
import com.sollemex.bestprice.main.MainActivity

class MyFirebaseMessagingService: FirebaseMessagingService() {

    companion object {
        private val tagName = "MyFirebaseMS"
        const val NOTIFICATION_STATUS_KEY : String = "isNotification"
        /**
         * Shared by all instances of the service; it is read only after loadAppNotification has
         * refreshed it for the current message.
         */
        private var isUseNotification : Boolean = true
        private val DEFAULT_NOTIFICATION = true

    }

    private fun loadAppNotification() {
        // Falls back to true when no value is stored under NOTIFICATION_STATUS_KEY, so
        // notifications stay on until false is saved there.
        isUseNotification = PreferenceSDK.customPrefs(baseContext)
            .getBoolean(NOTIFICATION_STATUS_KEY, DEFAULT_NOTIFICATION)
            MyAlert.log(tagName, "isUseNotification=$isUseNotification")
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        loadAppNotification()
        MyAlert.log(tagName, "From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            MyAlert.log(tagName, "Message data payload: " + remoteMessage.data)
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            // Passes the payload on only when both title and body are non-null and non-empty;
            // otherwise handling ends after the logging above.
            it.takeIf { remoteMessage.notification?.title.isNullOrEmpty() == false &&
                    remoteMessage.notification?.body.isNullOrEmpty() == false
            }?.let {
                MyAlert.log(tagName, "Message Notification Title: ${it.title}")
                MyAlert.log(tagName, "Message Notification Body: ${it.body}")

                if (isUseNotification != DEFAULT_NOTIFICATION){
                    // Returns from onMessageReceived itself, not just from the lambda, so nothing
                    // is shown while the setting is false.
                    return
                }
                sendNotification(it.title.toString(), it.body.toString())
            }
        }
    }

    override fun onNewToken(token: String) {
        MyAlert.log(tagName, "Refreshed token: $token")
        sendRegistrationToServer(token)
    }



    // Only logs the token.
    private fun sendRegistrationToServer(token: String) {
        MyAlert.log(tagName, "sendRegistrationTokenToServer($token)")
    }

    private fun sendNotification(messageTitle: String, messageBody: String) {
        val mContext = this
        val intent = Intent(mContext, MainActivity::class.java)
        // Tapping the notification brings MainActivity to the front and clears any activities
        // above an existing instance; FLAG_IMMUTABLE is required for PendingIntents on Android 12
        // and later.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(
            mContext,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = "best_price_channel"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(mContext, channelId)
            .setContentTitle(messageTitle)
            .setContentText(messageBody)
            .setSmallIcon(R.mipmap.app_icon_36px_no_bg)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val appName = getString(R.string.firebase_notification_title_name)

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs for every notification; creating a channel whose id already exists does not add
            // a second channel.
            val channel = NotificationChannel(
                channelId,
                appName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // A fixed id means each new notification replaces the one currently shown instead of
        // stacking.
        val notificationId = 0
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

}
