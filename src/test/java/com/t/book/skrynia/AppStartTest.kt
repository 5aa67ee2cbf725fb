/*
 * Robolectric tests that open the app in landscape through AppRun, let it settle and then check
 * the result. They check the screens shown in order and that RevenueCat was configured with the
 * stored device id. They also check that a second start after the first activity finishes repeats
 * the splash-to-menu path, and which media players run with sound on and off.
 */
package com.t.book.skrynia

import android.content.Context
import com.revenuecat.purchases.Purchases
import com.t.book.core.model.model.MusicSoundState
import com.t.book.skrynia.data.SubscriptionManagerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/** The start from the launcher (again after leaving), and the day-period background with its sounds. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
class AppStartTest {

    /**
     * Each test sets this to the run it ends with, and tearDown closes it; a run the test closes
     * itself, like the first one in the reopen test, is never kept here.
     */
    private lateinit var run: AppRun

    @After
    fun tearDown() = run.close()

    @Test
    fun splashHandsOverToTheMainMenuWithBillingPreparedForTheDevice() {
        run = AppRun()
        run.settle()

        assertEquals(listOf("SplashFragment", "MainFragment"), run.screens)
        val subscriptionManager = (run.activity.application as App).subscriptionManager as SubscriptionManagerImpl
        val deviceId = subscriptionManager.encryptedSharedPreferences.getDeviceId()
        // The RevenueCat stub keeps the configuration it was given and throws if configure was
        // never called, so this proves billing was set up with the stored device id as its user
        // id.
        assertEquals(deviceId, Purchases.sharedInstance.configuration.appUserID)
    }

    @Test
    fun reopenedAfterBackFromTheMainMenuStartsAsOnAColdStart() {
        val first = AppRun()
        first.settle()
        repeat(2) {
            first.activity.onBackPressedDispatcher.onBackPressed()
            first.settle(0.5)
        }
        assertTrue(first.activity.isFinishing)
        first.close()

        // The process lives on: the launcher starts a new MainActivity.
        run = AppRun()
        run.settle()
        assertEquals(listOf("SplashFragment", "MainFragment"), run.screens)
    }

    @Test
    fun dayPeriodBackgroundWithMusicAndClickSound() {
        run = AppRun()
        run.settle()

        val activity = run.activity
        assertEquals(activity.viewModel.dayPeriod, activity.mBinding.background.getDayPeriod())
        assertEquals(activity.viewModel.dayPeriod.name, activity.viewModel.currentBackgroundMusic?.name)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mBackgroundMediaPlayer).state)
        run.tap("goButton")
        run.settle(0.5)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mClickMediaPlayer).state)
    }

    @Test
    fun soundOffKeepsTheAppSilent() {
        // Committed before AppRun so the app finds sound switched off when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared_prefs", Context.MODE_PRIVATE).edit()
            .putString("_kMusicSoundStateKey_", MusicSoundState.OFF.stringName).commit()
        run = AppRun()
        run.settle()

        assertNull(run.activity.mBackgroundMediaPlayer)
        run.tap("goButton")
        run.settle(0.5)
        assertTrue(shadowOf(run.activity.mClickMediaPlayer).state != ShadowMediaPlayer.State.STARTED)
    }
}
