/*
 * Shows the story picker screen: a horizontal catalogue list, a favourites list, and progress,
 * error and empty views, all driven by the view model's state and screen state. initUI hides every
 * view, wires both lists, subscribes to commands and state, then plays an in-animation. When that
 * animation ends, the screen either restores the last chosen mode (when opened from a story) or
 * starts a fresh metadata load. Every screen-state switch goes through
 * changeScreenStateViewAnimation: an out-animation, then the new state, then an in-animation. Two
 * flags held by the base class, animationOnProgress and navigationOnProgress, gate item taps and
 * selector moves while a transition or navigation runs.
 */
package com.t.book.features.storyselection.presentation

import androidx.core.view.isVisible
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.t.book.core.model.model.Story
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.base.recyclerview.applyDiffUtil
import com.t.book.core.presentation.localization.Localization.StorySelection
import com.t.book.core.presentation.utils.disableItemChangeAnimation
import com.t.book.core.presentation.utils.setTextIfDistinct
import com.t.book.features.storyselection.R
import com.t.book.features.storyselection.databinding.FragmentStorySelectionBinding
import com.t.book.features.storyselection.presentation.rv.StorySelectionAdapter
import com.t.book.features.storyselection.presentation.rv.StorySelectionItemDecoration
import com.t.book.features.storyselection.presentation.rv.StoryViewHolder
import com.t.book.features.storyselection.presentation.rv.data.StoryItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Extends the Hilt-generated base class and hands it the layout to inflate.
 */
@AndroidEntryPoint
class StorySelectionFragment : Hilt_StorySelectionFragment(R.layout.fragment_story_selection) {

    /**
     * Scoped to this fragment through viewModels(), so the same instance outlives configuration
     * changes of the fragment.
     */
    private val viewModel: StorySelectionViewModel by viewModels()

    private val binding: FragmentStorySelectionBinding by ViewBindingDelegate(
        this,
        FragmentStorySelectionBinding::class.java
    )

    /**
     * Both adapters stay null until the prepare methods run. initUI creates them before
     * observeState, so the safe calls in the observer always find them there.
     */
    private var storySelectionAdapter: StorySelectionAdapter? = null
    private var favoritesStorySelectionAdapter: StorySelectionAdapter? = null

    override fun initUI() {
        super.initUI()
        viewModel.setBackgroundSaturation(0F)

        // Every content view starts at alpha 0, so nothing shows until an animation brings it in.
        hideAllContent()

        prepareRecyclerView()
        prepareFavoritesRecyclerView()
        // Commands and state are observed only after both adapters exist.
        viewModel.observeCommands(viewLifecycleOwner, this)
        observeState()

        // Start screen in animation
        screenInAnimation(
            onStartEvent = { animationOnProgress = true },
            onEndEvent = {
                animationOnProgress = false
                if (arguments?.getBoolean(ARG_IS_FROM_STORY) == true) {
                    // Coming back from a story skips the network load and restores the mode last
                    // chosen. Downloaded mode reopens the favourites view, or its empty state when
                    // there are no favourites.
                    viewModel.loadStoriesFromStoredMetadata()

                    // The stored mode is kept as an id, so it is compared with the enum's id
                    // rather than the enum value.
                    if (viewModel.getLastStorySelectionModeSelected() == StorySelectionViewModel.Mode.DOWNLOADED.id) {
                        viewModel.onDownloadedModeButtonClicked()
                        startColoringModeSelectorAnimation()
                        // With no favourites, the story list is cleared as the empty state fades
                        // in, so no stale items stay behind it.
                        if (viewModel.getFavoriteStoriesList().isEmpty()) {
                            changeScreenStateViewAnimation(
                                newState = StorySelectionViewModel.StoriesScreenState.NO_DOWNLOADED_STORY,
                                onStartEvent = { viewModel.clearStoriesList() }
                            )
                        } else {
                            changeScreenStateViewAnimation(
                                newState = StorySelectionViewModel.StoriesScreenState.DOWNLOADED_STORY_PICKER
                            )
                        }
                    } else {
                        changeScreenStateViewAnimation(
                            newState = StorySelectionViewModel.StoriesScreenState.STORY_PICKER
                        )
                    }
                } else {
                    // A fresh entry resets the stored mode to realtime before loading, so a later
                    // return from a story reopens the catalogue.
                    viewModel.setLastStorySelectionRealtimeModeSelected()
                    viewModel.loadStoriesMetadata()
                }
            }
        ).start()
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so the subscription listener is registered only between resume and
        // pause.
        viewModel.prepareUpdateSubscriptionStatusListener()
    }

