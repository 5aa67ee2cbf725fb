/*
 * Holds the state of the collectibles screen for one story and book language, and turns the
 * fragment's button presses into state changes, navigation, sounds and analytics events. All
 * screen data sits in one LiveData holding an immutable State, and each change replaces it with a
 * copy. The fragment reads it by observing state() or through the getters. prepareData must first
 * run with non-null arguments, or the getters that force-unwrap storyContent, storyId or
 * bookLanguageName throw. One-off view actions, such as refreshing the list, go through a command
 * queue the fragment subscribes to with observeCommands.
 */
package com.t.book.features.collectibles.presentation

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
import com.t.book.core.model.model.reading.StoryContent
import com.t.book.core.model.model.reading.StoryWord
import com.t.book.core.presentation.LogicRepository
import com.t.book.core.presentation.base.commands.Command
import com.t.book.core.presentation.base.commands.ViewCommandProcessor
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.core.presentation.model.analytics.Events
import com.t.book.features.collectibles.domain.CollectiblesActivityRepository
import com.t.book.features.collectibles.domain.CollectiblesEvents
import com.t.book.features.collectibles.domain.CollectiblesPrefsRepository
import com.t.book.features.collectibles.presentation.CollectiblesFragment.DIRECTION
import com.t.book.features.collectibles.router.CollectiblesRouter
import javax.inject.Inject

