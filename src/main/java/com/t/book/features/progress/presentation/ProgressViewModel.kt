/*
 * Holds the state of a reading-progress screen for one story and turns the screen's actions into
 * navigation, stored-progress resets and analytics events. State lives in a single LiveData seeded
 * in init with the stored language, then filled by prepareData; back navigation and reset do
 * nothing until prepareData has stored a storyId. A reset starts at navigateToResetProgress, whose
 * confirm callback runs onProgressRevertConfirmed to clear stored progress, notify the fragments
 * helper and log the button. The on-screen counters are zeroed only when updateScoreState is
 * called.
 */
package com.t.book.features.progress.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.analytics.AlertEvents
import com.t.book.core.model.analytics.AlertType
import com.t.book.core.model.analytics.AnalyticsEvent
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.analytics.AppEvents
import com.t.book.core.model.analytics.ButtonType
import com.t.book.core.model.model.Language
import com.t.book.core.presentation.AssetsManager
import com.t.book.core.presentation.base.commands.ViewCommandProcessor
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.core.presentation.model.analytics.Events
import com.t.book.features.progress.domain.ProgressActivityRepository
import com.t.book.features.progress.domain.ProgressEvents
import com.t.book.features.progress.domain.ProgressPrefsRepository
import com.t.book.features.progress.router.ProgressRouter
import javax.inject.Inject

class ProgressViewModel @Inject constructor(
    private val encryptedPrefsDataSource: ProgressPrefsRepository,
    private val mainCommands: ProgressActivityRepository,
    private val router: ProgressRouter,
    private val analyticsManager: AnalyticsManager,
    private val fragmentsHelper: FragmentsHelper,
    private val assetsManager: AssetsManager,
) : BaseViewModel() {

    // ================================
    // FIELDS
    // ================================

    private val mState: MutableLiveData<State> = MutableLiveData<State>()
    /**
     * Commands for the fragment; they reach a view only after observeCommands binds it to a
     * lifecycle owner.
     */
    private val mCommands = ViewCommandProcessor<ProgressFragment>()

    // ================================
    // INIT
    // ================================

    init {
        // Seeding the state here means every later mState.value!! finds a value; currentLanguage
        // is read once, while getCurrentLanguage reads the prefs on each call.
        mState.value = State(currentLanguage = encryptedPrefsDataSource.language)
    }


    // ================================
    // OPEN FUNCTIONS
    // ================================

    fun state(): LiveData<State> = mState
    fun observeCommands(owner: LifecycleOwner, view: ProgressFragment) =
        mCommands.observe(owner, view)


    fun onBackPressed() {
        // Until prepareData stores a storyId, back press does nothing.
        val storyId = mState.value!!.storyId ?: return
        router.navigateToStory(storyId = storyId)
    }

    fun prepareData(
        progress: Int?,
        pagesTotal: Int?,
        lastPage: Int?,
        words: Int?,
        wordsTotal: Int?,
        storyId: Int?,
        bookLanguageName: String?,
    ) {
        // A null storyId discards the whole call, including the other arguments; otherwise every
        // field is replaced, so a null argument clears a value set earlier.
        if (storyId == null) return
        mState.value = mState.value!!.copy(
            progress = progress,
            pagesTotal = pagesTotal,
            lastPage = lastPage,
            words = words,
            wordsTotal = wordsTotal,
            storyId = storyId,
            bookLanguageName = bookLanguageName
        )
    }

    fun onProgressRevertConfirmed() {
        // The sound plays even when no storyId is stored and nothing is reset.
        startClickSound()
        val storyId = mState.value!!.storyId ?: return

        // getBookLanguage needs bookLanguageName set by prepareData, or it throws a
        // NullPointerException.
        encryptedPrefsDataSource.resetProgress(storyId = storyId,
            bookLanguageName = getBookLanguage())

        fragmentsHelper.onProgressReverted()
        // The same reset is recorded twice: once as a Firebase button event and once through the
        // analytics manager.
        mainCommands.logFirebaseButtonEvent(Events.Buttons.PROGRESS_RESET)
        analyticsManager.addEvent(
            ProgressEvents.Buttons(
                button = ProgressEvents.Buttons.ButtonType.RESET
            )
        )
    }

    fun updateScoreState() {
        // Totals are kept, so a story at page 5 of 10 with 120 of 240 words shows 0 of 10 pages
        // and 0 of 240 words.
        mState.value = mState.value!!.copy(
            progress = 0,
            lastPage = 0,
            words = 0
        )
    }

    fun startClickSound() = mainCommands.startClickSound()

    fun getCurrentLanguage(): Language = encryptedPrefsDataSource.language

    fun setBackgroundSaturation(value: Float) = mainCommands.setBackgroundSaturation(value)

    fun getBookNameTranslated(): String = ""

    fun getBookLanguage(): String = mState.value!!.bookLanguageName!!

    fun getProgressAnimationResource(): Int = assetsManager.championAnimationResource


    fun onOkButtonClicked() {
        analyticsManager.addEvent(
            ProgressEvents.Buttons(
                button = ProgressEvents.Buttons.ButtonType.OK
            )
        )
    }

    fun onSystemBackPressed() {
        analyticsManager.addEvent(AppEvents.SystemBack)
    }

    /**
     * isEvent = true marks a user action; addScreenEvent sends the same kind of event with isEvent
     * = false for screen views.
     */
    fun addEvent(analyticsEvent: AnalyticsEvent) {
        analyticsManager.addEvent(analyticsEvent, isEvent = true)
    }

    fun addScreenEvent(analyticsEvent: AnalyticsEvent) {
        analyticsManager.addEvent(analyticsEvent, isEvent = false)
    }

    /**
     * Confirm resets the progress first and then logs the alert action; cancel only logs it.
     */
    fun navigateToResetProgress() = router.navigateToResetProgress(
        onYesButtonClickEvent = {
            onProgressRevertConfirmed()
            addEvent(
                AlertEvents.Action(
                    alertType = AlertType.PROGRESS_RESET,
                    buttonType = ButtonType.CONFIRM
                )
            )
        },
        onNoButtonClickEvent = {
            addEvent(
                AlertEvents.Action(
                    alertType = AlertType.PROGRESS_RESET,
                    buttonType = ButtonType.CANCEL
                )
            )
        }
    )


    // ================================
    // MAIN CLASSES
    // ================================

    data class State(
        val currentLanguage: Language,
        val progress: Int? = null,
        val pagesTotal: Int? = null,
        val lastPage: Int? = null,
        val words: Int? = null,
        val wordsTotal: Int? = null,
        val storyId: Int? = null,
        val bookLanguageName: String? = null,
    )
}
