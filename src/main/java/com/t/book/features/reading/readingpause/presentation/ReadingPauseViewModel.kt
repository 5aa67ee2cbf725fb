/*
 * Drives the reading pause dialog. It seeds a LiveData State from stored preferences and fills in
 * book and page details once the fragment passes them in. Each button click becomes a click sound,
 * analytics events and a queued dialog-out animation, and that animation's callback does the
 * navigation. Commands go into mCommands and reach the ReadingPauseFragment bound through
 * observeCommands, so the animation plays on the view before router and fragmentsHelper act. The
 * music and dark/light toggles flip the stored preference first, then copy the returned value into
 * State.
 */
package com.t.book.features.reading.readingpause.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.analytics.AppEvents
import com.t.book.core.model.model.Language
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.model.model.Score
import com.t.book.core.model.model.reading.ReaderDarkLightMode
import com.t.book.core.model.model.toAppPropertiesName
import com.t.book.core.presentation.AssetsManager
import com.t.book.core.presentation.base.commands.ViewCommandProcessor
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.core.presentation.model.analytics.Events
import com.t.book.features.reading.readingpause.domain.ReadingPauseActivityRepository
import com.t.book.features.reading.readingpause.domain.ReadingPauseEvents
import com.t.book.features.reading.readingpause.domain.ReadingPausePrefsRepository
import com.t.book.features.reading.readingpause.router.ReadingPauseRouter
import javax.inject.Inject