class CollectiblesViewModel @Inject constructor(
    private val encryptedPrefsDataSource: CollectiblesPrefsRepository,
    private val mainCommands: CollectiblesActivityRepository,
    private val router: CollectiblesRouter,
    private val analyticsManager: AnalyticsManager,
    private val fragmentsHelper: FragmentsHelper,
    private val logicRepository: LogicRepository,
) : BaseViewModel() {

    /**
     * Commands enqueued here reach the fragment registered through observeCommands.
     */
    private val mCommands = ViewCommandProcessor<CollectiblesFragment>()
    private val mState = MutableLiveData<State>()

    init {
        // Seeding State here means mState.value is set from construction on, which every !! on it
        // below relies on.
        mState.value = State(encryptedPrefsDataSource.getLanguage())
    }

    fun observeCommands(owner: LifecycleOwner, view: CollectiblesFragment) {
        mCommands.observe(owner, view)
    }

    fun state(): LiveData<State> {
        return mState
    }

    fun startClickSound() {
        mainCommands.startClickSound()
    }

    fun onBackPressed() {
        // Until prepareData has stored a story id, back does nothing.
        val storyId = mState.value!!.storyId ?: return
        router.navigateToStory(storyId)
    }

    fun prepareData(page: Int?,
                    storyId: Int?,
                    bookLanguageName: String?) {
        val state = mState.value!!

        // Any missing argument leaves State untouched, so storyContent stays null and the getters
        // that unwrap it would throw.
        if(page == null || storyId == null || bookLanguageName == null) {
            return
        }

        val currentScore = encryptedPrefsDataSource.getCurrentScore(storyId, bookLanguageName)
        // A story with no saved score counts as having nothing found yet.
        val collectibles = currentScore?.collectibles ?: emptySet()

        mState.value = state.copy(
            page = page,
            storyId = storyId,
            findCollectibles = collectibles,
            bookLanguageName = bookLanguageName,
            storyContent = logicRepository.getStoryContent(storyId, bookLanguageName)
        )
    }

    fun getPage(): Int {
        return mState.value!!.page
    }

    fun setPage(page: Int) {
        val state = mState.value!!

        // An unchanged page is skipped, so observers get no extra emission.
        if (state.page == page) {
            return
        }

        mState.value = state.copy(page = page)
    }

    fun getPagesCount(): Int {
        val storyContent = mState.value!!.storyContent!!
        // Only words with an image count as collectibles, the same filter getItems uses, so the
        // page count and the item list agree.
        val items = storyContent.words.filter { it.image != null }
        // Six collectibles per page, rounded up
        val pageCount = items.size / 6f
        // For example, 13 items give 2.1666f, which has a fraction, so 3 pages; 12 items give
        // exactly 2.0, so 2 pages; 0 items give 0 pages.
        return if (pageCount % 1 == 0F) {
            pageCount.toInt()
        } else {
            pageCount.toInt() + 1
        }
    }

    fun getItems(): List<StoryWord> {
        val storyContent = mState.value!!.storyContent!!
        return storyContent.words.filter { it.image != null }
    }

    fun getStoryId(): Int {
        return mState.value!!.storyId!!
    }

    fun getFoundCollectibles(): Set<String> {
        return mState.value!!.findCollectibles
    }

    fun getSelectedLanguage(): Language {
        return encryptedPrefsDataSource.getLanguage()
    }

    /**
     * Returns null when content is not loaded or no word has that id.
     */
    fun getStoryWord(id: Int): StoryWord? {
        val state = mState.value!!
        val storyContent = state.storyContent
        return storyContent?.words?.firstOrNull { it.id == id }
    }

    fun getCurrentLanguage(): Language {
        return encryptedPrefsDataSource.getLanguage()
    }

    fun navigateToResetCollectibles() {
        // Yes both resets and logs a confirm action for the alert; No only logs a cancel action.
        router.navigateToResetCollectibles(
            onYesButtonClickEvent = {
                onResetButtonConfirmed()
                addEvent(AlertEvents.Action(AlertType.COLLECTIBLES_RESET, ButtonType.CONFIRM))
            },
            onNoButtonClickEvent = {
                addEvent(AlertEvents.Action(AlertType.COLLECTIBLES_RESET, ButtonType.CANCEL))
            }
        )
    }

    fun onResetButtonConfirmed() {
        startClickSound()

        val state = mState.value!!
        // storyId is set only by a full prepareData, so bookLanguageName is also set and
        // getBookLanguage below cannot hit null.
        val storyId = state.storyId ?: return

        // Clears the in-memory found set together with the stored one for the same story and book
        // language, then asks the view to redraw its list.
        mState.value = state.copy(findCollectibles = emptySet())

        encryptedPrefsDataSource.resetCollectibles(storyId, getBookLanguage())
        mCommands.enqueue(Command { view -> view.updateRecyclerViewItems() })

        mainCommands.logFirebaseButtonEvent(Events.Buttons.COLLECTIBLES_RESET)
        analyticsManager.addEvent(
            analyticsEvent = CollectiblesEvents.Buttons(CollectiblesEvents.Buttons.ButtonType.RESET)
        )
    }

    fun onPreviousButtonClicked() {
        val state = mState.value!!

        // Paging wraps: from page 0 it jumps to the last page, so with 3 pages it goes to page 2.
        if (state.page == 0) {
            mState.value =
                state.copy(page = getPagesCount() - 1, navigationDirection = DIRECTION.BACK)
        } else {
            mState.value = state.copy(page = state.page - 1, navigationDirection = DIRECTION.BACK)
        }


        mainCommands.logFirebaseButtonEvent(Events.Buttons.COLLECTIBLES_BACKWARD)
        // The logged page is the new one, read back from the state just set.
        analyticsManager.addEvent(
            CollectiblesEvents.ChangePage(page = mState.value!!.page)
        )
    }

    fun onNextButtonClicked() {
        val state = mState.value!!

        // From the last page it wraps to 0, so with 3 pages, page 2 goes to page 0.
        if (state.page == getPagesCount() - 1) {
            mState.value = state.copy(page = 0, navigationDirection = DIRECTION.NEXT)
        } else {
            mState.value = state.copy(page = state.page + 1, navigationDirection = DIRECTION.NEXT)
        }

        mainCommands.logFirebaseButtonEvent(Events.Buttons.COLLECTIBLES_FORWARD)
        analyticsManager.addEvent(
            CollectiblesEvents.ChangePage(page = mState.value!!.page)
        )
    }

    fun setBackgroundSaturation(value: Float) {
        mainCommands.setBackgroundSaturation(value)
    }

    fun getBookLanguage(): String {
        return mState.value!!.bookLanguageName!!
    }

    /**
     * findCollectibles holds the ids of found collectibles. navigationDirection records the
     * direction of the last page turn. currentLanguage is taken once at construction.
     */
    data class State(
        val currentLanguage: Language,
        val page: Int = 0,
        val navigationDirection: DIRECTION? = null,
        val storyId: Int? = null,
        val findCollectibles: Set<String> = emptySet(),
        val bookLanguageName: String? = null,
        val storyContent: StoryContent? = null
    )

    fun onCloseButtonClicked() {
        analyticsManager.addEvent(
            analyticsEvent = CollectiblesEvents.Buttons(CollectiblesEvents.Buttons.ButtonType.CLOSE)
        )
    }

    fun onSystemBackPressed() {
        analyticsManager.addEvent(AppEvents.SystemBack)
    }

    fun onItemClicked(id: Int) {
        analyticsManager.addEvent(CollectiblesEvents.SelectItem(id))
    }

    fun addEvent(analyticsEvent: AnalyticsEvent) {
        // Sent with isEvent = true; addScreenEvent sends the same kind of event with isEvent =
        // false.
        analyticsManager.addEvent(analyticsEvent, isEvent = true)
    }

    fun addScreenEvent(analyticsEvent: AnalyticsEvent) {
        analyticsManager.addEvent(analyticsEvent, isEvent = false)
    }
}
