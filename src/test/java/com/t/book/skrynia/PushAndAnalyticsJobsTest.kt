package com.t.book.skrynia

import android.app.NotificationManager
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.t.book.core.model.analytics.CRMAnalytics
import com.t.book.core.presentation.model.analytics.Events
import com.t.book.skrynia.data.SubscriptionManagerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread

/** Jobs 27 and 28: push messages and tokens, and the app's own analytics session from the start. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
class PushAndAnalyticsJobsTest {

    private lateinit var run: AppRun

    @After
    fun tearDown() = run.close()

    @Test
    fun pushMessageShowsAReminderOpeningTheAppAndANewTokenReachesTheServer() {
        run = AppRun()
        run.settle()
        val service = Robolectric.buildService(SkryniaFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("gcm.n.e", "1").addData("gcm.n.title", "A new story").addData("gcm.n.body", "Come and read").build())

        val manager = service.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.single()
        val channel = run.activity.getString(R.string.reminders_notification_channel)
        assertNotNull(manager.getNotificationChannel(channel))
        assertEquals(channel, notification.channelId)
        assertEquals(R.drawable.ic_push, notification.smallIcon.resId)
        assertEquals("A new story", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Come and read", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)

        // The push system hands a new token over on its own worker thread, not on the main thread.
        val worker = thread { service.onNewToken("fcm-token-1") }
        while (worker.isAlive) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)).also { worker.join(10) }
        val deviceId = ((run.activity.application as App).subscriptionManager as SubscriptionManagerImpl)
            .encryptedSharedPreferences.getDeviceId()
        assertEquals("fcm-token-1", synchronized(StubServer.instance()) { StubServer.instance().pushTokens[deviceId] })
    }
}
