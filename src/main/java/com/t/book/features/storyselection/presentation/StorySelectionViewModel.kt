/*
 * Drives a story-picker screen. It keeps one immutable State in LiveData, replaces it through copy
 * on each change, and sends screen-state animations to the fragment as queued commands. Loading
 * starts in loadStoriesMetadata: the repository flow runs upstream on the IO dispatcher, its
 * progress, error and data results update State, and a successful result waits for every cover
 * download before it publishes the sorted list. The fragment must call observeCommands so queued
 * commands reach it. Most getters read mState.value!!, which depends on init having set a State.
 * Persisted values, such as language, mode and favorites, go through the prefs repository, and
 * analytics events are passed on to the analytics manager.
 */
package com.t.book.features.storyselection.presentation

import android.os.Build
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.t.book.core.model.ErrorType
import com.t.book.core.model.NetworkRepository
import com.t.book.core.model.analytics.AnalyticsEvent
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.analytics.AppEvents
import com.t.book.core.model.model.Language
import com.t.book.core.model.model.Story
import com.t.book.core.model.subscription.SubscriptionManager
import com.t.book.core.model.subscription.UpdateSubscriptionStatus
import com.t.book.core.presentation.AssetsManager
import com.t.book.core.presentation.LogicRepository
import com.t.book.core.presentation.base.commands.Command
import com.t.book.core.presentation.base.commands.ViewCommandProcessor
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.features.storyselection.domain.PickStoryEvents
import com.t.book.features.storyselection.domain.StorySelectionActivityRepository
import com.t.book.features.storyselection.domain.StorySelectionApiRepository
import com.t.book.features.storyselection.domain.StorySelectionContentDownloaderRepository
import com.t.book.features.storyselection.domain.StorySelectionNetworkUtilsRepository
import com.t.book.features.storyselection.domain.StorySelectionPrefsRepository
import com.t.book.features.storyselection.domain.localization.StorySelectionData
import com.t.book.features.storyselection.domain.localization.StorySelectionLocalization
import com.t.book.features.storyselection.router.StorySelectionRouter

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class StorySelectionViewModel @Inject constructor(
    private val encryptedPrefsDataSource: StorySelectionPrefsRepository,
    private val mainCommands: StorySelectionActivityRepository,
    private val router: StorySelectionRouter,
    private val api: StorySelectionApiRepository,
    private val contentDownloader: StorySelectionContentDownloaderRepository,
    private val networkUtils: StorySelectionNetworkUtilsRepository,
    private val bookSelectionLocalization: StorySelectionLocalization,
    private val bookSelectionData: StorySelectionData,
    private val analyticsManager: AnalyticsManager,
    private val networkRepository: NetworkRepository,
    private val assetsManager: AssetsManager,
    private val subscriptionManager: SubscriptionManager,
    private val logicRepository: LogicRepository
): BaseViewModel() {

    /**
     * loadStoriesMetadata only sends NO_INTERNET, LOADING_ERROR and STORY_PICKER. The stored
     * screenState field changes only through setScreenState.
     */
    enum class StoriesScreenState {
        PROGRESS,
        STORY_PICKER,
        DOWNLOADED_STORY_PICKER,
        NO_INTERNET,
        LOADING_ERROR,
        NO_DOWNLOADED_STORY,
    }
    /**
     * Read by isDownloadInProgress and cleared by cancelDownloading. It is public, so outside
     * callers can set it.
     */
    var downloadingActive = false
    /**
     * Holds the values that cancelDownloading reports. getLastProgress turns lastProgress into
     * text, so a progress of 45 is reported as "45".
     */
    data class LastDownloadState(
        val lastSelectedProductId: String = "",
        val lastProgress: Int = 0
    )
    /**
     * A null stories value means no list has been loaded. isProgress stays null until the first
     * progress or result event sets it to true or false.
     */
    data class State(
        val currentLanguage: Language,
        val stories: List<Story>? = null,
        val isProgress: Boolean? = null,
        val lastDownloadState: LastDownloadState = LastDownloadState(),
        val screenState: StoriesScreenState = StoriesScreenState.PROGRESS,
        val toggleMode: Mode = Mode.REALTIME
    )
    /**
     * The id, 0 or 1, is the value written to prefs as the last selected mode, and
     * getLastStorySelectionModeSelected returns it as a raw Int.
     */
    enum class Mode(val id: Int) {
        REALTIME(0),
        DOWNLOADED(1)
    }
    /**
     * Commands enqueued here run against the fragment registered through observeCommands.
     */
    private val mCommands: ViewCommandProcessor<StorySelectionFragment> = ViewCommandProcessor()
    private val mState = MutableLiveData<State>()
    /**
     * State must exist before any getter dereferences it with !!. currentLanguage is read from
     * prefs only once, here. getCurrentLanguage and getSelectedLanguage read prefs again on each
     * call.
     */
    init {
        mState.value = State(
            currentLanguage = encryptedPrefsDataSource.getLanguage(),
        )
    }

    fun observeCommands(owner: LifecycleOwner, view: StorySelectionFragment) {
        mCommands.observe(owner, view)
    }
    fun state(): LiveData<State> = mState

    /**
     * Any subscription status change, active or not, re-emits the unchanged State, so observers
     * redraw and can query getIsSubscriptionActive. Pair this with
     * removeUpdateSubscriptionStatusListener.
     */
    fun prepareUpdateSubscriptionStatusListener() {
        with(subscriptionManager) {
            prepareUpdateSubscriptionStatusListener(object : UpdateSubscriptionStatus {
                override fun isSubscriptionActive(isActive: Boolean) {
                    Log.e("@@@", "prepareUpdateSubscriptionStatusListener isSubAct $isActive ")
                    triggerStateUpdate()
                }
            })
        }
    }
    fun removeUpdateSubscriptionStatusListener() {
        subscriptionManager.removeUpdateSubscriptionStatusListener()
    }
    fun getIsSubscriptionActive(): Boolean {
        return subscriptionManager.getIsSubscribed()
    }
    fun triggerStateUpdate() {
        mState.trigger()
    }
    // Re-emits the current value so observers are notified again
    fun <T> MutableLiveData<T>.trigger() {
        // LiveData setValue must be called on the main thread, and it notifies observers even when
        // the value is the same object.
        this.value = this.value
    }
    fun onBackPressed() {
        router.navigateToMain()
    }
    fun isDownloadInProgress(): Boolean {
        return downloadingActive
    }

    fun getScreenState(): StoriesScreenState {
        // Throws if the state were null; init makes sure it is set.
        return mState.value!!.screenState
    }

    fun getLastSelectedProductId(): String {
        return mState.value!!.lastDownloadState.lastSelectedProductId
    }
    fun getLastProgress(): String {
        return mState.value!!.lastDownloadState.lastProgress.toString()
    }
    fun getSelectedLanguage(): Language {
        return encryptedPrefsDataSource.getLanguage()
    }
    fun startClickSound() {
        mainCommands.startClickSound()
    }
    /**
     * The permission screen opens only on Android 13 or later, and only while prefs report that it
     * has not been shown. On older versions nothing happens.
     */
    fun showNotificationPermissionIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if(!encryptedPrefsDataSource.getIsNotificationPermissionShown()) router.navigateToNotificationPermission()
        }
    }
    fun navigateToStory(storyId: Int) {
        router.navigateToStory(storyId)
    }

    fun getCurrentLanguage(): Language {
        return encryptedPrefsDataSource.getLanguage()
    }
    fun onUpdateButtonClicked() {
        mainCommands.openAppPlayStoreByPackageName(bookSelectionData.appPackageName)
    }

    fun setBackgroundSaturation(value: Float) {
        mainCommands.setBackgroundSaturation(value)
    }
    fun getLabelText(language: Language): String {
        return bookSelectionLocalization.getLabelText(language)
    }
    fun getYouMustDownloadThisBook(language: Language): String {
        return bookSelectionLocalization.getYouMustDownloadThisBook(language)
    }

    fun getDownloadStory(language: Language): String {
        return bookSelectionLocalization.downloadStory(language)
    }

    /**
     * The flag is cleared before the event is logged. The event carries the product id and
     * progress stored in LastDownloadState at that moment.
     */
    fun cancelDownloading() {
        downloadingActive = false
        val pickStoryEventsDownloadCancel = PickStoryEvents.DownloadCancel(
            getLastSelectedProductId(),
            progress = getLastProgress()
        )
        analyticsManager.addEvent(pickStoryEventsDownloadCancel)
    }

    fun onSystemBackPressed() {
        val event = AppEvents.SystemBack
        analyticsManager.addEvent(event)
    }
    fun onCloseButtonClicked() {
        val event = PickStoryEvents.Buttons(
            PickStoryEvents.Buttons.ButtonType.CLOSE
        )
        analyticsManager.addEvent(event)
    }

    fun addEvent(analyticsEvent: AnalyticsEvent) {
        // Differs from addScreenEvent only in the boolean flag passed to the analytics manager.
        analyticsManager.addEvent(analyticsEvent, true)
    }

    fun loadStoriesFromStoredMetadata() {
        // Uses the metadata already held by the logic repository, sorted ascending by sort. Unlike
        // the network path, it sends no screen-state command.
        mState.value = mState.value!!.copy(
            stories = logicRepository.getStoriesMetadata().stories.sortedBy { it.sort },
            isProgress = false
        )
    }
    fun loadStoriesMetadata() {
        // viewModelScope runs on the main dispatcher, so the State writes in the callbacks below
        // happen on the main thread. flowOn moves only the upstream fetch to IO. collect keeps the
        // coroutine alive until the flow completes or the view model is cleared.
        viewModelScope.launch {
            networkRepository.getStoriesMetadata().flowOn(Dispatchers.IO).onEach {
                // peek calls exactly one of the three handlers for each emitted result.
                it.peek(
                    onProgress = {
                        mState.value = mState.value!!.copy(isProgress = true)
                    },
                    onError = { error ->
                        when(error.type) {
                            // Progress is turned off and the fragment animates to the no-internet
                            // view. The stored screenState is left as it was.
                            ErrorType.NO_INTERNET_ERROR -> {
                                mState.value = mState.value!!.copy(isProgress = false)
                                startCoroutineOnMainThread {
                                    mCommands.enqueue(object: Command<Any> {
                                        override fun execute(fragment: Any) {
                                            (fragment as StorySelectionFragment).changeScreenStateViewAnimation(StoriesScreenState.NO_INTERNET)
                                        }
                                    })
                                }
                            }
                            // Both request and generic failures show the same loading-error view.
                            // Error types not listed in this when leave both State and view
                            // unchanged.
                            ErrorType.REQUEST_ERROR, ErrorType.GENERIC_ERROR -> {
                                mState.value = mState.value!!.copy(isProgress = false)
                                startCoroutineOnMainThread {
                                    mCommands.enqueue(object: Command<Any> {
                                        override fun execute(fragment: Any) {
                                            (fragment as StorySelectionFragment).changeScreenStateViewAnimation(StoriesScreenState.LOADING_ERROR)
                                        }
                                    })
                                }
                            }
                        }
                    },
                    onData = {
                        if (it != null) {
                            // Metadata is saved before any cover download starts.
                            contentDownloader.saveMetadata(it)
                            // The list is published only after every cover callback has run. For
                            // example, with 3 stories the counter goes 4 → 3 → 2 → 1 → 0: a story
                            // without a cover counts down at once, and the extra count after the
                            // loop lets an empty list be published too. The last count sets the
                            // sorted list and switches the view to STORY_PICKER.
                            var counter = it.stories.size + 1
                            val onCoverEnd: () -> Unit = {
                                counter--
                                if (counter == 0) {
                                    mState.value = mState.value!!.copy(stories = it.stories.sortedBy { it.sort }, isProgress = false)
                                    startCoroutineOnMainThread {
                                        mCommands.enqueue(object: Command<Any> {
                                            override fun execute(fragment: Any) {
                                                (fragment as StorySelectionFragment).changeScreenStateViewAnimation(StoriesScreenState.STORY_PICKER)
                                            }
                                        })
                                    }
                                }
                            }
                            // A story with a cover counts down when loadCover invokes the
                            // callback. The list is published only if every callback runs exactly
                            // once.
                            it.stories.forEach { story ->
                                if (story.cover != null) {
                                    contentDownloader.loadCover(story.id, story.cover, onCoverEnd)
                                } else onCoverEnd()
                            }
                            onCoverEnd()
                        } else {
                            // A data result without a payload is treated like a request failure.
                            mState.value = mState.value!!.copy(isProgress = false)
                            startCoroutineOnMainThread {
                                mCommands.enqueue(object: Command<Any> {
                                    override fun execute(fragment: Any) {
                                        (fragment as StorySelectionFragment).changeScreenStateViewAnimation(StoriesScreenState.LOADING_ERROR)
                                    }
                                })
                            }
                        }
                    }
                )}.collect()
        }
    }

    fun getTroubleAnimationResource() = assetsManager.troubleAnimationResource
    fun getReadingBookAnimationResource() = assetsManager.readingBookAnimationResource
    /**
     * Only records the state. No view command is sent.
     */
    fun setScreenState(screenState: StoriesScreenState) {
        mState.value = mState.value!!.copy(screenState = screenState)
    }

    fun onAvailableStoryClicked(id: Int) {
        // The story is looked up when the command executes, not at click time. The !! operators
        // throw if stories is null or no story has this id.
        mCommands.enqueue(object: Command<Any> {
            override fun execute(fragment: Any) {
                (fragment as StorySelectionFragment).navigateToStory(mState.value!!.stories!!.firstOrNull { it.id == id }!!)
            }
        })
    }

    fun onComingSoonStoryClicked(id: Int) {
        // Opens the notification permission screen no matter which story was clicked.
        router.navigateToNotificationPermission()
    }

    fun onSubscribableStoryClicked(id: Int) {
        // The paywall opens only from the callback passed to the adult quiz route.
        router.navigateToAdultQuiz {
            router.navigateToPaywall()
        }
    }

    fun getCoverPath(storyId: Int): String {
        return contentDownloader.getCoverPath(storyId)
    }

    fun addScreenEvent(analyticsEvent: AnalyticsEvent) {
        analyticsManager.addEvent(analyticsEvent, false)
    }

    fun getMode(): Mode {
        return mState.value!!.toggleMode
    }

    fun setLastStorySelectionRealtimeModeSelected() {
        // Persists the realtime mode id without changing toggleMode in State.
        encryptedPrefsDataSource.setLastStorySelectionModeSelected(Mode.REALTIME.id)
    }

    fun onRealtimeModeButtonClicked() {
        // State is updated first, then the same mode id is persisted, so the next
        // getLastStorySelectionModeSelected returns 0.
        mState.value = mState.value!!.copy(toggleMode = Mode.REALTIME)
        encryptedPrefsDataSource.setLastStorySelectionModeSelected(Mode.REALTIME.id)
    }
    fun onDownloadedModeButtonClicked() {
        // Same as the realtime handler, but it persists id 1.
        mState.value = mState.value!!.copy(toggleMode = Mode.DOWNLOADED)
        encryptedPrefsDataSource.setLastStorySelectionModeSelected(Mode.DOWNLOADED.id)
    }

    fun clearStoriesList() {
        // Sets an empty list rather than null. A later click lookup then fails on the missing id
        // instead of on a null list.
        mState.value = mState.value!!.copy(stories = emptyList())
    }

    fun clearDownloadedItems() {
        encryptedPrefsDataSource.clearDownloadedItems()
    }

    fun isStoryInFavoriteStoriesList(storyId: Int): Boolean {
        // Checked in prefs on each call, not cached in State.
        return encryptedPrefsDataSource.isStoryInFavoriteStoriesList(storyId)
    }

    fun getFavoriteStoriesList(): List<Int> {
        return encryptedPrefsDataSource.getFavoriteStoriesList()
    }

    fun getIsDebugBuild(): Boolean {
        return mainCommands.getIsDebugBuild()
    }

    fun getLastStorySelectionModeSelected(): Int {
        return encryptedPrefsDataSource.getLastStorySelectionModeSelected()
    }
}
