/*
 * Holds the palette picker screen's state in a LiveData and loads a story's palettes and saved
 * data into it. It stores the chosen base palette back to preferences, and sends navigation, click
 * sounds and analytics events to their collaborators. When the subscription status changes, it
 * queues a refresh command for the fragment. The state is created in init, so the later `!!` reads
 * of mState.value rely on that. Story-dependent calls only take effect after setPreparedData has
 * received a non-null story id.
 */
package com.t.book.features.coloring.palettepicker.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.analytics.AppEvents
import com.t.book.core.model.model.Language
import com.t.book.core.model.model.StorySavedData
import com.t.book.core.model.model.coloring.info.ColoringPalette
import com.t.book.core.model.subscription.SubscriptionManager
import com.t.book.core.model.subscription.UpdateSubscriptionStatus
import com.t.book.core.presentation.LogicRepository
import com.t.book.core.presentation.base.commands.Command
import com.t.book.core.presentation.base.commands.ViewCommandProcessor
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.core.presentation.base.recyclerview.Direction
import com.t.book.features.coloring.palettepicker.domain.PalettePickerActivityRepository
import com.t.book.features.coloring.palettepicker.domain.PalettePickerEvents
import com.t.book.features.coloring.palettepicker.domain.PalettePickerPrefsRepository
import com.t.book.features.coloring.palettepicker.router.PalettePickerRouter
import javax.inject.Inject

class PalettePickerViewModel @Inject constructor(
    private val encryptedPrefsDataSource: PalettePickerPrefsRepository,
    private val mainCommands: PalettePickerActivityRepository,
    private val router: PalettePickerRouter,
    private val subscriptionManager: SubscriptionManager,
    private val analyticsManager: AnalyticsManager,
    private val fragmentsHelper: FragmentsHelper,
    private val logicRepository: LogicRepository
) : BaseViewModel() {

    /**
     * Immutable snapshot of the screen; each change replaces it with a copy, so observers of
     * state() see a new value.
     */
    data class State(
        val currentLanguage: Language,
        val page: Int = 0,
        val preparedId: Int? = null,
        val preparedPage: Int? = null,
        val navigationDirection: Direction? = null,
        val pagesCount: Int = 0,
        val storyId: Int? = null,
        val isPalettesPurchased: Boolean? = null,
        val palettes: List<ColoringPalette> = emptyList(),
        val storySavedData: StorySavedData? = null
    )

    /**
     * Queues commands for the fragment and runs them on the view attached through observeCommands.
     */
    private val mCommands = ViewCommandProcessor<PalettePickerFragment>()
    private val mState = MutableLiveData<State>()

    init {
        mState.value = State(currentLanguage = encryptedPrefsDataSource.getLanguage())
    }

    fun observeCommands(owner: LifecycleOwner, view: PalettePickerFragment) {
        mCommands.observe(owner, view)
    }

    fun state(): LiveData<State> = mState

    fun startClickSound() {
        mainCommands.startClickSound()
    }

    fun onBackPressed() {
        router.back()
    }

    /**
     * The visible page comes from preparedPage, so setPreparedPage has to run first: a prepared
     * page of 3 gives page 3, and none gives page 0.
     */
    fun setPagesCount(pagesCount: Int) {
        mState.value = mState.value!!.copy(
            page = mState.value!!.preparedPage ?: 0,
            pagesCount = pagesCount
        )
    }

    /**
     * A null story id returns early and leaves the state unchanged. Otherwise the palettes come
     * from the coloring info and the saved progress comes from preferences, both for that story.
     */
    fun setPreparedData(storyId: Int?, preparedId: Int?) {
        if (storyId == null) {
            return
        }

        mState.value = mState.value!!.copy(
            preparedId = preparedId,
            storyId = storyId,
            palettes = logicRepository.getColoringInfo(storyId).palettes,
            storySavedData = encryptedPrefsDataSource.getStorySavedData(storyId)
        )
    }

    fun getPalettes(): List<ColoringPalette> {
        return mState.value!!.palettes
    }

    /**
     * Throws if setPreparedData has not yet stored a story id.
     */
    fun getStoryId(): Int {
        return mState.value!!.storyId!!
    }

    /**
     * Reads the language from preferences on each call instead of using currentLanguage from the
     * state.
     */
    fun getLanguage(): Language {
        return encryptedPrefsDataSource.getLanguage()
    }

    /**
     * Does nothing unless both the story id and its saved data are loaded.
     */
    fun updateSelectedPalette(id: Int) {
        if (mState.value!!.storyId == null || mState.value!!.storySavedData == null) {
            return
        }

        // Only the base palette id changes; the rest of the saved story data is kept as it is.
        val newStorySavedData =
            mState.value!!.storySavedData!!.copy(selectedBasePaletteId = id)
        encryptedPrefsDataSource.setStorySavedData(
            mState.value!!.storyId!!,
            newStorySavedData
        )

        // Runs after the new selection is written, so the update reads the stored palette.
        fragmentsHelper.updateBasePalette()
    }

    fun getPreparedId(): Int? {
        return mState.value!!.preparedId
    }

    /**
     * Changes only preparedPage; page stays the same until setPagesCount runs.
     */
    fun setPreparedPage(index: Int) {
        mState.value = mState.value!!.copy(preparedPage = index)
    }

    // Refreshes the palette list whenever the subscription status changes
    fun prepareUpdateSubscriptionStatusListener() {
        subscriptionManager.prepareUpdateSubscriptionStatusListener(object :
            UpdateSubscriptionStatus {
            // The isActive value is not used; any status change triggers the same refresh.
            override fun isSubscriptionActive(isActive: Boolean) {
                mCommands.enqueue(object : Command<PalettePickerFragment> {
                    override fun execute(view: PalettePickerFragment) {
                        view.updateRecyclerViewData()
                    }
                })
            }
        })
    }

    /**
     * Pairs with prepareUpdateSubscriptionStatusListener, so refresh commands stop being queued.
     */
    fun removeUpdateSubscriptionStatusListener() {
        subscriptionManager.removeUpdateSubscriptionStatusListener()
    }

    fun onSystemBackPressed() {
        analyticsManager.addEvent(AppEvents.SystemBack)
    }

    fun onCloseButtonClicked() {
        analyticsManager.addEvent(PalettePickerEvents.Buttons(PalettePickerEvents.Buttons.ButtonType.CLOSE))
    }

    fun onPaletteSelected(id: Int) {
        analyticsManager.addEvent(PalettePickerEvents.Page(id))
    }
}
