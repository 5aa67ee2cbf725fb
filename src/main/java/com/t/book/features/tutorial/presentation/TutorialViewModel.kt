/*
 * Runs an on-screen tutorial for one tutorial type: `prepareData` builds a scripted sequence of
 * items, and `displayCharsByDelay` takes the next item and types its text out one character at a
 * time. Inline markers in the text become timed pauses or a trigger for the associated view logic.
 * Taps from the fragment either skip to the full text or advance to the next item, depending on
 * `displayTextJob`. View-side work goes through a queued command processor. Progress is published
 * as `State` LiveData. When the script runs out, the tutorial is marked as shown in prefs and the
 * router navigates back.
 */
package com.t.book.features.tutorial.presentation

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.model.Language
import com.t.book.core.model.tutorial.TutorialColorer
import com.t.book.core.model.tutorial.TutorialHelper
import com.t.book.core.model.tutorial.TutorialReader
import com.t.book.core.model.tutorial.TutorialScripted
import com.t.book.core.model.tutorial.TutorialStoryColor
import com.t.book.core.model.tutorial.TutorialStoryRead
import com.t.book.core.model.tutorial.TutorialType
import com.t.book.core.model.tutorial.TutorialViewHelper
import com.t.book.core.presentation.AssetsManager
import com.t.book.core.presentation.base.commands.ViewCommandProcessor
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.features.tutorial.domain.TutorialActivityRepository
import com.t.book.features.tutorial.domain.TutorialPrefsRepository
import com.t.book.features.tutorial.router.TutorialRouter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TutorialViewModel @Inject constructor(
    private val encryptedPrefsDataSource: TutorialPrefsRepository,
    private val mainCommands: TutorialActivityRepository,
    private val router: TutorialRouter,
    private val analyticsManager: AnalyticsManager,
    private val fragmentsHelper: FragmentsHelper,
    private val tutorialHelper: TutorialHelper,
    private val assetsManager: AssetsManager,
    private val tutorialViewHelper: TutorialViewHelper,
) : BaseViewModel() {

    /**
     * `currentLanguage` is read from prefs when the ViewModel is built. `prepareData` fills in the
     * type, info and script. `fullText` holds an item's text with markers removed, and
     * `textToDisplay` is the part of it typed so far.
     */
    data class State(
        val currentLanguage: Language,
        val tutorialType: TutorialType? = null,
        val fullText: String = "",
        val textToDisplay: String = "",
        val tutorialInfo: Map<String, Map<String, String>> = mapOf(),
        val tutorialScripted: TutorialScripted? = null,
        val currentTutorialItemKey: String = "",
    )

    /**
     * Commands are queued here and delivered to the fragment that `observeCommands` attaches, so
     * work enqueued before the view observes is not handed straight to a missing view.
     */
    private val mCommands = ViewCommandProcessor<TutorialFragment>()
    private val mState = MutableLiveData(State(encryptedPrefsDataSource.getLanguage()))
    /**
     * Null means no item is being typed, so the next tap advances. A live job means typing is in
     * progress, so the next tap skips to the full text.
     */
    var displayTextJob: Job? = null
    /**
     * Reset to false for each new item. It is set when a "^v" action runs, so a later skip does
     * not start the same view logic a second time.
     */
    private var associatedViewLogicStarted = false

    fun observeCommands(
        owner: LifecycleOwner,
        view: TutorialFragment,
    ) {
        mCommands.observe(owner, view)
    }

    fun state(): LiveData<State> = mState

    fun startClickSound() {
        mainCommands.startClickSound()
    }

    /**
     * Called both for a user back press and when the script has no more items. The order is:
     * update the navigation progress key, save the shown flag for the current type, then navigate
     * back.
     */
    fun onBackPressed() {
        fragmentsHelper.updateNavigationProgressKey()
        setTutorialShown()
        router.back()
    }

    /**
     * Writes the shown flag that matches the type stored by `prepareData`, so it depends on
     * `prepareData` having run first.
     */
    fun setTutorialShown() {
        mState.value!!.tutorialType.let {
            when (it) {
                TutorialType.STORY_READ -> encryptedPrefsDataSource.setIsStoryReadTutorialShown(true)
                TutorialType.STORY_COLOR -> encryptedPrefsDataSource.setIsStoryColorTutorialShown(true)
                TutorialType.READER -> encryptedPrefsDataSource.setIsReaderTutorialShown(true)
                TutorialType.COLORER -> encryptedPrefsDataSource.setIsColorerTutorialShown(true)
                null -> TODO()
            }
        }
    }

    /**
     * A null type does nothing. Otherwise each type gets its own scripted class, built with that
     * type's shown flag and the current language. The state is stored before the first item is
     * shown, because `displayCharsByDelay` reads the script from the state.
     */
    fun prepareData(tutorialType: TutorialType?) {
        tutorialType?.let {
            mState.value!!.let { state ->
                val tutorialInfo = tutorialHelper.getTutorialInfo(it)
                val tutorialScripted = when(it) {
                    TutorialType.STORY_READ -> TutorialStoryRead(
                        tutorialInfo = tutorialInfo,
                        isTutorialShown = encryptedPrefsDataSource.getIsStoryReadTutorialShown(),
                        selectedLanguage = encryptedPrefsDataSource.getLanguage()
                    )
                    TutorialType.STORY_COLOR -> TutorialStoryColor(
                        tutorialInfo = tutorialInfo,
                        isTutorialShown = encryptedPrefsDataSource.getIsStoryColorTutorialShown(),
                        selectedLanguage = encryptedPrefsDataSource.getLanguage()
                    )
                    TutorialType.READER -> TutorialReader(
                        tutorialInfo = tutorialInfo,
                        isTutorialShown = encryptedPrefsDataSource.getIsReaderTutorialShown(),
                        selectedLanguage = encryptedPrefsDataSource.getLanguage()
                    )
                    TutorialType.COLORER -> TutorialColorer(
                        tutorialInfo = tutorialInfo,
                        isTutorialShown = encryptedPrefsDataSource.getIsColorerTutorialShown(),
                        selectedLanguage = encryptedPrefsDataSource.getLanguage()
                    )
                }
                mState.value = state.copy(
                    tutorialType = it,
                    tutorialInfo = tutorialInfo,
                    tutorialScripted = tutorialScripted
                )
                displayCharsByDelay()
            }
        }
    }

    /**
     * Valid only after `prepareData` has stored a non-null type; otherwise the `!!` throws.
     */
    fun getTutorialType(): TutorialType = mState.value!!.tutorialType!!

    fun displayCharsByDelay() {
        // `next()` moves the script forward by one item. A null item or one keyed "end" finishes
        // the tutorial through `onBackPressed` instead of typing anything.
        val item = mState.value!!.tutorialScripted?.next()

        if (item != null && item.key != "end") {
            mState.value = mState.value!!.copy(currentTutorialItemKey = item.key)
            associatedViewLogicStarted = false

            // Launched in `viewModelScope`, so typing stops when the ViewModel is cleared. The job
            // handle lets a tap cancel it.
            displayTextJob = viewModelScope.launch {
                mCommands.enqueue {
                    it.clearAssociatedViewContainer()
                }
                mCommands.enqueue {
                    it.prepareTalkingAnimation()
                }

                val text = item.text
                var processedText = ""
                // Each entry pairs a character count in the marker-free text with a suspend block,
                // which runs when typing reaches that count.
                val actions = mutableListOf<Pair<Int, suspend () -> Unit>>()
                // ^v: start view logic, ^p: pause 1s, ^p:N: pause N seconds, %@: dropped
                val regex = Regex("\\^v|\\^p:\\d+|\\^p|%@")

                var lastIndex = 0

                for (matchResult in regex.findAll(text)) {
                    val start = matchResult.range.first
                    val end = matchResult.range.last

                    // Only the text before the marker is kept. The marker itself never reaches
                    // `processedText`, so positions are counted in visible characters.
                    processedText += text.substring(lastIndex, start) // add text before the marker

                    when (matchResult.value) {
                        "^v" -> {
                            actions.add(processedText.length to {
                                associatedViewLogicStarted = true
                                mCommands.enqueue {
                                    it.startAssociatedViewLogic(item.key)
                                }
                            })
                        }
                        "%@" -> {

                        }
                        "^p" -> actions.add(processedText.length to { delay(1000L) })
                        else -> {
                            // Drops the three-character "^p:" prefix. For example, "^p:3" gives 3,
                            // which becomes a 3000 ms delay.
                            val delaySeconds = matchResult.value.substring(3).toInt()
                            actions.add(processedText.length to { delay(delaySeconds * 1000L) })
                        }
                    }

                    // `range.last` is inclusive, so scanning resumes one past the marker's final
                    // character.
                    lastIndex = end + 1
                }

                // Adds the text that follows the last marker, or the whole text when there are no
                // markers.
                processedText += text.substring(lastIndex)

                // Stored before typing starts, so a tap that skips can show the whole text at
                // once.
                mState.value = mState.value!!.copy(fullText = processedText)

                Log.e("@@@", "processedText " + processedText)

                var textToDisplay = ""

                // Actions keyed 0 belong to markers at the very start. They are awaited in order,
                // so a leading pause holds back the first character.
                actions.filter { it.first == 0 }.forEach { it.second.invoke() }

                // Each character is appended and published, then waits 50 ms. For example, 40
                // visible characters take about 2 s plus any pauses.
                for ((index, char) in processedText.withIndex()) {
                    textToDisplay += char
                    Log.e("@@@", textToDisplay)

                    mState.value = mState.value!!.copy(textToDisplay = textToDisplay)

                    delay(50L)

                    // Actions are keyed by the length of the visible text before their marker, and
                    // index + 1 is the number of characters shown so far, so an action runs right
                    // after the character before its marker. For "Hi^p:2 there" the text becomes
                    // "Hi there" and the 2 s pause runs once "Hi" is shown. A marker at the very
                    // start (key 0) runs before the first character, and every action at a given
                    // position runs.
                    actions.filter { it.first == index + 1 }.forEach { it.second.invoke() }

                    // On the last character the job cancels and clears its own handle, so the next
                    // tap advances instead of skipping. The pause animation then replaces the
                    // talking one.
                    if (index == processedText.lastIndex) {
                        Log.e("@@@", "END")
                        displayTextJob?.cancel()
                        displayTextJob = null
                        mCommands.enqueue {
                            it.preparePauseAnimation()
                        }
                    }
                }
            }
        } else {
            onBackPressed()
        }
    }

    /**
     * No job, or a cancelled one, means the current item is done, so the tap shows the next item.
     * A running job means typing is in progress, so the tap skips to the full text.
     */
    fun onClickableViewClicked() {
        if (displayTextJob == null) {
            displayCharsByDelay()
        } else {
            if (displayTextJob?.isCancelled == true) {
                displayCharsByDelay()
            } else {
                // A tap while typing cancels the job and shows the full text at once. The
                // associated view logic is started here directly, because skipped "^v" actions
                // never run. This happens for any non-empty key whose logic has not already
                // started, whether or not the text had a "^v" marker.
                displayTextJob?.cancel()
                displayTextJob = null
                mState.value =
                    mState.value!!.copy(textToDisplay = mState.value!!.fullText)

                mCommands.enqueue {
                    it.preparePauseAnimation()
                }

                mState.value!!.also { state ->
                    state.currentTutorialItemKey.also { itemKey ->
                        if (itemKey != "" && !associatedViewLogicStarted) {
                            mCommands.enqueue {
                                it.startAssociatedViewLogic(
                                    key = itemKey,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Null when no tutorial type has been prepared; otherwise the animation resource for that type
     * comes from `assetsManager`.
     */
    fun getTutorialAnimationResource(): Int? =
        mState.value!!.tutorialType?.let { assetsManager.getTutorialAnimationResource(it) }

    /**
     * This getter and the ones after it pass the matching result from `tutorialViewHelper` to the
     * fragment without changing it.
     */
    fun getModeToggleInfo() = tutorialViewHelper.getModeToggleInfo()

    fun getStoryReaderCountersInfo() = tutorialViewHelper.getReadCountersInfo()

    fun getProgressInfo() = tutorialViewHelper.getReadProgressInfo()

    fun getCollectiblesInfo() = tutorialViewHelper.getReadCollectiblesInfo()

    fun getTimeInfo() = tutorialViewHelper.getReadTimeInfo()

    fun getLocalizationsInfo() = tutorialViewHelper.getLocalizationsInfo()

    fun getNarratorInfo() = tutorialViewHelper.getNarratorInfo()

    fun getAutoPlayInfo() = tutorialViewHelper.getAutoPlayInfo()

    fun getFavoritesInfo() = tutorialViewHelper.getFavoritesInfo()

    fun getPagesInfo() = tutorialViewHelper.getPagesInfo()

    fun getColorCountersInfo() = tutorialViewHelper.getColorCountersInfo()

    fun getColorProgressInfo() = tutorialViewHelper.getColorProgressInfo()

    fun getColorTimeInfo() = tutorialViewHelper.getColorTimeInfo()

    fun getButtonPhotoInfo() = tutorialViewHelper.getButtonPhotoInfo()

    fun getButtonShareInfo() = tutorialViewHelper.getButtonShareInfo()

}
