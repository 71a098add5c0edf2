/*
 * Tests that MyFirebaseMessagingService turns an incoming message into a notification only when
 * the message has both a title and a body and notifications are switched on. receive builds a
 * fresh service for each message and hands it a RemoteMessage. The shadow NotificationManager
 * collects whatever was posted for the assertions.
 */
package com.sollemex.bestprice.appfirebasemanager

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.sollemex.bestprice.PreferenceSDK
import com.sollemex.bestprice.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the app's NotificationManager; allNotifications lists everything posted during the
     * test.
     */
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun receive(title: String?, body: String?) {
        // A new instance per call, created through Robolectric so its onCreate has run.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage("sender", mapOf("k" to "v"), RemoteMessage.Notification(title, body)))
    }

    @Test
    fun messageWithTitleAndBodyPostsNotificationOpeningMainActivity() {
        receive("ลดราคา", "ของถูกวันนี้")
        val posted = notifications.allNotifications.single()
        // The notification is expected on this channel id.
        assertEquals("best_price_channel", posted.channelId)
        assertEquals("ลดราคา", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("ของถูกวันนี้", posted.extras.getString(Notification.EXTRA_TEXT))
        // The tap action is a PendingIntent; its shadow exposes the wrapped Intent, so the target
        // activity can be checked.
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun nothingPostedWhenSwitchedOffOrMessageIncomplete() {
        // A missing body and, on the next line, an empty title each post nothing.
        receive("ลดราคา", null)
        receive("", "ของถูกวันนี้")
        assertTrue(notifications.allNotifications.isEmpty())

        // With a complete message, the isNotification preference set to false still suppresses
        // posting.
        PreferenceSDK.set(PreferenceSDK.customPrefs(app), "isNotification", false)
        receive("ลดราคา", "ของถูกวันนี้")
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
