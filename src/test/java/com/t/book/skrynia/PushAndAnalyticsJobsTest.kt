/*
 * Robolectric tests that start the app through AppRun and then drive two background paths. The
 * Firebase messaging service is fed a notification message and a new token. The app's CRM
 * analytics has its session file and uploads read back. StubServer.instance() is always read under
 * its own monitor, the lock the server holds while writing pushTokens and sessions. Notifications
 * are checked through the NotificationManager shadow. The session file is reached through a
 * private field by reflection.
 */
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import unnamed.TraceSession
import java.time.Duration
import kotlin.concurrent.thread

/** Push messages and tokens, and the app's own analytics session from the start. */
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

        // gcm.n.e set to 1 makes Firebase treat the data as a notification message, with
        // gcm.n.title and gcm.n.body as its title and body.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("gcm.n.e", "1").addData("gcm.n.title", "A new story").addData("gcm.n.body", "Come and read").build())

        val manager = service.getSystemService(NotificationManager::class.java)
        // single() fails on zero or several notifications, so exactly one must have been posted.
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
        // Advances the main looper in 100 ms steps while the worker lives, so any work the token
        // handler hands to the main thread can run; join(10) waits briefly between steps.
        while (worker.isAlive) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)).also { worker.join(10) }
        val deviceId = ((run.activity.application as App).subscriptionManager as SubscriptionManagerImpl)
            .encryptedSharedPreferences.getDeviceId()
        // The server keys push tokens by the uuid in the request's device context, so the token is
        // found only if that uuid is the app's stored device id.
        assertEquals("fcm-token-1", synchronized(StubServer.instance()) { StubServer.instance().pushTokens[deviceId] })
    }

    @Test
    fun sessionFileHoldsTheLaunchThenScreenOpensAndClosesAsYouNavigate() {
        run = AppRun()
        run.settle()
        run.tap("creditsButton")
        run.settle()
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle()

        // Reflection reads the private crmAnalytics of FragmentsHelperImpl, so the test reads the
        // same session file the app writes.
        val crmAnalytics = FragmentsHelperImpl::class.java.getDeclaredField("crmAnalytics")
            .apply { isAccessible = true }.get(run.activity.fragmentsHelper) as CRMAnalytics
        val events = crmAnalytics.readDataFromFile().session.eventsList
        assertEquals(mapOf("action" to "launch", "version" to "3.0.1", "first_time" to "true"), events.first().parametersMap)
        val screens = events.filter { it.parametersMap["action"] in setOf("open", "close") }
            .map { "${it.parametersMap["action"]} ${it.name}" }
        assertEquals(listOf("open SplashFragment", "close SplashFragment", "open MainFragment", "open CreditsFragment",
            "close CreditsFragment"), screens)

        // Its timer uploads the session to the server, and the file keeps only what came after.
        run.settle(31.0)
        val deadline = System.currentTimeMillis() + 20_000 // the upload ends on Dispatchers.IO, in real time
        // Polls every 20 ms, for at most 20 s, until no event with an id up to the last one read
        // is left in the file; later events may remain.
        while (crmAnalytics.readDataFromFile().session.eventsList.any { it.id <= events.last().id } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val uploaded = synchronized(StubServer.instance()) { StubServer.instance().sessions.values.flatten() }
            .flatMap { TraceSession.parseFrom(it).eventsList }
        // Every upload of every session, flattened in order, must hold exactly the events read
        // above, matched by id and name.
        assertEquals(events.map { it.id to it.name }, uploaded.map { it.id to it.name })
        assertTrue(crmAnalytics.readDataFromFile().session.eventsList.none { it.id <= events.last().id })

        // Firebase Analytics (the real package) takes MainActivity's events and user properties without failing.
        run.activity.logFirebaseButtonEvent(Events.Buttons.MAIN_SOUND)
        run.activity.logFirebaseButtonEvent(Events.Buttons.MAIN_SOUND, "off")
        run.activity.logFirebasePropertiesEvent(Events.AppProperties.SOUND, "off")
        run.settle(1.0)
    }
}