    override fun onPause() {
        super.onPause()
        viewModel.removeUpdateSubscriptionStatusListener()
    }

    /**
     * Sets up the catalogue list. prepareFavoritesRecyclerView below is identical but for the
     * target view and adapter, and both send taps to the same three handlers.
     */
    fun prepareRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        storySelectionAdapter = StorySelectionAdapter(object : StoryViewHolder.Contract {
            override fun onAvailableStoryClick(item: StoryItem) {
                onAvailableStoryItemClick(item)
            }

            override fun onComingSoonStoryClicked(item: StoryItem) {
                onComingSoonStoryItemClicked(item)
            }

            override fun onSubscribableStoryClicked(item: StoryItem) {
                onSubscribableStoryItemClicked(item)
            }
        })
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = storySelectionAdapter
        binding.recyclerView.disableItemChangeAnimation()

        binding.recyclerView.addItemDecoration(
            StorySelectionItemDecoration(requireContext())
        )
    }

    fun prepareFavoritesRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        favoritesStorySelectionAdapter = StorySelectionAdapter(object : StoryViewHolder.Contract {
            override fun onAvailableStoryClick(item: StoryItem) {
                onAvailableStoryItemClick(item)
            }

            override fun onComingSoonStoryClicked(item: StoryItem) {
                onComingSoonStoryItemClicked(item)
            }

            override fun onSubscribableStoryClicked(item: StoryItem) {
                onSubscribableStoryItemClicked(item)
            }
        })
        binding.favoritesRecyclerView.layoutManager = layoutManager
        binding.favoritesRecyclerView.isNestedScrollingEnabled = false
        binding.favoritesRecyclerView.adapter = favoritesStorySelectionAdapter
        binding.favoritesRecyclerView.disableItemChangeAnimation()

        binding.favoritesRecyclerView.addItemDecoration(
            StorySelectionItemDecoration(requireContext())
        )
    }

    /**
     * A tap is taken only when neither a navigation nor a screen animation is running. The first
     * accepted tap sets navigationOnProgress, which blocks every later tap until
     * removeNavigationOnProgressKey clears it.
     */
    fun onAvailableStoryItemClick(item: StoryItem) {
        if (!navigationOnProgress && !animationOnProgress) {
            navigationOnProgress = true
            viewModel.startClickSound()
            viewModel.onAvailableStoryClicked(item.id)
        }
    }

    fun onComingSoonStoryItemClicked(item: StoryItem) {
        if (!navigationOnProgress && !animationOnProgress) {
            navigationOnProgress = true
            viewModel.startClickSound()
            viewModel.onComingSoonStoryClicked(item.id)
        }
    }

    fun onSubscribableStoryItemClicked(item: StoryItem) {
        if (!navigationOnProgress && !animationOnProgress) {
            navigationOnProgress = true
            viewModel.startClickSound()
            viewModel.onSubscribableStoryClicked(item.id)
        }
    }

    /**
     * Picks the views the screen animations act on for the current state. The mode toggle is in
     * every state but PROGRESS, and the refresh button only in STORY_PICKER and NO_INTERNET. With
     * no else branch, a new screen state must be added here for this to compile.
     */
    override fun getBaseScreenAnimatedViews(): List<View> {
        return when (viewModel.getScreenState()) {
            StorySelectionViewModel.StoriesScreenState.PROGRESS -> listOf(
                binding.progressBar
            )

            StorySelectionViewModel.StoriesScreenState.STORY_PICKER -> listOf(
                binding.recyclerView,
                binding.label,
                binding.closeButton,
                binding.modeToggle,
                binding.refreshButton
            )

            StorySelectionViewModel.StoriesScreenState.DOWNLOADED_STORY_PICKER -> listOf(
                binding.favoritesRecyclerView,
                binding.label,
                binding.closeButton,
                binding.modeToggle
            )

            StorySelectionViewModel.StoriesScreenState.NO_INTERNET -> listOf(
                binding.errorContainer,
                binding.closeButton,
                binding.modeToggle,
                binding.refreshButton
            )

            StorySelectionViewModel.StoriesScreenState.LOADING_ERROR -> listOf(
                binding.errorContainer,
                binding.closeButton,
                binding.modeToggle
            )

            StorySelectionViewModel.StoriesScreenState.NO_DOWNLOADED_STORY -> listOf(
                binding.errorContainer,
                binding.closeButton,
                binding.modeToggle
            )
        }
    }

    /**
     * The only place in this class that clears navigationOnProgress. Item taps stay ignored until
     * it is called.
     */
    fun removeNavigationOnProgressKey() {
        navigationOnProgress = false
    }

    private fun observeState() {
        val stateLiveData = viewModel.state()
        stateLiveData.observe(viewLifecycleOwner) { state ->
            if (state.isProgress == true) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
            }

            // The transparent favourites list lies over the catalogue and would take its taps.
            binding.favoritesRecyclerView.isVisible = state.screenState == StorySelectionViewModel.StoriesScreenState.DOWNLOADED_STORY_PICKER
            // Only the adapter and text for the current state are updated. In the error and empty
            // states, the label and lists keep whatever they last held.
            when (state.screenState) {
                // Both lists are emptied, so a reload never shows old items.
                StorySelectionViewModel.StoriesScreenState.PROGRESS -> {
                    storySelectionAdapter?.applyDiffUtil(emptyList())
                    favoritesStorySelectionAdapter?.applyDiffUtil(emptyList())
                }

                StorySelectionViewModel.StoriesScreenState.STORY_PICKER -> {
                    binding.label.setTextIfDistinct(
                        viewModel.getLabelText(state.currentLanguage)
                    )
                    // A null story list shows as an empty list.
                    storySelectionAdapter?.applyDiffUtil(
                        state.stories?.map { bookItem ->
                            bookItem.bookItemMapper()
                        } ?: listOf()
                    )
                }

                StorySelectionViewModel.StoriesScreenState.DOWNLOADED_STORY_PICKER -> {
                    binding.label.setTextIfDistinct(
                        StorySelection.favorites(state.currentLanguage)
                    )
                    // Only stories whose id is in the favourites list are shown. For stories a, b,
                    // c with favourites {b}, only b appears.
                    favoritesStorySelectionAdapter?.applyDiffUtil(
                        state.stories?.filter {
                            viewModel.isStoryInFavoriteStoriesList(it.id)
                        }?.map { bookItem ->
                            bookItem.bookItemMapper()
                        } ?: listOf()
                    )
                }

                // The network and loading errors share the trouble animation, looped forever, and
                // differ only in their texts.
                StorySelectionViewModel.StoriesScreenState.NO_INTERNET -> {
                    with(binding.errorIcon) {
                        setAnimation(viewModel.getTroubleAnimationResource())
                        repeatCount = ValueAnimator.INFINITE
                        playAnimation()
                    }
                    binding.errorTitle.text = StorySelection.internetConnection(state.currentLanguage)
                    binding.errorSubtitle.text = StorySelection.internetConnectionDescription(state.currentLanguage)
                }

                StorySelectionViewModel.StoriesScreenState.LOADING_ERROR -> {
                    with(binding.errorIcon) {
                        setAnimation(viewModel.getTroubleAnimationResource())
                        repeatCount = ValueAnimator.INFINITE
                        playAnimation()
                    }
                    binding.errorTitle.text = StorySelection.oops(state.currentLanguage)
                    binding.errorSubtitle.text = StorySelection.somethingWrong(state.currentLanguage)
                }

                StorySelectionViewModel.StoriesScreenState.NO_DOWNLOADED_STORY -> {
                    with(binding.errorIcon) {
                        // The empty-favourites state uses the reading-book animation instead of
                        // the trouble one.
                        setAnimation(viewModel.getReadingBookAnimationResource())
                        repeatCount = ValueAnimator.INFINITE
                        playAnimation()
                    }
                    binding.errorTitle.text = StorySelection.noStoryInFavorites(state.currentLanguage)
                    binding.errorSubtitle.text = StorySelection.noStoryInFavoritesDescription(state.currentLanguage)
                }
            }
        }
    }

    /**
     * Maps a model story to a list item. The title is looked up by the current language's name,
     * and a missing translation gives an empty label.
     */
    fun Story.bookItemMapper(): StoryItem {
        return StoryItem(
            id = id,
            bookLabel = title[viewModel.getCurrentLanguage().languageName]
                ?: "",
            bookCoverPath = viewModel.getCoverPath(id),
            subscribable = when (subscribable) {
                // An active subscription turns a subscribable story into a plain one. With
                // subscribable = true and an active subscription, the item gets false.
                true -> {
                    if (viewModel.getIsSubscriptionActive()) false else subscribable
                }

                // False and null pass through unchanged, so null still reaches StoryItem.
                false, null -> subscribable
            }
        )
    }

    /**
     * Wires the refresh, close and both mode buttons.
     */
    override fun prepareClickEvents() {
        // Refresh always returns to realtime mode, moving the selector if needed. It then fades
        // through PROGRESS, clearing the list as it starts, and loads metadata once the fade-in
        // ends. Debug builds first clear downloaded items.
        binding.refreshContainer.setCustomOnClickListener {
            viewModel.startClickSound()
            // Switch to reading mode
            if (viewModel.getMode() != StorySelectionViewModel.Mode.REALTIME) {
                viewModel.onRealtimeModeButtonClicked()
                startReadingModeSelectorAnimation()
            }
            changeScreenStateViewAnimation(
                newState = StorySelectionViewModel.StoriesScreenState.PROGRESS,
                onStartEvent = { viewModel.clearStoriesList() },
                onEndEvent = {
                    if (viewModel.getIsDebugBuild()) viewModel.clearDownloadedItems()
                    viewModel.loadStoriesMetadata()
                }
            )
        }

        binding.closeButtonContainer.setCustomOnClickListener {
            // Closing is ignored while loading. Otherwise the out-animation plays and back
            // navigation follows when it ends.
            if (viewModel.getScreenState() != StorySelectionViewModel.StoriesScreenState.PROGRESS) {
                viewModel.startClickSound()
                startBackAnimation {
                    viewModel.onBackPressed()
                }
                navigationOnProgress = true
            }
        }

        binding.downloadedMode.setCustomOnClickListener {
            // Acts only when the mode actually changes and nothing is loading. Downloaded mode
            // needs no network: it goes straight to favourites or their empty state.
            if (viewModel.getMode() != StorySelectionViewModel.Mode.DOWNLOADED &&
                viewModel.getScreenState() != StorySelectionViewModel.StoriesScreenState.PROGRESS
            ) {
                viewModel.startClickSound()
                viewModel.onDownloadedModeButtonClicked()
                startColoringModeSelectorAnimation()
                if (viewModel.getFavoriteStoriesList().isEmpty()) {
                    changeScreenStateViewAnimation(
                        newState = StorySelectionViewModel.StoriesScreenState.NO_DOWNLOADED_STORY,
                        onStartEvent = { viewModel.clearStoriesList() }
                    )
                } else {
                    changeScreenStateViewAnimation(
                        newState = StorySelectionViewModel.StoriesScreenState.DOWNLOADED_STORY_PICKER
                    )
                }
            }
        }

        binding.realtimeMode.setCustomOnClickListener {
            // Switching back to realtime always reloads the catalogue through a PROGRESS
            // transition.
            if (
                viewModel.getMode() != StorySelectionViewModel.Mode.REALTIME &&
                viewModel.getScreenState() != StorySelectionViewModel.StoriesScreenState.PROGRESS
            ) {
                viewModel.startClickSound()
                viewModel.onRealtimeModeButtonClicked()
                startReadingModeSelectorAnimation()
                changeScreenStateViewAnimation(
                    newState = StorySelectionViewModel.StoriesScreenState.PROGRESS,
                    onStartEvent = { viewModel.clearStoriesList() },
                    onEndEvent = { viewModel.loadStoriesMetadata() }
                )
            }
        }
    }

    /**
     * Slides the selector from margin 0 to the _38sdp dimension over 100 ms.
     * startReadingModeSelectorAnimation runs the same slide in reverse. Both do nothing while a
     * screen animation runs.
     */
    private fun startColoringModeSelectorAnimation() {
        if (animationOnProgress) return

        val valueAnimator = ValueAnimator.ofInt(
            0, resources.getDimensionPixelSize(com.t.book.core.theme.R.dimen._38sdp)
        ).apply {
            duration = 100
            addUpdateListener {
                // The layout params are assigned back on each frame so the new margin is applied
                // to the view.
                with(binding.selector.layoutParams as ConstraintLayout.LayoutParams) {
                    leftMargin = it.animatedValue as Int
                    binding.selector.layoutParams = this
                }
            }
        }
        valueAnimator.start()
    }

    private fun startReadingModeSelectorAnimation() {
        if (animationOnProgress) return

        val valueAnimator = ValueAnimator.ofInt(
            resources.getDimensionPixelSize(com.t.book.core.theme.R.dimen._38sdp), 0
        ).apply {
            duration = 100
            addUpdateListener {
                with(binding.selector.layoutParams as ConstraintLayout.LayoutParams) {
                    leftMargin = it.animatedValue as Int
                    binding.selector.layoutParams = this
                }
            }
        }
        valueAnimator.start()
    }

    /**
     * The view model hears of every system back press. The out-animation and back navigation
     * happen only when no download is running.
     */
    override fun onSystemBackButtonClick() {
        viewModel.onSystemBackPressed()
        if (!viewModel.isDownloadInProgress()) {
            startBackAnimation {
                viewModel.onBackPressed()
            }
        }
        // The flag is set when a download is running, or when no animation is running. With a
        // download running, the screen stays put but item taps are blocked.
        if (viewModel.isDownloadInProgress() || !animationOnProgress) navigationOnProgress = true
    }

    /**
     * Runs a full transition: the out-animation sets animationOnProgress, and the new state is set
     * only once it ends. Then the in-animation runs the caller's onStartEvent as it starts, clears
     * the flag as it ends, and only then runs onEndEvent.
     */
    fun changeScreenStateViewAnimation(
        newState: StorySelectionViewModel.StoriesScreenState,
        onStartEvent: () -> Unit = {},
        onEndEvent: () -> Unit = {}
    ) {
        screenOutAnimation(
            onStartEvent = { animationOnProgress = true },
            onEndEvent = {
                viewModel.setScreenState(newState)
                // The user may have left during the out animation: then there is no view to fade in.
                if (view == null) return@screenOutAnimation
                screenInAnimation(
                    onStartEvent = {
                        onStartEvent()
                    },
                    onEndEvent = {
                        animationOnProgress = false
                        onEndEvent()
                    }
                ).start()
            }
        ).start()
    }

    /**
     * Does nothing while another screen animation runs. Unlike changeScreenStateViewAnimation, it
     * does not set animationOnProgress itself.
     */
    fun startBackAnimation(onEndEvent: () -> Unit) {
        if (animationOnProgress) return
        screenOutAnimation(
            onEndEvent = {
                onEndEvent()
            }
        ).start()
    }

    private fun hideAllContent() {
        binding.closeButton.alpha = 0f
        binding.label.alpha = 0f
        binding.recyclerView.alpha = 0f
        binding.favoritesRecyclerView.alpha = 0f
        binding.progressBar.alpha = 0f
        binding.errorContainer.alpha = 0f
        binding.modeToggle.alpha = 0f
        binding.refreshButton.alpha = 0f
    }

    fun navigateToStory(story: Story) {
        // The out-animation plays first. Navigation to the story's id happens only when it ends.
        startBackAnimation {
            viewModel.navigateToStory(story.id)
        }
    }

    fun updateAfterPurchase() {
        // Asks the view model to push its state again, so items can be mapped again after a
        // purchase.
        viewModel.triggerStateUpdate()
    }

    companion object {
        private const val ARG_IS_FROM_STORY = "is_from_story"

        /**
         * Passing true makes initUI restore the last mode from stored metadata instead of loading
         * fresh.
         */
        fun newInstance(isFromStory: Boolean): StorySelectionFragment =
            StorySelectionFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_FROM_STORY, isFromStory)
                }
            }
    }
}
