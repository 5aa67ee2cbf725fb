/*
 * Drives the end-of-reading screen by keeping one immutable State in LiveData. The State starts
 * with the stored language and is filled in once the screen passes a story id and book language:
 * the story content is loaded first, then the saved score and word counts. Button handlers record
 * analytics and hand navigation to the router, and sound and logging to the activity repository.
 * getStoryId, getBookLanguage and onStoryMenuClicked expect setPreparedData to have run with
 * non-null arguments, or their !! throws.
 */
package com.t.book.features.reading.readingend.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.analytics.AppEvents
import com.t.book.core.model.model.Language
import com.t.book.core.model.model.Score
import com.t.book.core.model.model.reading.StoryContent
import com.t.book.core.presentation.AssetsManager
import com.t.book.core.presentation.LogicRepository
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.core.presentation.model.analytics.Events
import com.t.book.core.presentation.utils.getAllWordsCount
import com.t.book.core.presentation.utils.getUniqueWords
import com.t.book.features.reading.readingend.domain.ReadingEndActivityRepository
import com.t.book.features.reading.readingend.domain.ReadingEndEvents
import com.t.book.features.reading.readingend.domain.ReadingEndPrefsRepository
import com.t.book.features.reading.readingend.router.ReadingEndRouter
import javax.inject.Inject

class ReadingEndViewModel @Inject constructor(
    private val encryptedPrefsDataSource: ReadingEndPrefsRepository,
    private val mainCommands: ReadingEndActivityRepository,
    private val router: ReadingEndRouter,
    private val analyticsManager: AnalyticsManager,
    private val logicRepository: LogicRepository,
    private val fragmentsHelper: FragmentsHelper,
    private val assetsManager: AssetsManager
) : BaseViewModel() {

    private val mState: MutableLiveData<State> = MutableLiveData()

    fun state(): LiveData<State> = mState

    init {
        // The value is set at construction, so every later mState.value!! finds a State.
        mState.value = State(
            currentLanguage = encryptedPrefsDataSource.getLanguage()
        )
    }

    fun getAnimationResource(): Int = assetsManager.successAnimationResource

    fun setPreparedData(storyId: Int?, bookLanguageName: String?) {
        // If either argument is null, the state is left as it is and no score is loaded, so
        // storyId stays null.
        if (storyId == null || bookLanguageName == null) return

        // storyContent has to be stored here before prepareScoreData runs, because that method
        // reads it with !!.
        mState.value = mState.value!!.copy(
            storyId = storyId,
            bookLanguageName = bookLanguageName,
            storyContent = logicRepository.getStoryContent(storyId, bookLanguageName)
        )

        prepareScoreData()
    }

    fun prepareScoreData() {
        val state = mState.value!!
        // This makes the call a no-op before setPreparedData. Once storyId is set,
        // bookLanguageName and storyContent were set in the same copy, so the !! reads below hold.
        if (state.storyId == null) return

        val score = encryptedPrefsDataSource.getCurrentScore(
            storyId = getStoryId(),
            storyLanguageName = getBookLanguage()
        )
        val storyContent = state.storyContent!!

        // uniqueWords and allWordsCount both come from the same storyContent, so the two counts
        // match one story.
        mState.value = state.copy(
            score = score,
            uniqueWords = getUniqueWords(storyContent).toMutableSet(),
            allWordsCount = getAllWordsCount(state.storyContent)
        )
    }

    fun startClickSound() {
        mainCommands.startClickSound()
    }

    fun onPageSelectionButtonClicked() {
        analyticsManager.addEvent(ReadingEndEvents.Buttons(ReadingEndEvents.Buttons.ButtonType.PAGES))
        mainCommands.logFirebaseButtonEvent(Events.Buttons.FINAL_PAGES)
    }

    fun getSelectedLanguage(): Language = encryptedPrefsDataSource.getLanguage()

    /**
     * Throws NullPointerException if setPreparedData has not yet stored an id.
     */
    fun getStoryId(): Int = mState.value!!.storyId!!

    fun getBookLanguage(): String = mState.value!!.bookLanguageName!!

    fun onSystemBackPressed() {
        analyticsManager.addEvent(AppEvents.SystemBack)
    }

    fun onRepeatButtonClicked() {
        // Navigation runs first, and the fragment helper is told about the repeat afterwards.
        router.navigateToStoryRepeat()
        fragmentsHelper.onReaderRepeat()
    }

    fun onStoryMenuClicked() {
        router.navigateToStoryMenu(getStoryId())
    }

    data class State(
        val currentLanguage: Language,
        val storyId: Int? = null,
        val bookLanguageName: String? = null,
        val score: Score? = null,
        val uniqueWords: Set<String> = emptySet(),
        val allWordsCount: Int = 0,
        val storyContent: StoryContent? = null
    )
}
