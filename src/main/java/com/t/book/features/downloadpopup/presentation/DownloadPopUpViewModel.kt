/*
 * Drives a download pop-up for one story. prepareData looks the story up in the metadata, records
 * which of its tokens are not yet downloaded with zero progress, and immediately starts
 * loadAllFiles. Each missing token is fetched through the content downloader, whose progress
 * callbacks update the per-token progress map in the LiveData state on the main thread. A shared
 * countdown of outstanding tokens fires when it reaches zero: it sends the favourites-list
 * notification if every token is stored, then navigates back. The other methods pass clicks,
 * sounds, analytics and monochrome toggling on to their helpers.
 */
package com.t.book.features.downloadpopup.presentation

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.analytics.AnalyticsEvent
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.model.Language
import com.t.book.core.model.model.Story
import com.t.book.core.model.model.getAllTokens
import com.t.book.core.presentation.LogicRepository
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.features.downloadpopup.domain.DownloadPopUpActivityRepository
import com.t.book.features.downloadpopup.domain.DownloadPopUpContentDownloaderRepository
import com.t.book.features.downloadpopup.domain.DownloadPopUpPrefsRepository
import com.t.book.features.downloadpopup.router.DownloadPopUpRouter

import javax.inject.Inject

class DownloadPopUpViewModel @Inject constructor(
    private val mainCommands: DownloadPopUpActivityRepository,
    private val prefsRepository: DownloadPopUpPrefsRepository,
    private val analyticsManager: AnalyticsManager,
    private val router: DownloadPopUpRouter,
    private val fragmentsHelper: FragmentsHelper,
    private val contentDownloader: DownloadPopUpContentDownloaderRepository,
    private val logicRepository: LogicRepository
) : BaseViewModel() {

    /**
     * Holds the chosen story, its not-yet-downloaded tokens, a progress value for each such token
     * and the pop-up mode. Progress values start at 0 and then take the integer part of what the
     * downloader reports.
     */
    data class State(
        val story: Story? = null,
        val progress: Map<String, Int> = mapOf(),
        val storyTokens: List<String> = listOf(),
        val type: Type? = null,
    )

    enum class Type(val id: Int) {
        LOAD(0), UPDATE(1);

        companion object {
            /**
             * Searches the entries one by one: fromId(1) gives UPDATE, while an unknown id such as
             * 2 gives null, which then becomes the state's type.
             */
            fun fromId(id: Int): Type? {
                for (type in enumValues<Type>()) {
                    if (type.id == id) return type
                }
                return null
            }
        }
    }


    private val mState = MutableLiveData<State>()

    fun state(): LiveData<State> = mState

    /**
     * Seeding an empty State here is what lets the non-null assertions on mState.value below hold.
     */
    init {
        mState.value = State()
    }

    /**
     * Returns without changing state or downloading anything if either argument is null or no
     * story in the metadata has that id.
     */
    fun prepareData(storyId: Int?, type: Int?) {
       storyId ?: return
       type ?: return
        val storyData = logicRepository.getStoriesMetadata().stories.firstOrNull { it.id == storyId } ?: return
        val storyTokens = storyData.getAllTokens().filter { prefsRepository.isItemDownloaded(storyId, it).not() }
        mState.value = mState.value!!.copy(
            story = storyData,
            storyTokens = storyTokens,
            progress = storyTokens.associateWith { 0 },
            type = Type.fromId(type)
        )
        loadAllFiles()
    }

    /**
     * Unlike onBackPressed, this leaves monochrome mode as it is.
     */
    fun back() {
        fragmentsHelper.updateNavigationProgressKey()
        router.back()
    }

    fun getCurrentLanguage(): Language = prefsRepository.getLanguage()

    fun disableMonochromeMode() {
        fragmentsHelper.removeMonochromeMode()
    }

    fun enableMonochromeMode() {
        fragmentsHelper.setScreenMonochromeEnabled()
    }

    fun onBackPressed() {
        disableMonochromeMode()
        fragmentsHelper.updateNavigationProgressKey()
        router.back()
    }

    fun addEvent(analyticsEvent: AnalyticsEvent, isEvent: Boolean = true) {
        analyticsManager.addEvent(analyticsEvent, isEvent)
    }

    fun startClickSound() = mainCommands.startClickSound()

    /**
     * Counts down from all of the story's tokens. With 5 tokens of which 2 are already stored, the
     * counter drops to 3 in the loop, and the third onEndEvent brings it to 0. Every token's
     * callback reads and changes this one counter.
     */
    fun loadAllFiles() {
        val story = mState.value!!.story ?: return
        val tokens = story.getAllTokens()
        var itemsToDownload = tokens.size
        tokens.forEach { token ->
            if (prefsRepository.isItemDownloaded(story.id, token)) {
                itemsToDownload -= 1
                Log.e("@@@", "$token already loaded")
                return@forEach
            }
            contentDownloader.loadResource(
                story.id,
                token,
                onEndEvent = {
                    itemsToDownload -= 1
                    if (itemsToDownload == 0) {
                        Log.e("@@@", "ALL LOADED")
                        startCoroutineOnMainThread {
                            // A failed download ends too: the story is kept only with all its files.
                            if (tokens.all { prefsRepository.isItemDownloaded(story.id, it) }) fragmentsHelper.onStoryAddedToFavoritesList()
                            back()
                        }
                    }
                },
                onProgressEvent = { progress ->
                    startCoroutineOnMainThread {
                        // Copied and set on the main thread, so parallel downloads don't overwrite
                        // one another's progress; LiveData.value may only be assigned there.
                        val currProgress = mState.value!!.progress.toMutableMap()
                        currProgress[token] = progress.toInt()
                        mState.value = mState.value!!.copy(
                            progress = currProgress
                        )
                    }
                },
                isRequestActive = {
                    true
                }
            )
        }
    }
}
