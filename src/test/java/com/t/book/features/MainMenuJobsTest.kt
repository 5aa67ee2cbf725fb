/*
 * UI tests of the main menu and the screens it opens, each starting the whole app through AppRun
 * in landscape with native graphics and advancing time with settle. Views are found by id name
 * through getIdentifier, so an id missing from the current screen fails at lookup. Sound state,
 * stored language and started intents are checked through the view model, shared_prefs and
 * Robolectric shadows. The adult gate is answered by parsing its sum from the quiz text. tearDown
 * closes run after every test, so each test assigns it first.
 */
package com.t.book.features

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.theme.R as ThemeR
import com.t.book.skrynia.AppRun
import com.t.book.skrynia.AppTestRunner
import com.t.book.core.presentation.CheckedVersion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Main menu, language picker, credits, our products and the adult gate, from the app's start. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
class MainMenuJobsTest {

    private lateinit var run: AppRun

    @After
    fun tearDown() = run.close()

    private fun <T : View> view(idName: String): T =
        run.activity.findViewById<T>(run.activity.resources.getIdentifier(idName, "id", run.activity.packageName))!!

    private fun text(idName: String) = view<TextView>(idName).text.toString()

    /**
     * createdFromResId gives the drawable resource the ImageView was set from, compared below with
     * theme drawables.
     */
    private fun iconOf(idName: String) = shadowOf(view<ImageView>(idName).drawable).createdFromResId

    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)

    /**
     * Playing means the shadow player is STARTED. A missing player counts as not playing.
     */
    private fun backgroundMusicPlays() = run.activity.mBackgroundMediaPlayer
        ?.let { shadowOf(it).state == ShadowMediaPlayer.State.STARTED } == true

    /** Answers the adult gate's sum with the right choice or with a wrong one. */
    private fun answerAdultGate(right: Boolean) {
        // Pulls both addends from text such as "7 + 5". If right is set, the button labelled "12"
        // is tapped; otherwise the first of first, second and third whose label differs from the
        // sum.
        val (a, b) = Regex("(\\d+)\\s*\\+\\s*(\\d+)").find(text("quizTextView"))!!.destructured
        val sum = (a.toInt() + b.toInt()).toString()
        val button = listOf("first", "second", "third").first { (text("${it}ButtonText") == sum) == right }
        run.tap("${button}Button")
        run.settle(3.0)
    }

    @Test
    fun mainMenuSoundCycleUpdateCheckAndGo() {
        run = AppRun()
        run.settle()

        // The real app-update library finds no Play Store here: no update is offered and the menu stays usable.
        assertTrue(CheckedVersion.isUpdateDialogShouldBeShown != true)
        assertEquals(MusicSoundState.MUSIC_SOUND, run.activity.viewModel.musicSoundState)
        assertEquals(ThemeR.drawable.ic_music_and_sound, iconOf("soundButton"))
        assertTrue(backgroundMusicPlays())

        // Each tap moves one step: MUSIC_SOUND, then SOUND (music stops), then OFF.
        run.tap("soundButton")
        run.settle(1.0)
        assertEquals(MusicSoundState.SOUND, run.activity.viewModel.musicSoundState)
        assertEquals(ThemeR.drawable.ic_sound_only, iconOf("soundButton"))
        assertFalse(backgroundMusicPlays())

        run.tap("soundButton")
        run.settle(1.0)
        assertEquals(MusicSoundState.OFF, run.activity.viewModel.musicSoundState)
        assertEquals(View.VISIBLE, view<View>("musicButtonDisabled").visibility)
        assertFalse(backgroundMusicPlays())

        // In OFF, musicButtonDisabled is shown. Tapping it returns to MUSIC_SOUND and restarts the
        // music.
        run.tap("musicButtonDisabled")
        run.settle(1.0)
        assertEquals(MusicSoundState.MUSIC_SOUND, run.activity.viewModel.musicSoundState)
        assertEquals(ThemeR.drawable.ic_music_and_sound, iconOf("soundButton"))
        assertTrue(backgroundMusicPlays())

        run.tap("goButton")
        run.settle()
        assertEquals("StorySelectionFragment", run.topFragment?.javaClass?.simpleName)
    }

    @Test
    fun backTwiceWithinTwoSecondsFinishesTheMainMenu() {
        run = AppRun()
        run.settle()

        // The first back only shows a toast and keeps the activity.
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle(0.5)
        assertFalse(run.activity.isFinishing)
        assertEquals(1, ShadowToast.shownToastCount())

        // After 2.5 s the two-second window has passed, so this back again only toasts.
        run.settle(2.5)
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle(0.5)
        assertFalse(run.activity.isFinishing)
        assertEquals(2, ShadowToast.shownToastCount())

        // A third back within half a second of the second finishes the activity.
        run.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(run.activity.isFinishing)
    }

    @Test
    fun languagePickerChangesSavesAndShowsTheLanguage() {
        run = AppRun()
        run.settle()
        val menuLabel = text("goButton")
        // Read straight from the stored key, so the test holds whatever language the app starts
        // with.
        val language = prefs().getString("_kLanguageKey_", null)

        run.tap("languageButton")
        run.settle()
        assertEquals("LanguagePickerFragment", run.topFragment?.javaClass?.simpleName)
        val pickerLabel = text("languageLabel")

        // Next stores a different language at once, before OK, and the picker's label changes with
        // it.
        run.tap("nextButtonContainer")
        run.settle(2.0)
        val picked = prefs().getString("_kLanguageKey_", null)
        assertNotEquals(language, picked)
        assertNotEquals(pickerLabel, text("languageLabel"))

        run.tap("okButton")
        run.settle()
        assertEquals("MainFragment", run.topFragment?.javaClass?.simpleName)
        val newMenuLabel = text("goButton")
        assertNotEquals(menuLabel, newMenuLabel)

        // Back to the first language, leaving with the system back.
        run.tap("languageButton")
        run.settle()
        run.tap("previousButtonContainer")
        run.settle(2.0)
        // Previous undoes the single Next step, so the first language is stored again before
        // leaving by back.
        assertEquals(language, prefs().getString("_kLanguageKey_", null))
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle()
        assertEquals("MainFragment", run.topFragment?.javaClass?.simpleName)
        assertEquals(menuLabel, text("goButton"))
    }

    @Test
    fun creditsScrollPauseLinksAndClose() {
        run = AppRun()
        run.settle()
        val menuRoot = run.topFragment!!.requireView()

        run.tap("creditsButton")
        run.settle()
        assertEquals("CreditsFragment", run.topFragment?.javaClass?.simpleName)
        // While credits cover it, the menu's root view is on a hardware layer. It goes back to
        // none on close.
        assertEquals(View.LAYER_TYPE_HARDWARE, menuRoot.layerType)
        assertTrue(text("buildVersionLabel").isNotBlank())

        // The list scrolls up by itself; a finger holds it where the user drags it, and on release it scrolls on.
        val scrollView = view<ScrollView>("scrollView")
        assertTrue(scrollView.scrollY > 0)
        val time = SystemClock.uptimeMillis()
        // While a finger is down the automatic scroll stops, so a scroll to 0 is still 0 half a
        // second later. After ACTION_UP it moves down again.
        scrollView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        scrollView.scrollTo(0, 0)
        run.settle(0.5)
        assertEquals(0, scrollView.scrollY)
        scrollView.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 10f, 10f, 0))
        run.settle()
        assertTrue(scrollView.scrollY > 0)

        run.tap("facebookButton")
        run.settle(1.0)
        // Each social button starts an ACTION_VIEW intent. nextStartedActivity hands out each
        // started intent once, in order.
        val facebook = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, facebook.action)
        assertTrue(facebook.dataString!!.contains("facebook"))
        run.tap("instagramButton")
        run.settle(1.0)
        assertTrue(shadowOf(run.activity).nextStartedActivity.dataString!!.contains("instagram"))

        run.tap("closeButton")
        run.settle()
        assertEquals("MainFragment", run.topFragment?.javaClass?.simpleName)
        assertEquals(View.LAYER_TYPE_NONE, menuRoot.layerType)
    }

    @Test
    fun ourProductsOpensAnInstalledSisterAppAndOffersTheOtherInTheStore() {
        val installed = "com.t.book.rudolph"
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // Installed before AppRun so it is in place from the start. The MAIN/LAUNCHER filter lets
        // a launch intent resolve to this activity.
        packageManager.installPackage(PackageInfo().apply {
            packageName = installed
            applicationInfo = ApplicationInfo().apply { packageName = installed }
        })
        val launcher = ComponentName(installed, "$installed.MainActivity")
        packageManager.addActivityIfNotPresent(launcher)
        packageManager.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        run = AppRun()
        run.settle()
        // With this package installed, the promo badge shows "1".
        assertEquals("1", text("promoButtonAttention"))

        run.tap("promoButton")
        run.settle(3.0)
        // The promo button first goes through the adult gate, and a right answer opens the
        // products screen.
        assertEquals("AdultQuizFragment", run.topFragment?.javaClass?.simpleName)
        answerAdultGate(right = true)
        run.settle()
        assertEquals("OurProductsFragment", run.topFragment?.javaClass?.simpleName)
        // Saves a rendered image of the products screen under target for inspection.
        run.snapshot(File("target/main-menu/our-products.png"))
        assertNotEquals(text("firstAppNavigateToStoreButton"), text("secondAppNavigateToStoreButton"))

        // The first card leads to a store page by ACTION_VIEW. The second, for the installed
        // package, starts its launcher component instead.
        run.tap("firstAppNavigateToStoreButton")
        run.settle(1.0)
        val store = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.t.color.rudolph", store.dataString)

        run.tap("secondAppNavigateToStoreButton")
        run.settle(1.0)
        assertEquals(launcher, shadowOf(run.activity).nextStartedActivity.component)
    }

    @Test
    fun adultGateWrongAnswerOrCloseReturnsWithoutTheAction() {
        run = AppRun()
        run.settle()

        run.tap("promoButton")
        run.settle(3.0)
        // A wrong answer returns to the menu without the promo screen.
        answerAdultGate(right = false)
        run.settle()
        assertEquals("MainFragment", run.topFragment?.javaClass?.simpleName)

        // The account button also passes through the gate, and closing it returns to the menu.
        run.tap("accountButton")
        run.settle(3.0)
        assertEquals("AdultQuizFragment", run.topFragment?.javaClass?.simpleName)
        run.tap("closeButton")
        run.settle()
        assertEquals("MainFragment", run.topFragment?.javaClass?.simpleName)
        // run.screens records every screen shown, so neither guarded screen opened at any point.
        assertFalse(run.screens.contains("OurProductsFragment"))
        assertFalse(run.screens.contains("SignInFragment"))
    }
}
