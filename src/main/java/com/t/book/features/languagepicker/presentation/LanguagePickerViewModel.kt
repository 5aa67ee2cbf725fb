/*
 * Keeps the language picker's state, which is the list of app languages and the selected one,
 * seeded at construction from the language code saved in prefs. The next and previous handlers
 * step through the list in a cycle. Each step logs a button event, publishes the new state, saves
 * the language code and asks the activity repository to update localization, in that order. The
 * other handlers only pass calls on to the router, the activity repository or analytics. The
 * getters read mState and rely on init having set it.
 */
package com.t.book.features.languagepicker.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.analytics.AppEvents
import com.t.book.core.model.localization.LanguageDataItem
import com.t.book.core.model.localization.LanguageManager
import com.t.book.core.presentation.AssetsManager
import com.t.book.core.presentation.base.commands.ViewCommandProcessor
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.features.languagepicker.domain.LanguagePickerActivityRepository
import com.t.book.features.languagepicker.domain.LanguagePickerPrefsRepository
import com.t.book.features.languagepicker.domain.LanguageScreenEvents
import com.t.book.features.languagepicker.router.LanguagePickerRouter
import javax.inject.Inject

class LanguagePickerViewModel @Inject constructor(
    private val encryptedPrefsDataSource: LanguagePickerPrefsRepository,
    private val mainCommands: LanguagePickerActivityRepository,
    private val router: LanguagePickerRouter,
    private val languageManager: LanguageManager,
    private val assetsManager: AssetsManager,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Set once in init and then replaced whole by copy, so it is never null after construction.
     */
    private val mState: MutableLiveData<State> = MutableLiveData()
    /**
     * Carries one-off commands to the fragment, apart from the observable state.
     */
    private val mCommands: ViewCommandProcessor<LanguagePickerFragment> =
        ViewCommandProcessor()

    /**
     * Runs on construction, so state() has a value before any handler or getter is called.
     */
    init {
        val languagesList = languageManager.provideAppLanguages()
        val selectedLanguage =
            languageManager.provideAppLanguages().firstOrNull { it.language == encryptedPrefsDataSource.language }!!
        mState.value = State(languagesList, selectedLanguage)
    }

    fun state(): LiveData<State> {
        return mState
    }

    /**
     * Subscribes the given fragment to mCommands under the given lifecycle owner.
     */
    fun observeCommands(owner: LifecycleOwner, view: LanguagePickerFragment) {
        mCommands.observe(owner, view)
    }

    fun onNextButtonClicked() {
        val state = mState.value!!
        // indexOf matches by equality, and selectedLanguage always comes from languagesList. For
        // example, with three languages and index 1, next selects index 2, and from index 2 it
        // selects index 0.
        val currentItemIndex = state.languagesList.indexOf(state.selectedLanguage)
        // Wraps around to the first language after the last one
        val selectedLanguage =
            if (currentItemIndex == state.languagesList.size - 1) state.languagesList[0]
            else state.languagesList[currentItemIndex + 1]
        analyticsManager.addEvent(
            LanguageScreenEvents.Buttons(
                button = LanguageScreenEvents.Buttons.ButtonType.FORWARD
            )
        )
        // The state is published before the prefs write and the localization update, so observers
        // see the new language first.
        mState.value = state.copy(selectedLanguage = selectedLanguage)
        encryptedPrefsDataSource.language = selectedLanguage.language
        // Saving to prefs first means a restart begins with this language, which init reads back.
        mainCommands.updateLocalization(selectedLanguage.language)
    }

    fun onPreviousButtonClicked() {
        val state = mState.value!!
        // With three languages and index 0, the wrap branch below picks index 2; from index 2 it
        // picks index 1.
        val currentItemIndex = state.languagesList.indexOf(state.selectedLanguage)
        // Wraps around to the last language before the first one
        val selectedLanguage =
            if (currentItemIndex == 0) state.languagesList[state.languagesList.size - 1]
            else state.languagesList[currentItemIndex - 1]
        analyticsManager.addEvent(
            LanguageScreenEvents.Buttons(
                button = LanguageScreenEvents.Buttons.ButtonType.BACKWARD
            )
        )
        mState.value = state.copy(selectedLanguage = selectedLanguage)
        encryptedPrefsDataSource.language = selectedLanguage.language
        mainCommands.updateLocalization(selectedLanguage.language)
    }

    /**
     * Only logs the OK tap and changes no state or navigation.
     */
    fun onOkButtonClicked() {
        analyticsManager.addEvent(
            LanguageScreenEvents.Buttons(
                button = LanguageScreenEvents.Buttons.ButtonType.OK
            )
        )
    }

    /**
     * Navigates away but logs nothing, unlike onSystemBackPressed, which logs and does not
     * navigate.
     */
    fun onBackPressed() {
        router.navigateToMainScreen()
    }

    fun startClickSound() {
        mainCommands.startClickSound()
    }

    fun getLanguagesList() = mState.value!!.languagesList

    /**
     * The icon changes with the selection, so it must be read again after each next or previous
     * step.
     */
    fun getBirdImageResource() = mState.value!!.selectedLanguage.languageIcon

    fun setBackgroundSaturation(value: Float) {
        mainCommands.setBackgroundSaturation(value)
    }

    fun onSystemBackPressed() {
        analyticsManager.addEvent(AppEvents.SystemBack)
    }

    /**
     * Immutable, so each change is a copy() assigned back to mState.
     */
    data class State(
        val languagesList: List<LanguageDataItem>,
        val selectedLanguage: LanguageDataItem
    )
}
