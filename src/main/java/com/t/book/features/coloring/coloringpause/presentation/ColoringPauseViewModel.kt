/*
 * Backs the pause dialog shown while coloring. It holds a LiveData State seeded from preferences
 * with language and music/sound setting, and prepareValues later fills in the page, page count,
 * time and progress for the current story. Each button handler plays a click sound, records an
 * analytics event and, for buttons that leave the dialog, enqueues a command that runs the
 * fragment's out-animation and navigates only in its completion callback. Those commands reach the
 * fragment registered through observeCommands.
 */
package com.t.book.features.coloring.coloringpause.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.analytics.AppEvents
import com.t.book.core.model.model.Language
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.model.model.coloring.info.ColoringInfo
import com.t.book.core.model.model.toAppPropertiesName
import com.t.book.core.presentation.AssetsManager
import com.t.book.core.presentation.LogicRepository
import com.t.book.core.presentation.base.commands.ViewCommandProcessor
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.core.presentation.model.analytics.Events
import com.t.book.features.coloring.coloringpause.domain.ColoringPauseActivityRepository
import com.t.book.features.coloring.coloringpause.domain.ColoringPauseEvents
import com.t.book.features.coloring.coloringpause.domain.ColoringPausePrefsRepository
import com.t.book.features.coloring.coloringpause.router.ColoringPauseRouter
import javax.inject.Inject

