/*
 * Holds the reading-screen state for one story and moves the reader through its pages and dialogs.
 * Every change replaces the single State snapshot in mState with a copy, and the fragment observes
 * it through state(). setPreparedData loads a story's content and image info, then prepareDialogs
 * splits the current page's dialogs into one or two groups that the internal page and index step
 * through. Navigation, tutorial and pause screens go through the router, while reading time,
 * clicked words and collectibles are saved through the prefs repository. A coroutine started at
 * construction adds reading time every 500 ms while only the reading fragment is visible.
 */
package com.t.book.features.reading.reading.presentation

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.analytics.AnalyticsEvent
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.analytics.AppEvents
import com.t.book.core.model.model.Story
import com.t.book.core.model.model.reading.ReaderDarkLightMode
import com.t.book.core.model.model.reading.StoryContent
import com.t.book.core.model.model.reading.StoryDialog
import com.t.book.core.model.model.reading.StoryPage
import com.t.book.core.presentation.AssetsManager
import com.t.book.core.presentation.LogicRepository
import com.t.book.core.presentation.base.commands.ViewCommandProcessor
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.core.presentation.model.analytics.Events
import com.t.book.core.presentation.model.layer.ImagesInfo
import com.t.book.core.presentation.model.layer.Layer
import com.t.book.core.presentation.utils.getClickableWordsWithPrefix
import com.t.book.core.presentation.utils.getCollectiblesTagsWithPrefix
import com.t.book.core.presentation.utils.getUniqueWordsForDialog
import com.t.book.features.reading.reading.domain.ReadingActivityRepository
import com.t.book.features.reading.reading.domain.ReadingEvents
import com.t.book.features.reading.reading.domain.ReadingPrefsRepository
import com.t.book.features.reading.reading.router.ReadingRouter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReadingViewModel @Inject constructor(
    private val encryptedPrefsDataSource: ReadingPrefsRepository,
    private val mainCommands: ReadingActivityRepository,
    private val router: ReadingRouter,
    private val assetsManager: AssetsManager,
    private val analyticsManager: AnalyticsManager,
    private val fragmentsHelper: FragmentsHelper,
    private val logicRepository: LogicRepository
) : BaseViewModel() {

    val TAG = "BookViewModel"

    /**
     * Carries one-off commands to the fragment; they are delivered once observeCommands has bound
     * a lifecycle owner and the fragment.
     */
    private val mCommands: ViewCommandProcessor<ReadingFragment> = ViewCommandProcessor()
    /**
     * Set in init before anything else runs, so every state().value!! read below depends on that
     * first assignment.
     */
    private val mState: MutableLiveData<State> = MutableLiveData()
    /**
     * Only one timing loop should run at a time; startBookTimingJob cancels the job held here
     * before storing a new one.
     */
    var bookTimingJob: Job? = null
    /**
     * Starts at 0, so isNextButtonClickable is true until the first dialog interaction is
     * recorded.
     */
    var lastDialogInteractionMillis: Long = 0L
    init {
        val isAutoRead =  (encryptedPrefsDataSource.getIsAutoRead())
        val isAudioReadEnabled = (encryptedPrefsDataSource.getIsAudioReadEnabled())
        val isReaderTutorialShown = encryptedPrefsDataSource.getIsReaderTutorialShown()
        // Audio enabled with auto-read gives AUTOPLAY, and audio enabled without auto-read gives
        // READ_TO_ME. With audio disabled the result is READ_MYSELF whatever auto-read is set to.
        val type = if (encryptedPrefsDataSource.getIsAutoRead() && encryptedPrefsDataSource.getIsAudioReadEnabled()) {
            ReaderType.AUTOPLAY
        } else if(!encryptedPrefsDataSource.getIsAutoRead() && (encryptedPrefsDataSource.getIsAudioReadEnabled())) {
            ReaderType.READ_TO_ME
        } else {
            ReaderType.READ_MYSELF
        }

        val readerDarkLightMode = encryptedPrefsDataSource.getReaderDarkLightMode()

        mState.value = State(
            readerType = type,
            isAutoReadEnabled = isAutoRead,
            isAudioReadEnabled = isAudioReadEnabled,
            isTutorialShown = isReaderTutorialShown,
            readerDarkLightMode = readerDarkLightMode,
        )

        // The timing loop waits 500 ms before its first tick, and each tick reads storyId and the
        // book language with !!, so setPreparedData has to have stored them by then.
        startBookTimingJob()
        // State starts with isButtonsDelayed = true, and this clears it one second after
        // construction.
        disableButtonsDelay()
    }

    fun observeCommands(owner: LifecycleOwner, view: ReadingFragment) {
        mCommands.observe(owner, view)
    }

    /**
     * Minimum gap, in milliseconds, that isNextButtonClickable requires after
     * updateLastDialogInteractionMillis.
     */
    val interactionDelayMillis: Long = 700

    val readerType: ReaderType get() = state().value!!.readerType

    /**
     * When startFromBeginning is true the position is reset to the first dialog of the first
     * group. When it is false it goes to the last dialog of the last group, which is used when
     * stepping back onto a page.
     */
    fun prepareDialogs(
        startFromBeginning: Boolean = true
    ) {
        // Nothing changes if the page has no StoryPage entry or no dialogs list, so the previous
        // page's groups stay in state.
        val pagesContentList = getPagesContentList(currentPage) ?: return
        val dialogs = pagesContentList.dialogs ?: return

        // Находим индекс первого диалога, помеченного как PrevRelated
        val splitIndex = dialogs.indexOfFirst { it.isPrevRelated == true }

        // Example: dialogs [A, B(prev-related), C] give splitIndex 1, a first group [A] and a
        // second group [B, C]. With no prev-related dialog, splitIndex is -1, everything goes into
        // the first group and the second group is empty. A prev-related dialog at index 0 leaves
        // the first group empty.
        val beforePrevRelated = splitIndex.takeIf { it == -1 }?.let { dialogs } ?: dialogs.subList(0, splitIndex)
        val startingFromPrevRelated = splitIndex.takeIf { it == -1 }?.let { emptyList<StoryDialog>() }
            ?: dialogs.subList(splitIndex, dialogs.size)

        // Собираем только непустые группы
        val filtered = listOfNotNull(
            beforePrevRelated.takeIf { it.isNotEmpty() },
            startingFromPrevRelated.takeIf { it.isNotEmpty() }
        )

        mState.value = state().value!!.let { state ->
            state.copy(
                internalPage = if (startFromBeginning) {
                    0
                } else {
                    // Two non-empty groups put the position in group 1 and one group puts it in
                    // group 0. The example above ends at internalPage 1, index 1 (dialog C).
                    if (startingFromPrevRelated.isEmpty() || beforePrevRelated.isEmpty()) 0 else 1
                },
                internalPageIndex = if (startFromBeginning) {
                    0
                } else {
                    // An empty dialogs list leaves both groups empty, so this gives -1,
                    // internalPagesCount becomes 0 and currentStoryDialog returns null.
                    if (startingFromPrevRelated.isNotEmpty()) {
                        startingFromPrevRelated.size - 1
                    } else {
                        beforePrevRelated.size - 1
                    }
                },
                internalPagesCount = filtered.size,
                dialogs = filtered
            )
        }
    }

    fun state(): LiveData<State> = mState

    enum class ReaderType {
        READ_TO_ME,
        AUTOPLAY,
        READ_MYSELF
    }

    /**
     * currentPage is 1-based once a story is prepared. internalPage and internalPageIndex address
     * dialogs[internalPage][internalPageIndex] within the current page only.
     */
    data class State(
        val isScrollingProgress: Boolean = false,
        val currentPage: Int = 0,
        val pagesCount: Int? = null,
        val internalPage: Int = 0,
        val internalPageIndex: Int = 0,
        val internalPagesCount: Int = 0,
        val dialogs: List<List<StoryDialog>> = emptyList(),
        val readerType: ReaderType,
        val isAutoReadEnabled: Boolean,
        val isAudioReadEnabled: Boolean,
        val lastIndexForPause: Int? = null,
        val isTutorialShown: Boolean,
        val isButtonsDelayed: Boolean = true,
        val isButtonsHided: Boolean = false,
        val imagesInfo: List<ImagesInfo> = emptyList(),
        val lastPage: Int? = null,
        val bookLanguageName: String? = null,
        val storyId: Int? = null,
        val story: Story? = null,
        val storyContent: StoryContent? = null,
        val readerDarkLightMode: ReaderDarkLightMode,
    )

    /**
     * Reassigns the current value to itself so observers are notified again without changing any
     * field.
     */
    fun <T : Any> MutableLiveData<T>.trigger() {
        value = value
    }

    fun onPreviousPageButtonClicked() {
        // Page 1 is the lowest page, so on page 1 the click leaves the state untouched.
        val currentPage = state().value!!.currentPage - 1
        if (currentPage < 1) return
        mState.value = state().value!!.let { state ->
            state.copy(isScrollingProgress = true, currentPage = currentPage)
        }
        // Passing false puts the reader on the last dialog of the previous page, so going back
        // continues from where that page ended.
        prepareDialogs(false)
    }

    /**
     * Throws until setPreparedData has stored a language, and so does every save method that calls
     * it.
     */
    fun getBookLanguage(): String = state().value!!.bookLanguageName!!

    fun saveClickedItemWord(itemText: String) {
        encryptedPrefsDataSource.saveClickedWord(
            state().value!!.storyId,
            itemText,
            getBookLanguage()
        )
    }

    fun saveSelectedCollectibles(tag: String) {
        encryptedPrefsDataSource.saveSelectedCollectibles(
            state().value!!.storyId,
            tag,
            getBookLanguage()
        )
    }

    fun isCollectiblesAlreadySaved(tag: String): Boolean? =
        encryptedPrefsDataSource.isCollectiblesAlreadySaved(
            state().value!!.storyId,
            tag,
            getBookLanguage()
        )


    fun setPreparedData(
        storyId: Int?,
        bookLanguageName: String?
    ) {
        // Returns without changing anything if either argument is missing, so the story stays
        // unloaded.
        if (storyId == null || bookLanguageName == null) return
        val storyContent = logicRepository.getStoryContent(storyId, bookLanguageName)
        val state = state().value!!
        // The state has to hold storyContent before prepareDialogs runs, because
        // getPagesContentList reads it through getStoryContent.
        mState.value = state.copy(
            currentPage = 1,
            pagesCount = storyContent.pages.count(),
            imagesInfo = logicRepository.getImagesInfo(storyId),
            bookLanguageName = bookLanguageName,
            storyId = storyId,
            story = mainCommands.getStoriesMetadata().stories.find { it.id == storyId },
            storyContent = storyContent
        )
        prepareDialogs()
    }


    private fun disableButtonsDelay() {
        viewModelScope.launch {
            delay(1000)
            mState.value = mState.value!!.copy(
                isButtonsDelayed = false
            )
        }
    }

    val storyId: Int get() = state().value!!.storyId!!

    /**
     * Compares currentPage with pagesCount despite the local names. It returns false while
     * pagesCount is still null before a story is prepared.
     */
    val isLastPage: Boolean get() {
        val pagesCount = state().value!!.currentPage
        val currentPage = state().value!!.pagesCount
        if (currentPage == null) {
            return false
        } else {
            return pagesCount == currentPage
        }
    }

    fun navigateToFirstPage() {
        mState.value = state().value!!.let { state ->
            state.copy(isScrollingProgress = true, currentPage = 1)
        }
        prepareDialogs()
    }

    fun navigateToNextPage() {
        // Only adds one to the page number; the caller is left to compare against pagesCount.
        val nextPage = state().value!!.currentPage + 1
        mState.value = state().value!!.let { state ->
            state.copy(isScrollingProgress = true, currentPage = nextPage)
        }
        prepareDialogs()
    }

    val currentPage: Int get() = state().value!!.currentPage


    /**
     * Each navigation sets isScrollingProgress to true, and this clears it 500 ms later.
     */
    fun setEndStatusForScrollingProcessIfNeeded() {
        viewModelScope.launch {
            delay(500)
            mState.value = state().value!!.let { state ->
                state.copy(isScrollingProgress = false)
            }
        }
    }

    /**
     * Stores zero for both saved counters of the given page.
     */
    fun setListenedWordIndexToZeroIfDialogFirstStart(
        page: Int
    ) {
        encryptedPrefsDataSource.saveListenedWordsCount(
            state().value!!.storyId,
            page,
            0,
            0,
            getBookLanguage()
        )
    }

    fun getStoryContent(): StoryContent = state().value!!.storyContent!!

    fun getIsAutoReadEnabled() = state().value!!.isAutoReadEnabled

    fun getIsAudioReadEnabled() = state().value!!.isAudioReadEnabled

    fun configureIsAutoReadEnabledOnStart() {
        mState.value = state().value!!.let { state ->
            state.copy(isAutoReadEnabled = (encryptedPrefsDataSource.getIsAutoRead()))
        }
    }

    fun onBackPressed() {
        if (state().value!!.storyId == null) return
        router.navigateToStory(state().value!!.storyId!!)
    }

    /**
     * pagesCount falls back to 0 when unknown. For currentPage 3, the words set joins the page's
     * unique dialog words with clickable words prefixed "3.", and the collectibles counted are
     * those whose tags carry the same prefix.
     */
    fun navigateToPauseDialog() {
        if (state().value!!.storyId == null) return
        val pagesCount = state().value!!.pagesCount ?: 0
        // Indexes pages by position (currentPage - 1), whereas getPagesContentList matches on each
        // StoryPage's page field.
        val words = getUniqueWordsForDialog(getStoryContent().pages[state().value!!.currentPage - 1].dialogs).toSet() +
                getClickableWordsWithPrefix(getStoryContent(), "${state().value!!.currentPage}.").toSet()
        val collectiblesCount = getCollectiblesTagsWithPrefix(getStoryContent().words, "${state().value!!.currentPage}.").size
        router.navigateToPause(
            state().value!!.currentPage,
            pagesCount,
            words,
            collectiblesCount,
            state().value!!.storyId!!,
            getBookLanguage()
        )
    }

    fun navigateToPauseDialogIfNeeded() {
        mainCommands.startBookPauseIfNeeded(
            state().value!!.storyId,
            state().value!!.currentPage,
            state().value!!.pagesCount,
            getStoryContent(),
            getBookLanguage()
        )
    }

    val lastIndexForPause get() = state().value!!.lastIndexForPause

    fun clearLastIndexForPause() {
        mState.value = state().value!!.let { state -> state.copy(lastIndexForPause = null) }
    }


    fun navigateToBookEnd() {
        if (state().value!!.storyId == null) return
        router.navigateToBookEnd(state().value!!.storyId!!, getBookLanguage())
    }

    /**
     * Marks the tutorial shown in state before routing to it. Only the in-memory flag is set here;
     * nothing is written to prefs.
     */
    fun navigateToBookTutorial() {
        mState.value = state().value!!.let { state ->
            state.copy(isTutorialShown = true)
        }
        router.navigateToBookTutorial()
    }

    val isTutorialShown get() = state().value!!.isTutorialShown

    fun getIsButtonsHided() = state().value!!.isButtonsHided

    fun setIsButtonsHided(isButtonsHided: Boolean) {
        mState.value = state().value!!.let { state -> state.copy(isButtonsHided = isButtonsHided) }
    }

    fun startClickSound() = mainCommands.startClickSound()

    fun sendNextButtonEvent() {
        analyticsManager.addEvent(ReadingEvents.Buttons(ReadingEvents.Buttons.ButtonType.NEXT))
        mainCommands.logFirebaseButtonEvent(Events.Buttons.READER_FORWARD)
    }

    fun sendBackButtonEvent() {
        analyticsManager.addEvent(ReadingEvents.Buttons(ReadingEvents.Buttons.ButtonType.PREVIOUS))
        mainCommands.logFirebaseButtonEvent(Events.Buttons.READER_BACKWARD)
    }

    fun sendRepeatButtonEvent(dialogData: String) {
        mainCommands.logFirebaseButtonEvent(Events.Buttons.READER_REPEAT)
        analyticsManager.addEvent(ReadingEvents.RepeatButton(dialogData))
    }

    fun sendPauseButtonEvent() {
        analyticsManager.addEvent(ReadingEvents.Buttons(ReadingEvents.Buttons.ButtonType.PAUSE))
        mainCommands.logFirebaseButtonEvent(Events.Buttons.READER_PAUSE)
    }

    val musicSoundState get() = encryptedPrefsDataSource.getMusicSoundState()

    /**
     * The delay value is both the wait between ticks and the amount credited each tick, so every
     * 500 ms of visible reading adds 500 to the score time of the current page.
     */
    fun startBookTimingJob() {
        Log.e("@@@", "startBookTimingJob")
        bookTimingJob?.cancel()
        val delay = 500L
        bookTimingJob = viewModelScope.launch {
            delay(delay)
            while (true) {
                // Time is credited only while the reading fragment is the only visible fragment,
                // so overlays stop the count while the loop keeps running.
                val isOnlyReadingFragment = fragmentsHelper.isOnlyReadingFragmentVisible()
                if (isOnlyReadingFragment) {
                    encryptedPrefsDataSource.addScoreTime(
                        storyId,
                        delay,
                        state().value!!.currentPage,
                        getBookLanguage()
                    )
                }
                delay(delay)
            }
        }
    }

    /**
     * Stops crediting time; startBookTimingJob has to be called again to resume it.
     */
    fun cancelBookTimingJob() {
        Log.e("@@@", "cancelBookTimingJob")
        bookTimingJob?.cancel()
    }

    /**
     * Returns an empty list when no ImagesInfo entry exists for the page, and getImagesInfo
     * returns null in that case.
     */
    fun getLayers(page: Int): List<Layer> {
        val layers = state().value!!.imagesInfo.firstOrNull { it.page == page }
        return layers?.layers ?: emptyList()
    }

    fun getImagesInfo(page: Int): ImagesInfo? =
        state().value!!.imagesInfo.firstOrNull { it.page == page }

    /**
     * Picks the first StoryPage whose page field equals the argument, and returns null if none
     * does.
     */
    fun getPagesContentList(page: Int): StoryPage? {
        val pagesContentList = getStoryContent().pages
        val filteredContent = pagesContentList.firstOrNull { it.page == page }
        return filteredContent
    }

    fun startBackgroundMusic() {
        mainCommands.startBackgroundMusic()
    }

    fun saveListenedWordsCount(listenedWordsCount: Int) {
        // The third value is the dialog's position counted across the whole page. With group sizes
        // [3, 2], internalPage 1 and index 1, it is 3 + 1 = 4.
        encryptedPrefsDataSource.saveListenedWordsCount(
            state().value!!.storyId,
            state().value!!.currentPage,
            storyDialogs.take(internalPage).sumOf { it.size } + pageInternalIndex,
            listenedWordsCount,
            getBookLanguage()
        )
    }


    fun updateLastDialogInteractionMillis() {
        lastDialogInteractionMillis = System.currentTimeMillis()
    }

    /**
     * Strictly greater than 700 ms, so a check exactly 700 ms after the last interaction still
     * returns false.
     */
    val isNextButtonClickable: Boolean get() =
        (System.currentTimeMillis() - lastDialogInteractionMillis) > interactionDelayMillis


    fun setLastIndexForPause(index: Int) {
        mState.value = state().value!!.let { state -> state.copy(lastIndexForPause = index) }
    }

    fun triggerState() {
        mState.trigger()
    }

    fun onSystemBackPressed() = analyticsManager.addEvent(AppEvents.SystemBack)

    fun logCrmEvent(analyticsEvent: AnalyticsEvent) = analyticsManager.addEvent(analyticsEvent)

    //mState.internalPage/mState.internalPageIndex/mState.internalPagesCount index the dialog groups
    //of the current book page only, unlike page indices in dialogs collections that relate to the whole book

    val pageInternalIndex: Int get() = state().value!!.internalPageIndex
    val internalPage: Int get() = state().value!!.internalPage
    fun getInternalPagesCount(): Int = state().value!!.internalPagesCount
    /**
     * True while the current group has dialogs after the current index. It reads
     * dialogs[internalPage] directly, so it expects at least one group.
     */
    fun getIsNextInternalIndexAvailable(): Boolean {
        val lastIndex = state().value!!.dialogs[internalPage].count() - 1
        return state().value!!.internalPageIndex != lastIndex
    }
    /**
     * With one group the count minus one is 0, so this is false on group 0. With zero groups it
     * compares against -1 and is true.
     */
    fun getIsNextInternalPageAvailable() = internalPage != getInternalPagesCount() - 1
    fun increaseInternalPageIndex() {
        mState.value = state().value!!.let { it.copy(internalPageIndex = it.internalPageIndex + 1) }
    }
    fun increaseInternalPage() {
        // Moving to the next group always restarts at its first dialog.
        mState.value = state().value!!.let { it.copy(internalPage = it.internalPage + 1, internalPageIndex = 0)}
    }
    fun getIsPreviousInternalIndexAvailable(): Boolean = state().value!!.internalPageIndex > 0
    fun getIsPreviousInternalPageAvailable(): Boolean = internalPage > 0
    /**
     * Does nothing at index 0; stepping back across a group boundary is done by
     * decreaseInternalPage.
     */
    fun decreaseInternalPageIndex() {
        if (getIsPreviousInternalIndexAvailable()) {
            mState.value = state().value!!.let { it.copy(internalPageIndex = it.internalPageIndex - 1) }
        }
    }
    /**
     * Steps back one group and lands on that group's last dialog. Example: from internalPage 1
     * with groups sizes [3, 2], it goes to internalPage 0, index 2.
     */
    fun decreaseInternalPage() {
        if (getIsPreviousInternalPageAvailable()) {
            mState.value = state().value!!.let { state ->
                val index = state.internalPage - 1
                val collection = state.dialogs[index]
                state.copy(
                    internalPage = index,
                    internalPageIndex = collection.count() - 1
                )
            }
        }
    }

    val currentInnerListStoryDialog: List<StoryDialog> get() {
        return state().value!!.dialogs[internalPage]
    }
    val storyDialogs: List<List<StoryDialog>> get() = state().value!!.dialogs
    /**
     * Checks both indices against the actual list sizes, so an empty or out-of-range position
     * gives null instead of an exception.
     */
    val currentStoryDialog: StoryDialog? get() {
        val state = state().value!!
        val packsCount = state.dialogs.size
        if (state.internalPage < 0 || state.internalPage >= packsCount) return null
        val dialogsCount = state.dialogs[state.internalPage].size
        if (state.internalPageIndex < 0 || state.internalPageIndex >= dialogsCount) return null
        return state.dialogs[state.internalPage][state.internalPageIndex]
    }
    /**
     * Same bounds checks as currentStoryDialog, but for a position given by the caller instead of
     * the one in state.
     */
    fun getCurrentStoryDialog(internalPage: Int, internalPageIndex: Int): StoryDialog? {
        val state = state().value!!
        if (internalPage < 0 || internalPage >= state.dialogs.size) return null
        if (internalPageIndex < 0 || internalPageIndex >= state.dialogs[internalPage].size) return null
        return state.dialogs[internalPage][internalPageIndex]
    }

    fun onReaderDarkLightModeChanged() {
        // Rereads the mode from prefs, so it has to be called after the preference has been
        // written.
        mState.value = mState.value!!.copy(readerDarkLightMode = encryptedPrefsDataSource.getReaderDarkLightMode())
    }

    val readerDarkLightMode get() = mState.value!!.readerDarkLightMode

    /**
     * Scans groups in order, then dialogs within each group, comparing with equals. It returns the
     * first matching (group, index) pair, so with duplicates the earliest one wins.
     */
    fun findStoryDialogPosition(
        dialogs: List<List<StoryDialog>>,
        target: StoryDialog
    ): Pair<Int, Int>? {
        for ((outerIndex, innerList) in dialogs.withIndex()) {
            for ((innerIndex, dialog) in innerList.withIndex()) {
                if (dialog == target) {
                    return Pair(outerIndex, innerIndex)
                }
            }
        }
        return null // если не найдено
    }
}
