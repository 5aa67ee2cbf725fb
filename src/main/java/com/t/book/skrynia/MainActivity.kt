/*
 * Hosts the app's single fragment container and owns the services its screens call back into:
 * navigation, click and background audio, Play in-app updates, analytics and full-screen window
 * setup. Only on first creation does it route to the splash destination, create the notification
 * channel and query for an update; the query result is parked in CheckedVersion so that
 * startUpdateDialog can launch the flow later. Day-period changes from MainViewModel cross-fade
 * two background views and then call startBackgroundMusic, which picks a track from the attached
 * fragments and the sound setting. The view model's currentBackgroundMusic records which track
 * mBackgroundMediaPlayer holds, and stopBackgroundMusic clears both together.
 */
package com.t.book.skrynia

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.analytics.AnalyticsEvent
import com.t.book.core.model.analytics.AppEvents
import com.t.book.core.model.analytics.URLEvents
import com.t.book.core.model.model.DayPeriod
import com.t.book.core.model.model.Language
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.model.model.reading.StoryContent
import com.t.book.core.presentation.CheckedVersion
import com.t.book.core.presentation.localization.Localization
import com.t.book.core.presentation.model.BackgroundMusic
import com.t.book.core.presentation.model.analytics.Events
import com.t.book.core.presentation.navigation.Navigator
import com.t.book.core.presentation.navigation.Router
import com.t.book.core.presentation.utils.analytics.Logger
import com.t.book.core.presentation.utils.releaseMediaPlayer
import com.t.book.features.coloring.coloring.presentation.ColoringFragment
import com.t.book.features.reading.reading.presentation.ReadingFragment
import com.t.book.features.reading.readingend.presentation.ReadingEndFragment
import com.t.book.features.splash.presentation.SplashFragment
import com.t.book.skrynia.databinding.ActivityMainBinding
import com.t.book.skrynia.navigation.Destinations
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Inflated in onCreate before anything reads it; the day-period observer,
     * setBackgroundSaturation and the update snackbar all use it, so none of them may run before
     * onCreate.
     */
    lateinit var mBinding: ActivityMainBinding

    /**
     * Created once in onCreate by prepareClickSound, replayed by startClickSound, and released and
     * nulled in onDestroy.
     */
    var mClickMediaPlayer: MediaPlayer? = null
    /**
     * Holds one looping background track; every start method replaces this field through a prepare
     * method, so callers run stopBackgroundMusic first to release the previous player.
     */
    var mBackgroundMediaPlayer: MediaPlayer? = null

    /**
     * Null until onCreate assigns it; every logging method goes through ?., so calls made before
     * then log nothing.
     */
    var mFirebaseAnalytics: FirebaseAnalytics? = null

    @Inject
    lateinit var fragmentsHelper: FragmentsHelper

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var destinationsProvider: Router

    /**
     * Last day period the observer acted on; it starts null, so the first state emission always
     * runs the cross-fade, and later emissions with an equal period are skipped.
     */
    var lastDayPeriod: DayPeriod? = null

    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Selects the mode for the availability check, for the flow launched in startUpdateDialog and
     * for whether the install listener is registered; nothing in this class changes it from
     * FLEXIBLE.
     */
    private var updateType = AppUpdateType.FLEXIBLE

    /**
     * Passed to startUpdateFlowForResult and matched again in onActivityResult.
     */
    private val updateRequestCode = 12224


    val TAG = "MainActivity"


    /**
     * Scoped to this activity, so it survives configuration changes; it carries the sound setting,
     * language, day period and the current background track marker.
     */
    val viewModel by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must exist before checkForUpdates and registerListener below use it.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        // A non-null bundle means the system is restoring the activity and its fragment back
        // stack, so the splash root, channel creation and update check run only on a fresh start.
        val isRecreated = savedInstanceState != null
        hideSystemBars()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        enableEdgeToEdge()
        mBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        viewModel.observeCommands(this, this)
        // Needs the container view, so it has to follow setContentView.
        navigator.observe(this, this, supportFragmentManager, R.id.fragmentContainer)
        if (!isRecreated) {
            initNavigation()
            createNotificationsChannels()
            checkForUpdates()
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        prepareClickSound()
        observeState()
        // Paired with the unregisterListener call in onDestroy, which checks the same condition.
        if (updateType == AppUpdateType.FLEXIBLE) {
            appUpdateManager.registerListener(installStateUpdatedListener)
        }
        // From here on every back stack change reports the attached fragments to fragmentsHelper.
        prepareFragmentManagerListener()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Frees the click player's native resources; nulling the field makes any later
        // startClickSound a no-op.
        mClickMediaPlayer?.releaseMediaPlayer()
        mClickMediaPlayer = null
        stopBackgroundMusic()
        // The helper is app-wide: it forgets this activity's fragments, so no later call reaches them.
        fragmentsHelper.onBackStackChanged(emptyList())
        if (updateType == AppUpdateType.FLEXIBLE) {
            appUpdateManager.unregisterListener(installStateUpdatedListener)
        }
        // Reported through the view model like the Foreground and Background events in onResume
        // and onPause.
        addEvent(AppEvents.Terminate)
    }


    /**
     * Only a non-OK result for updateRequestCode, such as a cancelled update flow, is logged;
     * other request codes go to the superclass alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == updateRequestCode && resultCode != RESULT_OK) {
            Log.e("@@", "smt wrong")
        }
    }

    private fun initNavigation() {
        // Starts the back stack with the splash screen as its root.
        destinationsProvider.newRoot(Destinations.splash())
    }

    private fun createNotificationsChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val name = getString(R.string.reminders_notification_channel)
            // The same string serves as both channel id and user-visible name.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(name, name, importance)
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager = ContextCompat.getSystemService(this, NotificationManager::class.java)
            // getSystemService can return null; in that case no channel is created and nothing
            // fails.
            notificationManager?.createNotificationChannel(mChannel)
        }
    }

    private fun observeState() {
        viewModel.state().observe(this) {
            // Emissions that repeat the current period do nothing, so the fade and music selection
            // run once per real change.
            if (it.dayPeriod == lastDayPeriod) return@observe
            lastDayPeriod = it.dayPeriod
            // The overlay view is drawn with the new period while the main background still shows
            // the old one.
            mBinding.additionalBackground.changeDayPeriod(viewModel.dayPeriod)
            mBinding.additionalBackground.invalidate()
            // Forwards the new period to fragmentsHelper for the fragments it currently knows
            // about.
            fragmentsHelper.updateAdditionalNameColor(it.dayPeriod)
            // Runs 1 to 0 over 1000 ms: the main background fades out while the overlay fades in
            // by the complementary amount, e.g. at value 0.75 the background has alpha 0.75 and
            // the overlay 0.25.
            val valueAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
                this.duration = 1000
                repeatCount = 0
                addUpdateListener { updatedAnimation ->
                    mBinding.background.alpha = updatedAnimation.animatedValue as Float
                    mBinding.additionalBackground.alpha = 1 - (updatedAnimation.animatedValue as Float)
                }

                addListener(object : Animator.AnimatorListener {
                    // Cancel needs no handling here; Android's Animator still calls onAnimationEnd
                    // after a cancel, so the swap below runs either way.
                    override fun onAnimationCancel(animation: Animator) = Unit
                    // The main background takes the new period and becomes opaque again while the
                    // overlay is hidden, restoring the two views to their resting roles for the
                    // next change; music is then chosen for the new period.
                    override fun onAnimationEnd(animation: Animator) {
                        mBinding.background.changeDayPeriod(viewModel.dayPeriod)
                        mBinding.background.invalidate()
                        mBinding.background.alpha = 1f
                        mBinding.additionalBackground.alpha = 0f
                        startBackgroundMusic()
                    }

                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationStart(animation: Animator) = Unit
                })
            }
            valueAnimator.start()

        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.d(TAG, "onConfigurationChanged")
    }


    /**
     * Play Core calls this for each install state change while registered; only the DOWNLOADED
     * state produces UI.
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        // Offer to install the update once it has been downloaded.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // Duration is a custom 10000 ms, so the prompt stays for ten seconds unless acted on.
            val snackbar = Snackbar.make(
                mBinding.root,
                getString(R.string.new_version_of_the_app_was_downloaded),
                10000
            )
            snackbar.setAction(getString(R.string.new_version_update_now)) {
                // completeUpdate hands over to Play to install the downloaded update and restart
                // the app.
                appUpdateManager.completeUpdate()
            }
            snackbar.show()
        }
    }

    /**
     * Asynchronous: the result arrives in the success listener, and no failure listener is
     * attached, so a failed query leaves CheckedVersion unchanged. No UI starts here.
     */
    fun checkForUpdates() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Checks that the platform will allow the specified type of update.

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val isUpdateAvailable =
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE

            // Checks the mode held in updateType; any other value counts as not allowed.
            val isUpdateAllowed = if (updateType == AppUpdateType.IMMEDIATE) {
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            } else if (updateType == AppUpdateType.FLEXIBLE) {
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            } else {
                false
            }
            // Both conditions must hold; otherwise CheckedVersion keeps whatever it already held.
            if (isUpdateAvailable && isUpdateAllowed) {
                CheckedVersion.isUpdateDialogShouldBeShown = true
                CheckedVersion.info = appUpdateInfo
            }
        }
    }

    /**
     * Does nothing until checkForUpdates has stored both an info object and a true flag in
     * CheckedVersion; a null flag counts as false.
     */
    fun startUpdateDialog() {
        val mInfo: AppUpdateInfo? = CheckedVersion.info
        val isUpdateDialogShouldBeShown: Boolean? = CheckedVersion.isUpdateDialogShouldBeShown
        if (mInfo != null && isUpdateDialogShouldBeShown == true) {
            appUpdateManager.startUpdateFlowForResult(mInfo, updateType, this, updateRequestCode)
        }
    }

    /**
     * Must run before the content view is set so the window is already edge-to-edge at first
     * layout.
     */
    private fun hideSystemBars() {
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)

        // Configure the behavior of the hidden system bars
        // Hide both the status bar and the navigation bar
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // A swipe shows the bars temporarily, after which they hide again on their own.
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // API 30 and later use the insets controller; older versions fall back to the
        // FLAG_FULLSCREEN window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        window.statusBarColor = Color.BLACK

    }

    /**
     * Plays for any sound state other than OFF; nothing happens if the player is null.
     */
    fun startClickSound() {
        if (viewModel.musicSoundState != MusicSoundState.OFF) {
            mClickMediaPlayer?.start()
        }
    }

    /**
     * Prepared synchronously on the main thread at one tenth volume on both channels and without
     * looping, so each start plays the clip once.
     */
    fun prepareClickSound() {
        val afd = assets.openFd("audio/click.mp3")
        mClickMediaPlayer = MediaPlayer()
        mClickMediaPlayer!!.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        mClickMediaPlayer!!.setVolume(0.1f, 0.1f)
        // MediaPlayer duplicates the descriptor inside setDataSource, so closing afd right
        // afterwards does not affect playback.
        afd.close()
        mClickMediaPlayer!!.isLooping = false
        mClickMediaPlayer!!.prepare()
    }

    /**
     * ColorMatrix.setSaturation maps 0 to grayscale and 1 to the original colours; each view gets
     * the value both through setCustomColorMatrix and through its colorFilter property, each with
     * its own filter object.
     */
    fun setBackgroundSaturation(value: Float) {
        mBinding.background.apply {
            val cm = ColorMatrix()
            cm.setSaturation(value)
            setCustomColorMatrix(ColorMatrixColorFilter(cm))
            val cmToChange = ColorMatrix()
            cmToChange.setSaturation(value)
            colorFilter = ColorMatrixColorFilter(cmToChange)
        }
        // Same saturation for the overlay, so the cross-fade in observeState blends two images
        // with matching colour.
        mBinding.additionalBackground.apply {
            val cm = ColorMatrix()
            cm.setSaturation(value)
            setCustomColorMatrix(ColorMatrixColorFilter(cm))
            val cmToChange = ColorMatrix()
            cmToChange.setSaturation(value)
            colorFilter = ColorMatrixColorFilter(cmToChange)
        }
    }

    /**
     * Tells fragmentsHelper about the new language, then records it as an analytics user property.
     */
    fun updateLocalization(language: Language) {
        fragmentsHelper.onLanguageChanged(language)
        logFirebasePropertiesEvent(Events.AppProperties.LANGUAGE, language.languageName)
    }

    /**
     * Sets all three user properties in one call, under the names held by the matching
     * Events.AppProperties entries.
     */
    fun logAllPropertiesOnStart(language: String, soundState: String, readingMode: String) {
        mFirebaseAnalytics?.setUserProperty(Events.AppProperties.LANGUAGE.eventName, language)
        mFirebaseAnalytics?.setUserProperty(Events.AppProperties.SOUND.eventName, soundState)
        mFirebaseAnalytics?.setUserProperty(Events.AppProperties.READING_MODE.eventName, readingMode)
    }

    /**
     * The event name joins the button name and value with an underscore, e.g. name "open" and
     * value "3" give "open_3".
     */
    fun logFirebaseButtonEvent(event: Events.Buttons, value: String) {
        mFirebaseAnalytics?.logEvent("${event.eventName}_$value", null)
    }

    fun logFirebaseButtonEvent(event: Events.Buttons) {
        mFirebaseAnalytics?.logEvent(event.eventName, null)
    }

    fun logFirebasePropertiesEvent(event: Events.AppProperties, eventValue: String) {
        mFirebaseAnalytics?.setUserProperty(event.eventName, eventValue)
    }

    /**
     * Records a Redirect event with the store URL built from the package name, then opens that URL
     * with ACTION_VIEW.
     */
    fun openAppPlayStoreByPackageName(appPackageName: String) {
        val url = "https://play.google.com/store/apps/details?id=${appPackageName}"
        viewModel.addEvent(URLEvents.Redirect(url))
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The Redirect event is recorded even when no app can open the link; any exception from
     * startActivity shows a toast in the current language instead.
     */
    fun openLink(url: String) {
        viewModel.addEvent(URLEvents.Redirect(url))
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            Toast.makeText(
                this,
                Localization.Dialogs.noCompatibleAppsFoundToOpenLink(viewModel.currentLanguage),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Chooses the track from the attached fragments: splash attached means no change at all; a
     * reading screen gets its story's book theme; a coloring screen its coloring theme; otherwise
     * the day-period track. The book and coloring branches play only in MUSIC_SOUND and stop music
     * otherwise, while the day-period branch plays for any state but OFF.
     */
    fun startBackgroundMusic() {
        Log.e("@@@", "startBackgroundMusic")


        val splashFragment = supportFragmentManager.fragments.find { it is SplashFragment }
        val isSplashFragmentOn = (splashFragment != null)

        if (!isSplashFragmentOn) {
            // Searched before the coloring screen, so a reading screen wins when both are
            // attached.
            val activeFragment = supportFragmentManager.fragments.find {
                it is ReadingFragment || it is ReadingEndFragment
            }

            val activeColoringFragment = supportFragmentManager.fragments.find {
                it is ColoringFragment
            }
            if (activeFragment != null) {
                if (viewModel.musicSoundState == MusicSoundState.MUSIC_SOUND) {
                    Log.e("@@@", "isBookFragment")
                    // Compares only the BOOK marker, not the story, so a book theme already
                    // playing is left running.
                    if (viewModel.currentBackgroundMusic == BackgroundMusic.BOOK) return
                    stopBackgroundMusic()
                    // The story id comes from a method on ReadingFragment and a property on
                    // ReadingEndFragment.
                    when (activeFragment) {
                        is ReadingFragment -> {
                            startBookMusicTheme(activeFragment.getStoryId())
                        }

                        is ReadingEndFragment -> {
                            startBookMusicTheme(activeFragment.storyId)
                        }
                    }

                    // Recording the marker lets the next call return early instead of restarting
                    // the same track.
                    viewModel.currentBackgroundMusic = BackgroundMusic.BOOK
                    return
                } else {
                    stopBackgroundMusic()
                    return
                }
            } else if (activeColoringFragment != null) {
                if (viewModel.musicSoundState == MusicSoundState.MUSIC_SOUND) {
                    Log.e("@@@", "isColoringFragment")
                    if (viewModel.currentBackgroundMusic == BackgroundMusic.COLORING) return
                    stopBackgroundMusic()
                    when (activeColoringFragment) {
                        is ColoringFragment -> {
                            startColoringMusicTheme(activeColoringFragment.getStoryId())
                        }
                    }
                    // No return follows, but nothing runs after this branch, so the method ends
                    // here anyway.
                    viewModel.currentBackgroundMusic = BackgroundMusic.COLORING


                } else {
                    stopBackgroundMusic()
                    return
                }

            } else {
                Log.e("@@@", "!isBookFragment ${viewModel.musicSoundState.stringName}")
                // Here OFF returns without stopping whatever player is currently held.
                if (viewModel.musicSoundState == MusicSoundState.OFF) {
                    return
                }
                // Each period follows the same pattern, e.g. with DAY recorded and NIGHT reported:
                // the day player is released, the night asset starts, and the marker becomes
                // NIGHT.
                when (viewModel.dayPeriod) {
                    DayPeriod.NIGHT -> {
                        if (viewModel.currentBackgroundMusic == BackgroundMusic.NIGHT) return
                        stopBackgroundMusic()
                        startNightBackgroundMusic()
                        viewModel.currentBackgroundMusic = BackgroundMusic.NIGHT
                        return
                    }

                    DayPeriod.MORNING -> {
                        if (viewModel.currentBackgroundMusic == BackgroundMusic.MORNING) return
                        stopBackgroundMusic()
                        startMorningBackgroundMusic()
                        viewModel.currentBackgroundMusic = BackgroundMusic.MORNING
                        return
                    }

                    DayPeriod.DAY -> {
                        if (viewModel.currentBackgroundMusic == BackgroundMusic.DAY) return
                        stopBackgroundMusic()
                        startDayBackgroundMusic()
                        viewModel.currentBackgroundMusic = BackgroundMusic.DAY
                        return
                    }

                    DayPeriod.EVENING -> {
                        if (viewModel.currentBackgroundMusic == BackgroundMusic.EVENING) return
                        stopBackgroundMusic()
                        startEveningBackgroundMusic()
                        viewModel.currentBackgroundMusic = BackgroundMusic.EVENING
                        return
                    }
                }

            }
        }
    }

    /**
     * Stops only a playing player, then releases it and clears both the field and the marker so
     * the next startBackgroundMusic call does not return early. If an IllegalStateException is
     * thrown, the remaining steps are skipped and the error is logged, leaving the field and
     * marker as they were.
     */
    fun stopBackgroundMusic() {
        Log.e("@@@", "stopBackgroundMusic")
        try {
            if (mBackgroundMediaPlayer?.isPlaying == true) mBackgroundMediaPlayer?.stop()
            mBackgroundMediaPlayer?.release()
            mBackgroundMediaPlayer = null
            viewModel.currentBackgroundMusic = null
        } catch (e: IllegalStateException) {
            Logger.e(TAG, e.toString())
        }
    }

    /**
     * Builds a player for the story's coloring track and starts it; callers stop the previous
     * player first.
     */
    fun startColoringMusicTheme(storyId: Int) {
        Log.e("@@@", "startColoringMusicTheme")
        prepareColoringMediaPlayer(storyId)
        mBackgroundMediaPlayer?.start()
    }

    /**
     * Same as above for the story's reading track.
     */
    fun startBookMusicTheme(storyId: Int) {
        Log.e("@@@", "startOriginalMusicTheme")
        prepareMediaPlayer(storyId)
        mBackgroundMediaPlayer?.start()
    }

    /**
     * The four period methods differ only in the bundled asset they open before handing it to the
     * asset version of prepareMediaPlayer.
     */
    fun startDayBackgroundMusic() {
        Log.e("@@@", "startDayBackgroundMusic")
        val afd = assets.openFd("audio/original_fx_day.mp3")
        prepareMediaPlayer(afd)
        mBackgroundMediaPlayer?.start()
    }

    /**
     * Evening asset, played through the same prepare-then-start steps.
     */
    fun startEveningBackgroundMusic() {
        Log.e("@@@", "startEveningBackgroundMusic")
        val afd = assets.openFd("audio/original_fx_evening.mp3")
        prepareMediaPlayer(afd)
        mBackgroundMediaPlayer?.start()
    }

    /**
     * Morning asset, played through the same prepare-then-start steps.
     */
    fun startMorningBackgroundMusic() {
        Log.e("@@@", "startMorningBackgroundMusic")
        val afd = assets.openFd("audio/original_fx_morning.mp3")
        prepareMediaPlayer(afd)
        mBackgroundMediaPlayer?.start()
    }

    /**
     * Night asset, played through the same prepare-then-start steps.
     */
    fun startNightBackgroundMusic() {
        Log.e("@@@", "startNightBackgroundMusic")
        val afd = assets.openFd("audio/original_fx_night.mp3")
        prepareMediaPlayer(afd)
        mBackgroundMediaPlayer?.start()
    }

    /**
     * Bundled-asset version: no try/catch, so an exception reaches the caller. Volume is 0.3 on
     * both channels and the track loops, and afd is closed once setDataSource has returned.
     */
    private fun prepareMediaPlayer(afd: AssetFileDescriptor) {
        mBackgroundMediaPlayer = MediaPlayer()
        mBackgroundMediaPlayer!!.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        mBackgroundMediaPlayer!!.setVolume(0.3f, 0.3f)
        afd.close()
        mBackgroundMediaPlayer!!.isLooping = true
        mBackgroundMediaPlayer!!.prepare()
    }

    /**
     * Reads from app storage, e.g. storyId 7 gives filesDir/resources/7/assets/music/r_theme.mp3.
     * Any exception, such as a missing file, is logged and the field keeps the new but unprepared
     * player.
     */
    private fun prepareMediaPlayer(storyId: Int) {
        try {
            mBackgroundMediaPlayer = MediaPlayer()

            val url =
                "${filesDir.toString()}${File.separator}resources${File.separator}${storyId}${File.separator}assets${File.separator}music${File.separator}r_theme.mp3"
            mBackgroundMediaPlayer!!.setDataSource(url)
            mBackgroundMediaPlayer!!.setVolume(0.3f, 0.3f)
            mBackgroundMediaPlayer!!.isLooping = true
            mBackgroundMediaPlayer!!.prepare()
        } catch (e: Exception) {
            Log.e("@@@", e.message.toString())
        }
    }

    /**
     * Same path layout and error handling as the reading version, with c_theme.mp3 as the file
     * name.
     */
    private fun prepareColoringMediaPlayer(storyId: Int) {
        try {
            mBackgroundMediaPlayer = MediaPlayer()
            val url =
                "${filesDir.toString()}${File.separator}resources${File.separator}${storyId}${File.separator}assets${File.separator}music${File.separator}c_theme.mp3"
            mBackgroundMediaPlayer!!.setDataSource(url)
            mBackgroundMediaPlayer!!.setVolume(0.3f, 0.3f)
            mBackgroundMediaPlayer!!.isLooping = true
            mBackgroundMediaPlayer!!.prepare()
        } catch (e: Exception) {
            Log.e("@@@", e.message.toString())
        }
    }


    /**
     * Resumes every attached ReadingFragment, passing false to each.
     */
    fun onPauseDialogClose() {
        supportFragmentManager.fragments.forEach {
            if (it is ReadingFragment) {
                it.onBookUnpause(false)
            }
        }
    }

    /**
     * Opens the pause dialog only when fragmentsHelper reports the reading screen as the sole
     * visible fragment; otherwise the request is dropped.
     */
    fun startBookPauseIfNeeded(
        storyId: Int?, currentPage: Int, pagesCount: Int?, storyContent: StoryContent,
        bookLanguageName: String
    ) {
        if (fragmentsHelper.isOnlyReadingFragmentVisible()) {
            viewModel.navigateToPauseDialog(
                storyId, currentPage, pagesCount, storyContent, bookLanguageName
            )
        }
    }


    // The permission result is not used.
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
     * request entirely.
     */
    fun showNotificationPermissionRationale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Resumes whatever background player is held, paused or not; with no player, only the
     * Foreground event is recorded.
     */
    override fun onResume() {
        super.onResume()
        mBackgroundMediaPlayer?.start()
        addEvent(AppEvents.Foreground)
    }

    /**
     * Pauses rather than releases the track, so onResume continues it from the same position.
     */
    override fun onPause() {
        super.onPause()
        Log.e("@@@", "onpause")
        mBackgroundMediaPlayer?.pause()
        addEvent(AppEvents.Background)
    }

    /**
     * Each time focus returns, the legacy flags are set again so content stays full-screen with
     * navigation and status bars hidden; losing focus changes nothing.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val decorView: View = window.decorView

        if (hasFocus) {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    /**
     * Starts another installed app through the launch intent the package manager reports for it.
     */
    fun startAppByPackage(appPackageName: String) {
        startActivity(packageManager.getLaunchIntentForPackage(appPackageName))
    }


    /**
     * Hands the full list of attached fragments to fragmentsHelper after every back stack change;
     * onDestroy later clears it with an empty list.
     */
    fun prepareFragmentManagerListener() {
        supportFragmentManager.addOnBackStackChangedListener {
            fragmentsHelper.onBackStackChanged(supportFragmentManager.fragments)
        }
    }


    /**
     * Screen events go through the view model, like every other analytics event this activity
     * records.
     */
    fun addScreenEvent(analyticsEvent: AnalyticsEvent) {
        viewModel.addScreenEvent(analyticsEvent)
    }

    /**
     * Used for lifecycle events here and available to fragments through the activity.
     */
    fun addEvent(analyticsEvent: AnalyticsEvent) {
        viewModel.addEvent(analyticsEvent)
    }
}
