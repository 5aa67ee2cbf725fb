/*
 * Drives a paged tutorial screen by holding page index, page count, language and tutorial kind in
 * one LiveData state. Next advances the page until the last one, where it queues an exit animation
 * on the fragment; once the animation finishes, it logs analytics, saves the shown flag for the
 * kind and navigates back. The fragment supplies the page count through setPagesCount and the kind
 * through prepareData, and it receives queued commands after calling observeCommands.
 */
package com.t.book.features.tutoriallegacy.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.model.Language
import com.t.book.core.model.tutorial.TutorialLegacyType
import com.t.book.core.presentation.base.commands.Command
import com.t.book.core.presentation.base.commands.ViewCommandProcessor
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.features.tutoriallegacy.domain.TutorialLegacyActivityRepository
import com.t.book.features.tutoriallegacy.domain.TutorialLegacyEvents
import com.t.book.features.tutoriallegacy.domain.TutorialLegacyPrefsRepository
import com.t.book.features.tutoriallegacy.router.TutorialLegacyRouter
import javax.inject.Inject

class TutorialLegacyViewModel @Inject constructor(
    private val encryptedPrefsDataSource: TutorialLegacyPrefsRepository,
    private val mainCommands: TutorialLegacyActivityRepository,
    private val router: TutorialLegacyRouter,
    private val analyticsManager: AnalyticsManager,
    private val fragmentsHelper: FragmentsHelper
) : BaseViewModel() {

    private val mCommands = ViewCommandProcessor<TutorialLegacyFragment>()
    private val mState = MutableLiveData<State>()

    data class State(
        val currentLanguage: Language,
        val page: Int = 0,
        val pagesCount: Int = 0,
        val tutorialType: TutorialLegacyType? = null
    )

    /**
     * State is created here so the later non-null reads of mState.value succeed; page and count
     * start at 0 and the kind at null.
     */
    init {
        mState.value = State(
            currentLanguage = encryptedPrefsDataSource.language
        )
    }

    fun observeCommands(owner: LifecycleOwner, view: TutorialLegacyFragment) {
        mCommands.observe(owner, view)
    }

    fun state(): LiveData<State> = mState

    fun startClickSound() {
        mainCommands.startClickSound()
    }

    fun onBackPressed() {
        fragmentsHelper.updateNavigationProgressKey()

        router.back()
    }

    fun getCurrentLanguage(): Language = encryptedPrefsDataSource.language

    fun onNextButtonClicked() {
        // Reads the current state once, so the branch below and the copied state use the same page
        // and count.
        val state = mState.value!!

        // The last page is pagesCount - 1: with 3 pages, page 2 triggers the exit while pages 0
        // and 1 advance. While the count is still 0, no page matches, so Next only increments.
        if (state.page == state.pagesCount - 1) {
            // The exit work goes through the command queue so it reaches whichever fragment is
            // bound through observeCommands.
            mCommands.enqueue(object : Command<Any> {
                override fun execute(view: Any) {
                    (view as TutorialLegacyFragment).startRecyclerViewOutAnimation {
                        analyticsManager.addEvent(
                            TutorialLegacyEvents.Buttons(TutorialLegacyEvents.Buttons.ButtonType.OK_START)
                        )
                        // The flag is saved before navigating back.
                        setTutorialShown()
                        onBackPressed()
                    }
                }
            })
        } else {
            analyticsManager.addEvent(
                TutorialLegacyEvents.Buttons(TutorialLegacyEvents.Buttons.ButtonType.NEXT)
            )

            // The page count is not checked here; the branch above stops increments at the last
            // page.
            mState.value = state.copy(
                page = state.page + 1
            )
        }
    }

    fun setPagesCount(pagesCount: Int) {
        val state = mState.value!!

        mState.value = state.copy(pagesCount = pagesCount)
    }

    fun setTutorialShown() {
        val tutorialType = mState.value!!.tutorialType

        // A null kind saves nothing.
        when (tutorialType) {
            TutorialLegacyType.BOOK -> encryptedPrefsDataSource.setIsBookTutorialShown(true)
            TutorialLegacyType.COLORING -> encryptedPrefsDataSource.setIsColoringTutorialShown(true)
            else -> {}
        }
    }

    fun isTutorialShown(): Boolean {
        val tutorialType = mState.value!!.tutorialType

        // Without a kind, the tutorial counts as not shown.
        return when (tutorialType) {
            TutorialLegacyType.BOOK -> encryptedPrefsDataSource.isBookTutorialShown
            TutorialLegacyType.COLORING -> encryptedPrefsDataSource.isColoringTutorialShown
            else -> false
        }
    }

    fun prepareData(tutorialType: TutorialLegacyType?) {
        val state = mState.value!!

        // Only the kind changes; the page and count stay as they were.
        mState.value = state.copy(tutorialType = tutorialType)
    }

    fun getTutorialType(): TutorialLegacyType {
        val state = mState.value!!
        // Throws if prepareData has not set a non-null kind.
        return state.tutorialType!!
    }

}
