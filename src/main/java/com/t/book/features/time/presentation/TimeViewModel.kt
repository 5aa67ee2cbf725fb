/*
 * Backs the time screen by keeping a State in LiveData, seeded with the saved language and later
 * filled from the stored score for one story and book language. It forwards user actions to the
 * router, activity commands, prefs repository and analytics. prepareData must first run with
 * non-null arguments, because onBackPressed, updateTimeState, getBookLanguage and the reset path
 * force-unwrap storyId and bookLanguageName and would throw otherwise. A reset starts in
 * navigateToResetTime, whose confirm callback clears the stored time and logs the action.
 */
package com.t.book.features.time.presentation

import android.util.Log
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
import com.t.book.core.presentation.utils.getLastReadPage
import com.t.book.core.presentation.utils.sumInnerMapValuesForTime
import com.t.book.features.time.domain.TimeActivityRepository
import com.t.book.features.time.domain.TimeEvents
import com.t.book.features.time.domain.TimePrefsRepository
import com.t.book.features.time.router.TimeRouter
import javax.inject.Inject

class TimeViewModel @Inject constructor(
    private val encryptedPrefsDataSource: TimePrefsRepository,
    private val mainCommands: TimeActivityRepository,
    private val router: TimeRouter,
    private val analyticsManager: AnalyticsManager,
    private val fragmentsHelper: FragmentsHelper,
    private val assetsManager: AssetsManager
) : BaseViewModel() {
    private val mState = MutableLiveData<State>()
    /**
     * Commands queued here reach the fragment only once observeCommands has bound them to a
     * lifecycle owner.
     */
    private val mCommands = ViewCommandProcessor<TimeFragment>()

    init {
        // Only the language is known at construction; time and lastRun start at 0 and the ids stay
        // null until prepareData runs.
        mState.value = State(
            currentLanguage = encryptedPrefsDataSource.getLanguage()
        )
    }

    fun state(): LiveData<State> = mState

    fun observeCommands(
        owner: LifecycleOwner,
        view: TimeFragment
    ) =
        mCommands.observe(owner, view)

    fun onBackPressed() {
        // Throws if prepareData has not yet stored a story id.
        router.navigateToStory(mState.value!!.storyId!!)
    }

    fun onTimeRevertConfirmed() {
        // Plays the click sound, clears the stored time for this story and language, notifies
        // fragmentsHelper, then logs the reset to both analytics paths. mState is not changed
        // here; the shown time changes only when updateTimeState rereads the score.
        startClickSound()
        encryptedPrefsDataSource.resetTime(
            storyId = mState.value!!.storyId!!,
            bookLanguageName = getBookLanguage()
        )
        fragmentsHelper.onTimeReverted()
        mainCommands.logFirebaseButtonEvent(Events.Buttons.TIME_RESET)
        analyticsManager.addEvent(TimeEvents.Buttons(TimeEvents.Buttons.ButtonType.RESET))
    }

    fun updateTimeState() {
        // With no stored score it returns early, so time and lastRun keep their old values. Unlike
        // prepareData, it leaves lastSeenPage unchanged.
        val score =
            encryptedPrefsDataSource.getCurrentScore(
                mState.value!!.storyId!!,
                getBookLanguage()
            ) ?: return
        mState.value = mState.value!!.copy(
            time = score.newTime.sumInnerMapValuesForTime(),
            lastRun = score.lastRun
        )
    }

    fun prepareData(storyId: Int?, bookLanguageName: String?) {
        Log.e("@@@", bookLanguageName.toString())
        // Null arguments leave the state untouched.
        if (storyId == null || bookLanguageName == null) return
        // The ids are saved before the score lookup, so later calls can use them even when no
        // score exists.
        mState.value = mState.value!!.copy(storyId = storyId, bookLanguageName = bookLanguageName)
        val score = encryptedPrefsDataSource.getCurrentScore(storyId, bookLanguageName) ?: return
        // Time is the sum of the inner map values of newTime, and lastSeenPage is read from the
        // same map.
        mState.value = mState.value!!.copy(
            time = score.newTime.sumInnerMapValuesForTime(),
            lastRun = score.lastRun,
            storyId = storyId,
            lastSeenPage = score.newTime.getLastReadPage(),
            bookLanguageName = bookLanguageName
        )
    }

    fun startClickSound() = mainCommands.startClickSound()

    fun getCurrentLanguage(): Language = encryptedPrefsDataSource.getLanguage()
    fun setBackgroundSaturation(value: Float) = mainCommands.setBackgroundSaturation(value)
    /**
     * Throws if prepareData never set a book language.
     */
    fun getBookLanguage(): String = mState.value!!.bookLanguageName!!
    fun getTimeIcon(): Int = mainCommands.getTimeIcon()

    fun getTimeAnimationResource(): Int = assetsManager.timeAnimationResource
    fun onSystemBackPressed() {
        analyticsManager.addEvent(AppEvents.SystemBack)
    }

    fun onOkButtonClicked() {
        analyticsManager.addEvent(TimeEvents.Buttons(TimeEvents.Buttons.ButtonType.OK))
    }

    fun addEvent(analyticsEvent: AnalyticsEvent) {
        // isEvent true records an ordinary event; addScreenEvent passes false for screen events.
        analyticsManager.addEvent(analyticsEvent, isEvent = true)
    }

    fun addScreenEvent(analyticsEvent: AnalyticsEvent) {
        analyticsManager.addEvent(analyticsEvent, isEvent = false)
    }

    data class State(
        val currentLanguage: Language,
        val time: Long = 0,
        val lastRun: Long = 0,
        val storyId: Int? = null,
        val lastSeenPage: Int? = null,
        val bookLanguageName: String? = null
    )

    fun navigateToResetTime() {
        /**
         * The first lambda runs on confirm and performs the reset before logging CONFIRM; the
         * second only logs CANCEL.
         */
        router.navigateToResetTime(
           {
               onTimeRevertConfirmed()
               addEvent(AlertEvents.Action(AlertType.TIME_RESET, ButtonType.CONFIRM))
           },
           {
               addEvent(AlertEvents.Action(AlertType.TIME_RESET, ButtonType.CANCEL))
           }
       )
    }
}