class ColoringPauseViewModel @Inject constructor(
    private val encryptedPrefsDataSource: ColoringPausePrefsRepository,
    private val mainCommands: ColoringPauseActivityRepository,
    private val router: ColoringPauseRouter,
    private val assetsManager: AssetsManager,
    private val analyticsManager: AnalyticsManager,
    private val fragmentsHelper: FragmentsHelper,
    private val logicRepository: LogicRepository
) : BaseViewModel() {
    /**
     * Queue of actions run against the fragment, used so dialog animations are started from the
     * view rather than the ViewModel.
     */
    private val mCommands = ViewCommandProcessor<ColoringPauseFragment>()

    private val mState = MutableLiveData<State>()

    fun observeCommands(owner: LifecycleOwner, view: ColoringPauseFragment) {
        mCommands.observe(owner, view)
    }

    fun state(): LiveData<State> = mState

    /**
     * The nullable fields stay null until prepareValues receives both a page and a storyId.
     */
    data class State(
        val currentLanguage: Language,
        val page: Int? = null,
        val pageCount: Int? = null,
        val musicSoundState: MusicSoundState,
        val time: Long? = null,
        val progress: Int? = null,
        val storyId: Int? = null
    )

    init {
        /**
         * Seeding a value here is what lets later methods read mState.value!! without hitting
         * null.
         */
        mState.value = State(
            currentLanguage = encryptedPrefsDataSource.getLanguage(),
            musicSoundState = encryptedPrefsDataSource.getMusicSoundState()
        )
    }

    /**
     * Runs from the out-animation callback of onCloseButtonClicked, which has already updated the
     * navigation progress key once at click time.
     */
    fun navigateToContinue() {
        mainCommands.onPauseDialogClose()
        fragmentsHelper.updateNavigationProgressKey()
        router.back()
    }

    /**
     * Here the dialog is popped before page selection is signalled, while navigateToRefresh
     * signals before popping.
     */
    fun navigateToPageSelection() {
        router.back()
        fragmentsHelper.onPauseDialogPageSelection()
    }

    fun navigateToRefresh() {
        fragmentsHelper.onPauseDialogRefresh()
        router.back()
        fragmentsHelper.updateNavigationProgressKey()
    }

    fun onMusicButtonClicked() {
        startClickSound()
        val state = mState.value!!
        analyticsManager.addEvent(ColoringPauseEvents.Buttons(ColoringPauseEvents.Buttons.ButtonType.SOUND))
        // Returns the new setting after the toggle, and that value alone decides whether
        // background music starts or stops.
        val musicSoundState = encryptedPrefsDataSource.updateMusicSoundState()
        mState.value = state.copy(musicSoundState = musicSoundState)
        if (musicSoundState == MusicSoundState.MUSIC_SOUND) {
            mainCommands.startBackgroundMusic()
        } else {
            mainCommands.stopBackgroundMusic()
        }
        mainCommands.logFirebaseButtonEvent(Events.Buttons.PAUSE_SOUND)
        mainCommands.logFirebasePropertiesEvent(
            Events.AppProperties.SOUND,
            musicSoundState.toAppPropertiesName()
        )
    }

    /**
     * Does nothing unless both arguments are non-null. For example, page 3 of a story whose
     * ColoringInfo has 10 pages and no saved score gives page=3, pageCount=10, with time and
     * progress left null.
     */
    fun prepareValues(page: Int?, storyId: Int?) {
        if (page != null && storyId != null) {
            val coloringScore = encryptedPrefsDataSource.getColoringScore(storyId)

            // The safe call leaves currentPageInfo null when no score is stored for the story, so
            // time and progress become null too.
            val currentPageInfo = coloringScore?.get(page)

            val coloringInfo: ColoringInfo = logicRepository.getColoringInfo(storyId)
            val state = mState.value!!
            mState.value = state.copy(
                page = page,
                pageCount = coloringInfo.pages.size,
                time = currentPageInfo?.time,
                progress = currentPageInfo?.progress,
                storyId = storyId
            )
        }
    }

    fun startClickSound() {
        mainCommands.startClickSound()
    }

    fun onPageSelectionClicked() {
        startClickSound()

        // Navigation is deferred to the animation's completion so the dialog finishes animating
        // out before the screen changes.
        mCommands.enqueue { coloringPauseFragment ->
            coloringPauseFragment.startDialogOutAnimation {
                navigateToPageSelection()
            }
        }
        analyticsManager.addEvent(ColoringPauseEvents.Buttons(ColoringPauseEvents.Buttons.ButtonType.PAGES))
    }

    fun onCloseButtonClicked() {
        startClickSound()

        mCommands.enqueue { coloringPauseFragment ->
            coloringPauseFragment.startDialogOutAnimation {
                navigateToContinue()
            }
        }
        analyticsManager.addEvent(ColoringPauseEvents.Buttons(ColoringPauseEvents.Buttons.ButtonType.CONTINUE))
        // This update happens immediately on click, before the queued animation and navigation
        // run.
        fragmentsHelper.updateNavigationProgressKey()
    }

    fun onRefreshedButtonClicked() {
        startClickSound()

        mCommands.enqueue { coloringPauseFragment ->
            coloringPauseFragment.startDialogOutAnimation {
                navigateToRefresh()
            }
        }
        analyticsManager.addEvent(ColoringPauseEvents.Buttons(ColoringPauseEvents.Buttons.ButtonType.RESTART))
    }

    fun onTutorialButtonClicked() {
        startClickSound()
        analyticsManager.addEvent(ColoringPauseEvents.Buttons(ColoringPauseEvents.Buttons.ButtonType.TUTORIAL))
        mCommands.enqueue { coloringPauseFragment ->
            coloringPauseFragment.startDialogOutAnimation {
                // The dialog is popped first, then the tutorial is opened, all inside the
                // animation callback.
                mainCommands.logFirebaseButtonEvent(Events.Buttons.COLORER_TUTORIAL_BUTTON)
                router.back()
                router.navigateToColoringTutorial()
            }
        }
    }

    fun getPauseAnimationResource() = assetsManager.pause2AnimationResource

    fun getPauseIcon() = mainCommands.pauseIcon

    /**
     * Only records the analytics event; it performs no navigation itself.
     */
    fun onSystemBackPressed() {
        analyticsManager.addEvent(AppEvents.SystemBack)
    }
}
