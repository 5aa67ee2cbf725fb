/*
 * Drives the main menu screen: it keeps a LiveData State of language, music setting and installed
 * companion app packages, and turns button clicks into click sounds, analytics events and
 * navigation. Navigation that must wait for the fragment's exit animation is queued as a Command
 * in a ViewCommandProcessor and runs only once MainFragment is attached through observeCommands.
 * Persisted values come from MainPrefsRepository, while sound, music, logging and activity-level
 * work go through MainActivityRepository. Text is passed through from MainLocalization.
 */
package com.t.book.features.main.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.t.book.core.model.AppType
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.analytics.AppEvents
import com.t.book.core.model.model.DayPeriod
import com.t.book.core.model.model.Language
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.model.model.toAppPropertiesName
import com.t.book.core.presentation.AssetsManager
import com.t.book.core.presentation.LogicRepository
import com.t.book.core.presentation.base.commands.Command
import com.t.book.core.presentation.base.commands.ViewCommandProcessor
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.core.presentation.model.analytics.Events
import com.t.book.features.main.domain.repositories.MainActivityRepository
import com.t.book.features.main.domain.repositories.MainPrefsRepository
import com.t.book.features.main.domain.repositories.MainScreenEvents
import com.t.book.features.main.localization.MainLocalization
import com.t.book.features.main.router.MainRouter
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val encryptedPrefsDataSource: MainPrefsRepository,
    private val mainCommands: MainActivityRepository,
    private val router: MainRouter,
    private val mainLocalization: MainLocalization,
    private val assetsManager: AssetsManager,
    private val analyticsManager: AnalyticsManager,
    private val logicRepository: LogicRepository
) : BaseViewModel() {

    /**
     * Queued commands are delivered to the MainFragment registered in observeCommands, so
     * navigation waits for a live view.
     */
    private val mCommands = ViewCommandProcessor<MainFragment>()
    /**
     * Set in init and never set back to null, so the handlers below can use the non-null assertion
     * on its value.
     */
    private val mState = MutableLiveData<State>()

    /**
     * State is built first, then start-up properties are logged and background music starts; the
     * prefs repository is read again for logging instead of reusing the new state.
     */
    init {
        mState.value = State(
            currentLanguage = encryptedPrefsDataSource.getLanguage(),
            musicSoundState = encryptedPrefsDataSource.getMusicSoundState(),
            installedAppsPackages = logicRepository.getInstalledAppsPackages(
                getSecondaryAppPackageList()
            )
        )
        mainCommands.logAllPropertiesOnStart(
            encryptedPrefsDataSource.getLanguage().languageName,
            encryptedPrefsDataSource.getMusicSoundState().toAppPropertiesName(),
            getReadingMode(
                encryptedPrefsDataSource.getIsAutoRead(),
                encryptedPrefsDataSource.getIsAudioReadEnabled()
            )
        )

        mainCommands.startBackgroundMusic()
    }

    fun observeCommands(owner: LifecycleOwner, view: MainFragment) {
        mCommands.observe(owner, view)
    }

    fun state(): LiveData<State> {
        return mState
    }

    /**
     * installedAppsPackages holds only those packages from getSecondaryAppPackageList that
     * logicRepository reports as installed.
     */
    data class State(
        val currentLanguage: Language,
        val musicSoundState: MusicSoundState,
        val installedAppsPackages: List<String> = emptyList()
    )

    /**
     * Maps the two reading flags to a property name; auto-read wins over audio, so auto=true with
     * audio=false or audio=true both give "auto_play", audio=true with auto=false gives
     * "read_to_me", and both false give "read_it_myself".
     */
    fun getReadingMode(isAutoReadEnabled: Boolean, isAudioReadEnabled: Boolean): String {
        return when {
            !isAudioReadEnabled && !isAutoReadEnabled -> {
                "read_it_myself"
            }
            isAudioReadEnabled && !isAutoReadEnabled -> {
                "read_to_me"
            }
            else -> {
                "auto_play"
            }
        }
    }

    /**
     * Changes only the observed state; nothing is written to the prefs repository here.
     */
    fun setCurrentLanguage(language: Language) {
        val state = mState.value!!

        // Returning early on the same language avoids posting an identical state to observers.
        if (state.currentLanguage == language) {
            return
        }

        mState.value = state.copy(
            currentLanguage = language
        )
    }

    /**
     * Reads the stored language from prefs, not from mState, so it can differ from a language just
     * passed to setCurrentLanguage.
     */
    fun getCurrentLanguage(): Language {
        return encryptedPrefsDataSource.getLanguage()

    }

    fun onLanguagePickerButtonClicked() {
        mainCommands.startClickSound()

        mCommands.enqueue(object : Command<Any> {
            override fun execute(target: Any) {
                // Commands are typed on Any, so the target is cast; it must be the MainFragment
                // passed to observeCommands.
                val view = target as MainFragment
                view.startOutAnimation { router.navigateToLanguagePicker() }
            }

        })

        mainCommands.logFirebaseButtonEvent(Events.Buttons.MAIN_LANGUAGE)
        analyticsManager.addEvent(
            MainScreenEvents.Buttons(MainScreenEvents.Buttons.ButtonType.LANGUAGE)
        )
    }

    fun navigateToBookSelection() {
        router.navigateToBookSelection()
    }

    /**
     * The GO analytics event is recorded in both branches.
     */
    fun onBookSelectionClicked() {
        mainCommands.startClickSound()

        // Only BOOK apps play the fragment exit animation before navigating; any other AppType
        // hands off at once to the custom coloring page selection.
        if (appType == AppType.BOOK) {
            mCommands.enqueue(object : Command<Any> {
                override fun execute(target: Any) {
                    val view = target as MainFragment
                    view.startOutAnimation { navigateToBookSelection() }

                }
            })
        } else {
            mainCommands.navigateToCustomColoringPageSelection()
        }
        analyticsManager.addEvent(
            MainScreenEvents.Buttons(MainScreenEvents.Buttons.ButtonType.GO)
        )
    }

    /**
     * Toggles the music setting in prefs, mirrors the returned value in state, then starts or
     * stops the music to match it.
     */
    fun onSoundButtonClicked() {
        mainCommands.startClickSound()
        val state = mState.value!!

        analyticsManager.addEvent(
            MainScreenEvents.Buttons(MainScreenEvents.Buttons.ButtonType.SOUND)
        )

        // The returned value is used as the new setting, so state and playback follow what the
        // repository stored.
        val musicSoundState = encryptedPrefsDataSource.updateMusicSoundState()

        mState.value = state.copy(musicSoundState = musicSoundState)
        if (musicSoundState == MusicSoundState.MUSIC_SOUND) {
            mainCommands.startBackgroundMusic()
        } else {
            mainCommands.stopBackgroundMusic()
        }

        mainCommands.logFirebaseButtonEvent(Events.Buttons.MAIN_SOUND)
        mainCommands.logFirebasePropertiesEvent(
            Events.AppProperties.SOUND, musicSoundState.toAppPropertiesName()
        )

    }

    fun onCreditsButtonClicked() {
        mainCommands.startClickSound()

        router.navigateToCredits()
        mainCommands.logFirebaseButtonEvent(Events.Buttons.MAIN_INFO)
        analyticsManager.addEvent(
            MainScreenEvents.Buttons(MainScreenEvents.Buttons.ButtonType.INFO)
        )
    }

    fun getDayPeriod(): DayPeriod {
        return encryptedPrefsDataSource.getDayPeriod()
    }

    /**
     * Rechecks which companion apps are installed and updates state only if the list changed.
     */
    fun prepareInstalledAppsPackages() {
        val installedAppsPackages = logicRepository.getInstalledAppsPackages(
            getSecondaryAppPackageList()
        )
        val state = mState.value!!

        // List equality compares elements in order, so the same packages in a different order
        // still count as a change and are re-posted.
        if (state.installedAppsPackages == installedAppsPackages) {
            return
        }

        mState.value = state.copy(installedAppsPackages = installedAppsPackages)
    }

    fun onOurProductsButtonClicked() {
        mainCommands.startClickSound()
        // The exit animation and promo navigation are queued only inside the callback handed to
        // navigateToAdultQuiz, while the analytics events below are recorded on the click itself.
        router.navigateToAdultQuiz {
            mCommands.enqueue(object : Command<Any> {
                override fun execute(target: Any) {
                    val view = target as MainFragment
                    view.startOutAnimation { navigateToPromo() }
                }
            })
        }
        mainCommands.logFirebaseButtonEvent(Events.Buttons.MAIN_OUR_PRODUCTS)
        analyticsManager.addEvent(
            MainScreenEvents.Buttons(MainScreenEvents.Buttons.ButtonType.OUR_PRODUCTS)
        )
    }

    fun navigateToPromo() {
        router.navigateToOurProducts()
    }

    fun onAccountButtonClicked() {
        mainCommands.startClickSound()
        // Same adult-quiz gate as the products button; this handler logs only the analytics event,
        // with no Firebase button event.
        router.navigateToAdultQuiz {
            mCommands.enqueue(object : Command<Any> {
                override fun execute(target: Any) {
                    val view = target as MainFragment
                    view.startOutAnimation {
                        // Whether a user exists is checked when the exit animation ends, not at
                        // click time.
                        if (encryptedPrefsDataSource.isUserExist()) {
                            router.navigateToAccount()
                        } else {
                            router.navigateToSignIn()
                        }
                    }
                }
            })
        }

        analyticsManager.addEvent(
            MainScreenEvents.Buttons(MainScreenEvents.Buttons.ButtonType.ACCOUNT)
        )
    }

    fun startUpdateDialog() {
        mainCommands.startUpdateDialog()
    }

    fun setBackgroundSaturation(value: Float) {
        mainCommands.setBackgroundSaturation(value)
    }

    fun getLabelText(language: Language): String {
        return mainLocalization.getLabelText(language)
    }

    fun getAdditionalLabelText(language: Language): String {
        return mainLocalization.getAdditionalLabelText(language)
    }

    fun getGoButtonText(language: Language): String {
        return mainLocalization.getGoButtonText(language)
    }

    fun getPersonagesAnimationResource(): Int? {
        return assetsManager.mainAnimationResource
    }

    fun getSecondaryAppPackageList(): List<String> {
        return mainCommands.getSecondaryAppPackageList()
    }

    fun startActivityOutAnimationIfNeeded() {
        mainCommands.startActivityOutAnimationIfNeeded()
    }

    fun startActivityInAnimationIfNeeded() {
        mainCommands.startActivityInAnimationIfNeeded()
    }

    fun hideRecyclerViewIndicatorIfNeeded() {
        mainCommands.hideRecyclerViewIndicatorIfNeeded()
    }

    /**
     * Read from mainCommands on each access rather than cached, so onBookSelectionClicked uses the
     * current value.
     */
    val appType: AppType
        get() = mainCommands.getAppType()

    fun onSystemBackPressed() {
        analyticsManager.addEvent(AppEvents.SystemBack)
    }

}
