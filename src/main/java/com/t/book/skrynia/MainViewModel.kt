/*
 * Holds the main screen's LiveData state, seeded from encrypted prefs, and a coroutine that
 * rewrites its day period every second. Startup reports a launch analytics event with the
 * first-launch flag, then clears that flag so later launches report false. Background music goes
 * into the same state, and only a changed value is published. The view model also forwards
 * analytics events and command observation, and builds the reading pause dialog route from the
 * current story page.
 */
package com.t.book.skrynia

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.t.book.core.model.analytics.AnalyticsEvent
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.analytics.AppEvents
import com.t.book.core.model.model.DayPeriod
import com.t.book.core.model.model.reading.StoryContent
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.core.model.subscription.SubscriptionManager
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.core.presentation.model.BackgroundMusic
import com.t.book.core.presentation.navigation.Router
import com.t.book.core.presentation.utils.getClickableWordsWithPrefix
import com.t.book.core.presentation.utils.getCollectiblesTagsWithPrefix
import com.t.book.core.presentation.utils.getUniqueWordsForDialog
import com.t.book.skrynia.navigation.Destinations
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    private val mCommands: MainViewCommandProcessor,
    private val mEncryptedPrefsDataSource: EncryptedPrefsDataSource,
    private val mRouter: Router,
    private val subscriptionManager: SubscriptionManager,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Handle to the refresh loop; starDayPeriodJob cancels it before launching a new one, so
     * repeated calls leave only the newest loop running.
     */
    var dayPeriodJob: Job? = null


    data class State(
        val dayPeriod: DayPeriod,
        val currentBackgroundMusic: BackgroundMusic? = null
    )

    /**
     * Filled in init before anything reads it, which is what lets the rest of the class use
     * mState.value!! without a null check.
     */
    private val mState = MutableLiveData<State>()

    init {
        /**
         * Has to come before starDayPeriodJob, because viewModelScope launches on the main
         * dispatcher immediately and the loop's first pass copies mState.value!!.
         */
        mState.value = State(mEncryptedPrefsDataSource.dayPeriod)

         starDayPeriodJob()

        /**
         * The flag is read here before the block below clears it, so the very first launch is
         * reported as "true" and every later one as "false".
         */
        analyticsManager.addLaunchEvent(AppEvents.Launch("3.0.1", mEncryptedPrefsDataSource.getIsFirstLaunch().toString()))

        if (mEncryptedPrefsDataSource.getIsFirstLaunch()) {
            mEncryptedPrefsDataSource.setIsFirstLaunch(false)
        }

        analyticsManager.loadOldSessionFiles()
    }

    fun observeCommands(owner: LifecycleOwner, view: MainActivity) {
        mCommands.observe(owner, view)
    }

    fun state(): LiveData<State> {
        return mState
    }

    /**
     * Same manager call as addScreenEvent, differing only in the boolean passed (true here, false
     * there).
     */
    fun addEvent(analyticsEvent: AnalyticsEvent) {
        analyticsManager.addEvent(analyticsEvent, true)
    }

    fun addScreenEvent(analyticsEvent: AnalyticsEvent) {
        analyticsManager.addEvent(analyticsEvent,false)
    }

    val musicSoundState get() = mEncryptedPrefsDataSource.musicSoundState

    val dayPeriod get() = mEncryptedPrefsDataSource.dayPeriod

    /**
     * Each pass asks the prefs to recompute the period and writes a fresh State copy, so observers
     * are notified once per second even when the period is unchanged. The loop ends when
     * viewModelScope is cancelled.
     */
    fun starDayPeriodJob() {
        dayPeriodJob?.cancel()
        dayPeriodJob = viewModelScope.launch {
            while (true) {
                mState.value = mState.value!!.copy(dayPeriod = mEncryptedPrefsDataSource.prepareDayPeriodWithValue())
                delay(1000)
            }
        }
    }

    var currentBackgroundMusic: BackgroundMusic?
        get() = mState.value!!.currentBackgroundMusic
        set(backgroundMusic) {
        val currentState = mState.value!!

        // Equal values return early, so observers are not re-notified and the refresh loop's
        // dayPeriod is left untouched.
        if (currentState.currentBackgroundMusic == backgroundMusic) return

        mState.value = currentState.copy(currentBackgroundMusic = backgroundMusic)
    }

    val currentLanguage get() = mEncryptedPrefsDataSource.language

    /**
     * A null storyId skips navigation. currentPage is 1-based: page 3 reads pages[2] and filters
     * with the prefix "3.". Dialog words and clickable words are merged into one set, so a word
     * found in both counts once. The collectibles argument is only the count of tags with that
     * prefix, and a null pagesCount becomes 0.
     */
    fun navigateToPauseDialog(storyId: Int?, currentPage: Int, pagesCount: Int?, storyContent: StoryContent, bookLanguageName: String) {
        if (storyId == null) return

        mRouter.add(
                Destinations.readingPause(
                        currentPage,
                        pagesCount ?: 0,
                        getUniqueWordsForDialog(storyContent.pages[currentPage - 1].dialogs).toSet() + getClickableWordsWithPrefix(storyContent, "$currentPage.").toSet(),
                        getCollectiblesTagsWithPrefix(storyContent.words, "$currentPage.").size,
                        storyId,
                        bookLanguageName,
                )
        )
    }
}
