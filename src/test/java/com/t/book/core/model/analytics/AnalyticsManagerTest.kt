/*
 * Runs AnalyticsManager end to end under Robolectric against StubServer, which is started on a
 * free port before each test and whose address is published in the stub.server.url system
 * property. The manager reads and rewrites session files through a delegating CRMAnalytics that
 * counts started and ended uploads. An OkHttp EventListener on its client counts failed calls.
 * Uploads finish off the test thread, so tests poll these volatile counters and the server's
 * recorded sessions. The main looper is advanced by hand to fire the upload loop's timer.
 */
package com.t.book.core.model.analytics

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.t.book.core.AuthNetworkRepository
import com.t.book.core.model.AnalyticsNetworkRepository
import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.network.NetworkModule
import com.t.book.core.model.network.utils.NetworkUtils
import com.t.book.core.model.prefs.EncryptedPrefsDataSourceImpl
import com.t.book.core.model.prefs.EncryptedPrefsImpl
import com.t.book.skrynia.localization.CustomLanguageManager
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.EventListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.t.book.skrynia.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import unnamed.TraceSession

/** AnalyticsManager uploading session files to the backend stand-in (stubs/server), started in-process. */
@RunWith(AppTestRunner::class)
class AnalyticsManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val crmAnalytics = CRMAnalyticsImpl(context)
    private val prefs = EncryptedPrefsDataSourceImpl(
        EncryptedPrefsImpl(context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)),
        crmAnalytics,
        CustomLanguageManager()
    )
    private val networkUtils = NetworkUtils(context, prefs)
    @Volatile private var failedCalls = 0
    @Volatile private var uploadsStarted = 0
    @Volatile private var uploadsEnded = 0

    /** The session file as the manager sees it, counting the loop's reads that start an upload and the uploads it ends. */
    private val countingAnalytics = object : CRMAnalytics by crmAnalytics {
        // A read whose session has no events is not counted, so an empty read never leaves
        // uploadsStarted ahead of uploadsEnded.
        override fun readDataFromFile() = crmAnalytics.readDataFromFile().also { if (it.session.eventsCount > 0) uploadsStarted++ }
        override fun onSuccessfulUpload(sessionToken: String, lastId: Int) {
            // Delegates before counting, so the file is already rewritten when uploadsEnded rises,
            // and waitForUploadsToEnd then reads a settled file.
            crmAnalytics.onSuccessfulUpload(sessionToken, lastId)
            uploadsEnded++
        }
    }

    @Before
    fun startServer() {
        // start(0) lets the OS pick a free port and returns it. The URL is set here, before
        // analyticsManager() builds any client inside the test.
        System.setProperty("stub.server.url", "http://127.0.0.1:${StubServer.start(0)}/")
    }

    @After
    fun stopServer() {
        // The server stops and the property is cleared, so the next test never sees an old
        // address.
        StubServer.stop()
        System.clearProperty("stub.server.url")
    }

    /** AnalyticsManager on the classes NetworkModule builds, its client counting failed calls. */
    private fun analyticsManager(): AnalyticsManager {
        val module = NetworkModule()
        // FragmentsHelper is needed only to construct AuthNetworkRepository. This dynamic proxy
        // answers every call with null.
        val fragmentsHelper = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FragmentsHelper::class.java)) { _, _, _ -> null } as FragmentsHelper
        // newBuilder() copies the module's client with its interceptors and adds only the listener
        // that counts callFailed. The copy, not the original, goes into Retrofit.
        val client = module.provideOkhttpClient(prefs, AuthNetworkRepository(prefs, module.provideAuthApi(false), networkUtils, fragmentsHelper))
            .newBuilder().eventListener(object : EventListener() {
                override fun callFailed(call: Call, ioe: java.io.IOException) { failedCalls++ }
            }).build()
        val api = module.provideApi(module.provideRetrofit(client, false))
        // The manager gets countingAnalytics, not crmAnalytics, so its reads and acknowledged
        // uploads pass through the counters while both work on the same session files.
        return AnalyticsManager(networkUtils, AnalyticsNetworkRepository(api, prefs), countingAnalytics)
    }

    /** A session file of an earlier launch, written by the app's own CRMAnalyticsImpl. */
    private fun earlierSessionFile(): File {
        // A second CRMAnalyticsImpl writes a launch event and then a screen-open event into its
        // own current session file.
        val earlier = CRMAnalyticsImpl(context)
        earlier.addLaunchEvent(AppEvents.Launch("3.0.1", "true"), true)
        earlier.addEvent(NavigationEvents.Open("MainFragment"), false)
        val file = File(earlier.sessionFilesPathString, "01_01_2020_10_00_00.session")
        // The file is renamed to a fixed .session name, so it is no longer the current session's
        // file and tests can check its existence by path.
        File(earlier.sessionFilesPathString, earlier.currentSessionFileNameString!!).renameTo(file)
        return file
    }

    private fun uploads(): Map<String, List<TraceSession>> =
        synchronized(StubServer.instance()) { StubServer.instance().sessions.mapValues { (_, bodies) -> bodies.map { TraceSession.parseFrom(it) } } }

    private fun waitUntil(condition: () -> Boolean) {
        // Polls every 20 ms for up to 20 s, then checks once more, so a timeout fails with "timed
        // out" instead of passing silently.
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue("timed out", condition())
    }

    /** Waits until every upload of the current session that the loop started has ended and been written to the file. */
    private fun waitForUploadsToEnd() = waitUntil { uploadsEnded == uploadsStarted }

    /** Runs the main looper's timer forward, as the 30-second upload loop waits on it. */
    private fun runTimer(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    @Test
    fun anEarlierSessionIsUploadedAndDeletedOnceTheServerGivesItAToken() {
        val earlier = earlierSessionFile()
        val manager = analyticsManager()
        // The current session gets its own launch event before old files are loaded, so there is a
        // current file that must survive while only the earlier one goes.
        manager.addLaunchEvent(AppEvents.Launch("3.0.1", "false"))

        manager.loadOldSessionFiles()

        waitUntil { !earlier.exists() }
        // single().single() demands one token with exactly one upload under it. The events keep
        // their order, launch first.
        val sent = uploads().values.single().single().eventsList
        assertEquals(listOf("app" to "launch", "MainFragment" to "open"), sent.map { it.name to it.parametersMap["action"] })
        assertTrue(File(crmAnalytics.sessionFilesPathString, crmAnalytics.currentSessionFileNameString!!).exists())
    }

    @Test
    fun anEarlierSessionIsKeptWhenTheServerIsDown() {
        val earlier = earlierSessionFile()
        val manager = analyticsManager()
        manager.addLaunchEvent(AppEvents.Launch("3.0.1", "false"))
        // Stopped after the client is built, so the upload's connection fails and the listener
        // sees exactly one failure.
        StubServer.stop()

        manager.loadOldSessionFiles()

        waitUntil { failedCalls == 1 }
        Thread.sleep(200) // the failed call's callback returns a null token, which must not delete the file
        assertTrue(earlier.exists())
    }

    @Test
    fun theCurrentSessionIsUploadedOnItsTimerAndKeepsOnlyNewerEvents() {
        val manager = analyticsManager()
        manager.addLaunchEvent(AppEvents.Launch("3.0.1", "false"))
        manager.addEvent(NavigationEvents.Open("MainFragment"), false)
        manager.loadOldSessionFiles()

        // Thirty seconds of looper time fire the upload of ids 1 and 2. The Background event added
        // right after gets id 3 and must outlive the upload's rewrite of the file.
        runTimer(30)
        manager.addEvent(AppEvents.Background)
        waitForUploadsToEnd()

        val (token, sent) = uploads().entries.single()
        assertEquals(listOf(1, 2), sent.single().eventsList.map { it.id })
        val stored = crmAnalytics.readDataFromFile()
        assertEquals(token, stored.token)
        // The file keeps the server's token and only id 3. Ids above the uploaded lastId survive,
        // and numbering does not restart.
        assertEquals(listOf(3), stored.session.eventsList.map { it.id })

        waitUntil { runTimer(30); uploads().getValue(token).size == 2 } // the loop's next run is posted once the upload has ended
        assertEquals(listOf(listOf(1, 2), listOf(3)), uploads().getValue(token).map { s -> s.eventsList.map { it.id } })
    }

    @Test
    fun withoutNetworkTheUploadWaitsAndRetries() {
        val earlier = earlierSessionFile()
        val manager = analyticsManager()
        manager.addLaunchEvent(AppEvents.Launch("3.0.1", "false"))
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        // With the default network inactive, five seconds pass with no upload and no deletion.
        // Reactivating it and letting one more second pass lets the retry go through.
        connectivity.setDefaultNetworkActive(false)

        manager.loadOldSessionFiles()
        runTimer(5)
        assertTrue(earlier.exists() && uploads().isEmpty())

        connectivity.setDefaultNetworkActive(true)
        runTimer(1)
        waitUntil { !earlier.exists() }
    }

    /** The upload ends on Dispatchers.IO while screens add events on the main thread, both rewriting the file. */
    @Test
    fun eventsAddedDuringUploadsAreNeitherLostNorRenumbered() {
        val manager = analyticsManager()
        manager.addLaunchEvent(AppEvents.Launch("3.0.1", "false"))
        manager.loadOldSessionFiles()
        // Starts at 1 for the launch event. Each of the 20 rounds adds 4 events, so added ends at
        // 1 + 20 × 4 = 81.
        var added = 1
        repeat(20) {
            manager.addEvent(AppEvents.Foreground)
            added++
            runTimer(30)
            repeat(3) {
                manager.addEvent(AppEvents.Background)
                added++
            }
        }
        // every id once, in order, across what the server holds and what the file keeps, once uploads settle
        waitForUploadsToEnd()
        val sent = uploads().values.single().flatMap { it.eventsList }.map { it.id }
        // Ids from all uploads in order, followed by those still in the file, must be exactly
        // 1..81 with no gap or repeat.
        assertEquals((1..added).toList(), sent + crmAnalytics.readDataFromFile().session.eventsList.map { it.id })
    }
}
