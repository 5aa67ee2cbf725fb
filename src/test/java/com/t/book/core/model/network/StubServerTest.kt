/*
 * Drives the app's network layer under Robolectric against StubServer, which is started per test
 * on a free port. NetworkRepository and AuthNetworkRepository are built from NetworkModule, and
 * ContentDownloaderImpl writes under filesDir. Catalogue calls run in runBlocking and use each
 * flow's last emission. Downloader callbacks arrive off the test thread, so waitUntil polls while
 * idling the main looper. One test checks the server's on-disk story data without any network, and
 * one forces token expiry to drive a refresh.
 */
package com.t.book.core.model.network

import android.content.Context
import android.os.Looper
import com.t.book.core.AuthNetworkRepository
import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.NetworkRepository
import com.t.book.core.model.analytics.AppEvents
import com.t.book.core.model.analytics.CRMAnalyticsImpl
import com.google.gson.Gson
import com.t.book.core.model.model.StoriesMetadata
import com.t.book.core.model.model.coloring.info.ColoringInfo
import com.t.book.core.model.model.reading.StoryContent
import com.t.book.core.model.model.getAllTokens
import com.t.book.core.model.network.utils.NetworkUtils
import com.t.book.core.model.prefs.EncryptedPrefsDataSourceImpl
import com.t.book.core.model.prefs.EncryptedPrefsImpl
import com.t.book.skrynia.localization.CustomLanguageManager
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.t.book.skrynia.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The app's network classes against the backend stand-in (stubs/server), started in-process. */
@RunWith(AppTestRunner::class)
class StubServerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = EncryptedPrefsDataSourceImpl(
        EncryptedPrefsImpl(context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)),
        CRMAnalyticsImpl(context).apply { addLaunchEvent(AppEvents.Foreground, true) },
        CustomLanguageManager()
    )
    private val networkUtils = NetworkUtils(context, prefs)
    private val downloader = ContentDownloaderImpl(context, networkUtils, false)

    @Before
    fun startServer() {
        System.setProperty("stub.server.url", "http://127.0.0.1:${StubServer.start(0)}/")
    }

    @After
    fun stopServer() {
        StubServer.stop()
        System.clearProperty("stub.server.url")
    }

    /** NetworkRepository on the client NetworkModule builds. */
    private fun networkRepository(): NetworkRepository {
        val module = NetworkModule()
        val fragmentsHelper = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FragmentsHelper::class.java)) { _, _, _ -> null } as FragmentsHelper
        val authRepository = AuthNetworkRepository(prefs, module.provideAuthApi(false), networkUtils, fragmentsHelper)
        // Client, auth repository and NetworkRepository all get the same prefs object, which is
        // where the refresh test later reads the stored tokens.
        val retrofit = module.provideRetrofit(module.provideOkhttpClient(prefs, authRepository), false)
        return NetworkRepository(prefs, module.provideApi(retrofit), networkUtils)
    }

    /**
     * Waits for the flow to complete and uses its final emission. The !! fails the test if that
     * emission has no data.
     */
    private fun catalogue(): StoriesMetadata = runBlocking { networkRepository().getStoriesMetadata().last().data!! }

    /** Waits for the downloader's callbacks, which come on OkHttp's threads (or the main looper). */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Idling lets callbacks posted to the main looper run. Without it such a callback
            // would never fire, and the wait would time out.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    private fun storyDir(id: Int) = File(context.filesDir, "resources/$id")

    @Test
    fun catalogueHasTheFreeTheLockedAndTheComingSoonStory() {
        val stories = catalogue().stories
        // Story 1 is free (subscribable false), 2 is locked (true), and 3 has neither a
        // subscribable flag nor resources.
        assertEquals(listOf(1, 2, 3), stories.map { it.id })
        assertEquals(listOf(false, true, null), stories.map { it.subscribable })
        assertEquals(listOf("uk", "en"), stories[0].resources!!.ls!!.map { it.language })
        assertEquals(null, stories[2].resources)
    }

    @Test
    fun aTokenIsDownloadedWithRisingProgressAndUnzipped() {
        val story = catalogue().stories.first { it.subscribable == false }
        downloader.saveMetadata(catalogue())
        val progress = mutableListOf<Int>()
        var ended = false
        downloader.loadResource(story.id, story.resources!!.assets!!.r!!.token, { ended = true }, { progress.add(it) }, { true })

        waitUntil { ended }
        // Progress must be reported more than once, strictly rising and ending at 100. For example
        // [12, 57, 100] passes, while [100] or [50, 50, 100] fails. The list itself is the failure
        // message.
        assertTrue(progress.toString(), progress.size > 1 && progress.zipWithNext().all { (a, b) -> a < b } && progress.last() == 100)
        assertTrue(File(storyDir(story.id), "assets/pages/1/background.png").isFile)
        assertTrue(File(storyDir(story.id), "en/content.json").isFile)
        // After unzipping, prefs record this story and token as downloaded.
        assertTrue(prefs.isItemDownloaded(story.id, story.resources!!.assets!!.r!!.token))
    }

    @Test
    fun allTokensOfAStoryDownloadAtOnce() {
        val story = catalogue().stories.first { it.subscribable == false }
        downloader.saveMetadata(catalogue())
        // The cover token is removed. Every other token starts at once, without waiting for the
        // previous one to end.
        val tokens = story.getAllTokens() - story.cover
        var ended = 0
        // End callbacks may come on different threads, so the count is guarded by this test's
        // monitor, as is the read in waitUntil.
        tokens.forEach { downloader.loadResource(story.id, it, { synchronized(this) { ended++ } }, {}, { true }) }

        waitUntil { synchronized(this) { ended == tokens.size } }
        listOf("assets/images.json", "assets/coloring.json", "assets/masks/1.bin", "uk/d/d1.mp3", "en/w/d3_5.mp3").forEach {
            assertTrue(it, File(storyDir(story.id), it).isFile)
        }
        // Once all downloads have ended, no .zip file is left in the resources folder.
        assertFalse(File(context.filesDir, "resources").list()!!.any { it.endsWith(".zip") })
    }

    @Test
    fun theFreeStoryNamesOnlyFilesItHas() {
        // Reads the server's data straight from the working directory, with no call to the server.
        val dir = File("stubs/server/data/stories/1/content")
        val coloring = Gson().fromJson(File(dir, "assets/coloring.json").readText(), ColoringInfo::class.java)
        val files = coloring.pages.flatMap { listOf("assets/${coloring.paths.l}/${it.line}", "assets/${coloring.paths.m}/${it.mask}") }.toMutableList()
        listOf("uk", "en").forEach { lang ->
            val content = Gson().fromJson(File(dir, "$lang/content.json").readText(), StoryContent::class.java)
            content.pages.flatMap { it.dialogs }.forEach { dialog ->
                assertEquals(dialog.texts.joinToString(" ").trim().split(Regex("\\s+")).size, dialog.words.size)
                // Each dialog adds its word files, its own audio file and, when fx is set, an fx
                // asset.
                files += dialog.words.map { "$lang/${content.paths.w}/$it" } + "$lang/${content.paths.d}/${dialog.file}" + listOfNotNull(dialog.fx?.let { "assets/fx/$it" })
            }
            files += content.words.flatMap { listOfNotNull("$lang/words/${it.file}", it.image?.let { image -> "assets/items/$image" }) }
        }
        // Names every listed path that is not a file, so a failure shows exactly which ones are
        // missing.
        assertEquals(emptyList<String>(), files.filterNot { File(dir, it).isFile })
    }

    @Test
    fun aFailedCoverStillEnds() {
        var ended = false
        // An unknown token makes the download fail. The end callback must still run, and no cover
        // file may be left.
        downloader.loadCover(1, "no-such-token") { ended = true }

        waitUntil { ended }
        assertFalse(File(downloader.getCoverPath(1)).exists())
    }

    @Test
    fun aStaleAccessTokenIsRefreshedAndTheCallRetried() = runBlocking {
        val repository = networkRepository()
        val ttl = StubServer.accessTokenTtlMs
        // A negative lifetime makes every token the server issues already stale. finally restores
        // the old value even if sign-in throws.
        StubServer.accessTokenTtlMs = -1
        val signIn = try {
            repository.signInGoogleFlow("auth-code-1").last().data!!
        } finally {
            StubServer.accessTokenTtlMs = ttl
        }

        assertEquals("User 1", repository.user().last().data?.fullName)
        // After the user call, both stored tokens differ from those sign-in returned, so the
        // refreshed pair was saved to prefs.
        assertTrue(prefs.accessToken != signIn.accessToken && prefs.refreshToken != signIn.refreshToken)
    }
}