class ReadingPauseViewModel @Inject constructor(
        private val encryptedPrefsDataSource: ReadingPausePrefsRepository,
        private val mainCommands: ReadingPauseActivityRepository,
        internal val router: ReadingPauseRouter,
        private val analyticsManager: AnalyticsManager,
        internal val fragmentsHelper: FragmentsHelper,
        private val assetsManager: AssetsManager) : BaseViewModel() {

    /**
     * Typed to ReadingPauseFragment, so each enqueued lambda calls startDialogOutAnimation on the
     * fragment it is delivered to.
     */
    private val mCommands = ViewCommandProcessor<ReadingPauseFragment>()

    private val mState = MutableLiveData<State>()

    /**
     * State is set synchronously during construction, which is what every later mState.value!!
     * relies on. Page, score and book fields stay null until prepareValues succeeds.
     */
    init {
        mState.value = State(
            currentLanguage = encryptedPrefsDataSource.getLanguage(),
            musicSoundState = encryptedPrefsDataSource.getMusicSoundState(),
            readerDarkLightMode = encryptedPrefsDataSource.getReaderDarkLightMode()
        )
    }

    fun observeCommands(owner: LifecycleOwner, view: ReadingPauseFragment) {
        mCommands.observe(owner, view)
    }

    data class State(
            val currentLanguage: Language,
            val page: Int? = null,
            val pageCount: Int? = null,
            val musicSoundState: MusicSoundState,
            val uniqueWords: List<String>? = null,
            val collectiblesCount: Int? = null,
            val storyId: Int? = null,
            val score: Score? = null,
            val bookLanguageName: String? = null,
            val readerDarkLightMode: ReaderDarkLightMode
    )

    fun state(): LiveData<State> {
        return mState
    }

    /**
     * On the close path updateNavigationProgressKey runs twice: once at click time in
     * onCloseButtonClicked and again here after the animation.
     */
    fun navigateToContinue() {
        mainCommands.onPauseDialogClose()
        fragmentsHelper.updateNavigationProgressKey()
        router.back()
    }

    /**
     * Here router.back() runs before the page-selection callback, whereas navigateToRefresh fires
     * its refresh callback before router.back().
     */
    fun navigateToPageSelection() {
        router.back()
        fragmentsHelper.onPauseDialogPageSelection()
    }

    fun navigateToRefresh() {
        fragmentsHelper.onPauseDialogRefresh()
        router.back()
        fragmentsHelper.updateNavigationProgressKey()
    }

    fun onMusicButtonClicked() {
        startClickSound()

        val currentState = mState.value!!
        analyticsManager.addEvent(ReadingPauseEvents.Buttons(ReadingPauseEvents.Buttons.ButtonType.SOUND))

        // The toggle is stored first and its result drives playback. Only MUSIC_SOUND starts
        // background music, and any other value stops it.
        val newState: MusicSoundState = encryptedPrefsDataSource.updateMusicSoundState()
        mState.value = currentState.copy(musicSoundState = newState)

        if (newState == MusicSoundState.MUSIC_SOUND) {
            mainCommands.startBackgroundMusic()
        } else {
            mainCommands.stopBackgroundMusic()
        }

        mainCommands.logFirebaseButtonEvent(Events.Buttons.PAUSE_SOUND)
        mainCommands.logFirebasePropertiesEvent(Events.AppProperties.SOUND, newState.toAppPropertiesName())
    }

    fun prepareValues(page: Int?,
                      pageCount: Int?,
                      uniqueWords: List<String>?,
                      collectiblesCount: Int?,
                      storyId: Int?,
                      bookLanguageName: String?) {
        // All six arguments must be non-null. If any one is null the whole call is ignored and
        // earlier State values remain. The score is read once here for storyId and
        // bookLanguageName and is not refreshed by later calls.
        if (page != null && pageCount != null && uniqueWords != null && collectiblesCount != null && storyId != null && bookLanguageName != null) {
            val currentState = mState.value!!
            mState.value = currentState.copy(
                    page = page,
                    pageCount = pageCount,
                    uniqueWords = uniqueWords,
                    collectiblesCount = collectiblesCount,
                    storyId = storyId,
                    score = encryptedPrefsDataSource.getCurrentScore(storyId, bookLanguageName),
                    bookLanguageName = bookLanguageName
            )
        }
    }


    fun startClickSound() {
        mainCommands.startClickSound()
    }

    fun onPageSelectionClicked() {
        startClickSound()
        // The click sound, analytics and Firebase logging happen immediately. Navigation waits
        // until the dialog-out animation calls back.
        mCommands.enqueue {
            startDialogOutAnimation { navigateToPageSelection() }
        }
        analyticsManager.addEvent(ReadingPauseEvents.Buttons(ReadingPauseEvents.Buttons.ButtonType.PAGES))
        mainCommands.logFirebaseButtonEvent(Events.Buttons.PAUSE_PAGES)
    }

    fun onCloseButtonClicked() {
        startClickSound()
        mCommands.enqueue {
            startDialogOutAnimation { navigateToContinue() }
        }
        analyticsManager.addEvent(ReadingPauseEvents.Buttons(ReadingPauseEvents.Buttons.ButtonType.CONTINUE))
        mainCommands.logFirebaseButtonEvent(Events.Buttons.PAUSE_CONTINUE)
        // Runs at click time, before the animation finishes and before navigateToContinue calls it
        // again.
        fragmentsHelper.updateNavigationProgressKey()
    }

    fun onRefreshedButtonClicked() {
        startClickSound()
        mCommands.enqueue {
            startDialogOutAnimation { navigateToRefresh() }
        }
        analyticsManager.addEvent(ReadingPauseEvents.Buttons(ReadingPauseEvents.Buttons.ButtonType.RESTART))
        mainCommands.logFirebaseButtonEvent(Events.Buttons.PAUSE_RESTART)
    }

    fun onTutorialButtonClicked() {
        startClickSound()
        analyticsManager.addEvent(ReadingPauseEvents.Buttons(ReadingPauseEvents.Buttons.ButtonType.TUTORIAL))
        mCommands.enqueue {
            // Unlike the other buttons, this one logs its Firebase event only after the animation
            // ends. It also clears monochrome mode before leaving the dialog and opening the book
            // tutorial.
            startDialogOutAnimation {
                sendTutorialButtonEvent()
                fragmentsHelper.removeMonochromeMode()
                router.back()
                router.navigateToBookTutorial()
            }
        }
    }

    fun sendTutorialButtonEvent() {
        mainCommands.logFirebaseButtonEvent(Events.Buttons.READER_TUTORIAL)
    }

    /**
     * Throws a NullPointerException if prepareValues has not yet stored a book language, because
     * bookLanguageName starts as null.
     */
    fun getBookLanguage(): String {
        val currentState = mState.value!!
        return currentState.bookLanguageName!!
    }

    fun getPauseIcon(): Int {
        return mainCommands.getPauseIcon()
    }

    /**
     * Records only the analytics event. Closing the dialog on system back is left to the caller.
     */
    fun onSystemBackPressed() {
        analyticsManager.addEvent(AppEvents.SystemBack)
    }

    fun getPauseAnimationResource(): Int {
        return assetsManager.pauseAnimationResource
    }

    /**
     * This toggle records no analytics event. fragmentsHelper is notified after State already
     * holds the new mode returned by the preference update.
     */
    fun onReaderDarkLightModeButtonClicked() {
        startClickSound()

        val currentState = mState.value!!
        mState.value = currentState.copy(readerDarkLightMode = encryptedPrefsDataSource.updateReaderDarkLightMode())
        fragmentsHelper.onReaderDarkLightModeChanged()
    }
}
