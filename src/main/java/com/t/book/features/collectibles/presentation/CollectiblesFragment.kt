/*
 * Shows a story's collectibles as a paged grid of six cells per page, with a page indicator, a
 * found/total label and buttons for closing, resetting and moving between pages. initUI starts the
 * view model, hides every view, then waits for layout before it builds the recycler view,
 * subscribes to commands and state, and plays the in-animations. Topics from the view model become
 * progress items, are padded to whole pages and reordered per page before diffing. State changes
 * scroll the list and update the label. Clicking a fully found topic plays its word sound through
 * the single MediaPlayer that the fragment owns and releases.
 */
package com.t.book.features.collectibles.presentation

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.t.book.core.model.analytics.AlertEvents
import com.t.book.core.model.analytics.AlertType
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.base.fragment.BaseFragment
import com.t.book.core.presentation.base.recyclerview.applyDiffUtil
import com.t.book.core.presentation.localization.Localization
import com.t.book.core.presentation.utils.getCollectibleTagsSize
import com.t.book.core.presentation.utils.releaseMediaPlayer
import com.t.book.core.presentation.utils.resetMediaPlayer
import com.t.book.core.presentation.utils.setTextIfDistinct
import com.t.book.features.collectibles.R
import com.t.book.features.collectibles.databinding.FragmentCollectiblesBinding
import com.t.book.features.collectibles.presentation.rv.CollectiblesAdapter
import com.t.book.features.collectibles.presentation.rv.CollectiblesAdapter.ViewItem
import com.t.book.features.collectibles.presentation.rv.CollectiblesHorizontalLayoutManager
import com.t.book.features.collectibles.presentation.rv.CollectiblesItemDecoration
import com.t.book.features.collectibles.presentation.rv.CollectiblesViewHolder
import com.t.book.features.collectibles.presentation.rv.data.CollectibleItem
import com.t.book.features.collectibles.presentation.rv.data.EmptyCollectibleItem
import com.t.book.features.collectibles.presentation.rv.data.toCollectiblesItem
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.random.Random

@AndroidEntryPoint
class CollectiblesFragment : Hilt_CollectiblesFragment(R.layout.fragment_collectibles) {
    private val viewModel: CollectiblesViewModel by viewModels()
    private val binding by ViewBindingDelegate(this, FragmentCollectiblesBinding::class.java)

    /**
     * Replaced on every item click that has a sound file and released in onDestroyView, so only
     * one player is held at a time.
     */
    var mediaPlayer: MediaPlayer = MediaPlayer()

    override fun getBaseScreenAnimatedViews(): List<View> = listOf(
            binding.closeButton, binding.pageIndicator, binding.label,
            binding.revertButton, binding.nextButton, binding.previousButton,
        )
    override fun getBaseContentAnimatedViews(): List<View> = listOf(
            binding.recyclerView,
        )

    /**
     * Stays null until prepareRecyclerView runs inside the posted block, so an earlier
     * updateRecyclerViewItems call builds its list but applies nothing.
     */
    private var collectiblesAdapter: CollectiblesAdapter? = null

    override fun initUI() {
        super.initUI()

        // Arguments come from newInstance, and a missing bundle passes nulls through to
        // prepareData.
        val page = arguments?.getInt(ARG_PAGE)
        val storyId = arguments?.getInt(ARG_STORY_ID)
        viewModel.prepareData(page, storyId, arguments?.getString(ARG_BOOK_LANGUAGE_NAME))
        viewModel.setBackgroundSaturation(0f)

        // All animated views start fully transparent, so nothing shows before the in-animations
        // run.
        hideContent()
        prepareTabs()
        // Deferred so the recycler view has been laid out when prepareRecyclerView reads its width
        // and height for cell sizes.
        binding.root.post {
            prepareRecyclerView()
            viewModel.observeCommands(viewLifecycleOwner, this)
            observeState()
            startContentInAnimation()
        }
    }

    /**
     * A null navigationDirection is treated like NEXT by getPosition.
     */
    enum class DIRECTION {
        BACK,
        NEXT,
    }

    /**
     * Null until the first state is rendered, which makes that first emission scroll even though
     * no page change happened.
     */
    private var lastRenderedPage: Int? = null
    private fun observeState() {
        viewModel.state().observe(viewLifecycleOwner) { state ->
            if (lastRenderedPage == null) {
                binding.pageIndicator.setCurrentPosition(state.page)
                binding.recyclerView.smoothScrollToPosition(
                    getPosition(
                        state.page,
                        viewModel.getPagesCount(),
                        state.navigationDirection,
                    )
                )
            } else if (lastRenderedPage != state.page) {
                binding.pageIndicator.setCurrentPosition(state.page)
                binding.recyclerView.smoothScrollToPosition(
                    getPosition(
                        state.page,
                        viewModel.getPagesCount(),
                        state.navigationDirection,
                    )
                )
            }
            // Shows found collectibles against all collectible tags in the story content, for
            // example a localized word followed by "3/10".
            binding.label.setTextIfDistinct(
                "${Localization.Collectibles.collectibles(state.currentLanguage)} ${state.findCollectibles.size}/${state.storyContent!!.words.getCollectibleTagsSize()}"
            )
            lastRenderedPage = state.page
        }
    }

    // Scroll target: the page's last column when moving forward, its first column when moving back.
    private fun getPosition(page: Int, pagesCount: Int, direction: DIRECTION?): Int {
        if (page == 0) {
            return 0
        }
        if (page == pagesCount - 1) {
            // For example, with 4 pages the last page scrolls to index 23, the final cell.
            return pagesCount * PER_PAGE - 1
        }
        if (direction == null || direction == DIRECTION.NEXT) {
            // Equals page * PER_PAGE + 5. Page 2 moving forward gives 17, the last index of that
            // page.
            return (page - 1) * PER_PAGE + 11
        }
        // Equals page * PER_PAGE + 1. Page 2 moving back gives 13, the second slot of that page,
        // which after reordering is the bottom cell of its first column.
        return (page - 1) * PER_PAGE + 7
    }

    private fun prepareTabs() {
        val count = viewModel.getPagesCount()

        binding.pageIndicator.setDotCount(count)
    }

    /**
     * The view model hears about the back press at once, but onBackPressed runs only after both
     * out-animations finish, and never if an animation is already running.
     */
    override fun onSystemBackButtonClick() {
        viewModel.onSystemBackPressed()
        startRecyclerViewOutAnimation {
            viewModel.onBackPressed()
        }
    }

    private fun startContentInAnimation() {
        screenInAnimation(
            onEndEvent = {
                contentInAnimation(
                    onEndEvent = {
                        animationOnProgress = false
                    },
                ).start()
            },
        ).start()
    }

    private fun startRecyclerViewOutAnimation(onEndEvent: () -> Unit) {
        // Ignores repeat requests while an animation runs, so one back or close tap cannot start
        // the out-chain twice.
        if (animationOnProgress) {
            return
        }

        // Runs two 300 ms steps: the content fades out, then the screen, and only then the
        // caller's action.
        contentOutAnimation(
            300L,
            onStartEvent = {
                animationOnProgress = true
            },
            onEndEvent = {
                screenOutAnimation(
                    300L,
                    onStartEvent = {
                        animationOnProgress = true
                    },
                    onEndEvent = { onEndEvent() },
                    null,
                    false,
                    false,
                ).start()
            },
        ).start()
    }

    private fun hideContent() {
        with(binding) {
            closeButton.alpha = 0f
            recyclerView.alpha = 0f
            pageIndicator.alpha = 0f
            label.alpha = 0f
            revertButton.alpha = 0f
            nextButton.alpha = 0f
            previousButton.alpha = 0f
        }
    }

    override fun prepareClickEvents() {
        with(binding) {
            closeButton.setCustomOnClickListener {
                viewModel.startClickSound()
                viewModel.onCloseButtonClicked()
                startRecyclerViewOutAnimation {
                    viewModel.onBackPressed()
                }
            }

            revertButton.setCustomOnClickListener {
                // Set before navigating to the reset screen, with an alert-presented analytics
                // event logged for it.
                navigationOnProgress = true
                viewModel.startClickSound()

                viewModel.navigateToResetCollectibles()
                viewModel.addScreenEvent(AlertEvents.Present(AlertType.COLLECTIBLES_RESET))
            }

            nextButton.setCustomOnClickListener {
                // Page taps are ignored while the list is still scrolling, so page changes cannot
                // stack on an unfinished smooth scroll.
                if (!binding.recyclerView.isScrollInProgress) {
                    viewModel.startClickSound()

                    viewModel.onNextButtonClicked()
                }
            }

            previousButton.setCustomOnClickListener {
                if (!binding.recyclerView.isScrollInProgress) {
                    viewModel.startClickSound()

                    viewModel.onPreviousButtonClicked()
                }
            }
        }
    }

    private fun generateListWithEmptyItems(
        inputList: List<ViewItem>,
        requiredSize: Int,
    ): List<CollectiblesAdapter.ViewItem> {
        val resultList = mutableListOf<ViewItem>()
        // Copies inputs up to requiredSize and fills the rest with empty cells carrying fresh
        // random ids. For example, 8 topics with 2 pages give 12 items, 4 of them empty, and
        // inputs past requiredSize are dropped.
        for (i in 0 until requiredSize) {
            if (i < inputList.size) {
                resultList.add(inputList[i])
            } else {
                resultList.add(EmptyCollectibleItem(Random.nextInt()))
            }
        }
        return resultList
    }

    fun startMediaPlayer() {
        mediaPlayer.start()
    }

    private fun prepareFilePathForItem(itemFile: String): String {
        // Builds filesDir/resources/<storyId>/<bookLanguage>/words/<itemFile>.
        val path = StringBuilder().append(this.requireContext().filesDir.toString())
            .append(File.separator).append("resources").append(File.separator).append(viewModel.getStoryId())
            .append("/")
            .append(viewModel.getBookLanguage())
            .append("/words/")
            .append(itemFile)
        return path.toString()
    }

    private fun prepareMediaPlayer(filePath: String, offsetTime: Double = 0.0) {
        // The previous player is released before being replaced, so two sounds never overlap.
        mediaPlayer.releaseMediaPlayer()
        mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(filePath)
        mediaPlayer.setVolume(1.0f, 1.0f)
        // prepare is synchronous, so the sound is ready when startMediaPlayer is called right
        // after.
        mediaPlayer.prepare()
        if (offsetTime == 0.0) return
        // offsetTime is in seconds and is converted to milliseconds, so 1.5 seeks to 1500.
        mediaPlayer.seekTo((offsetTime * 1000).toInt())
    }

    fun onItemClicked(id: Int) {
        // An id with no story word does nothing at all, not even the view model notification.
        val storyWord = viewModel.getStoryWord(id) ?: return

        // Words with no sound file reset the current player instead of playing anything.
        if (storyWord.file != "") {
            prepareMediaPlayer(prepareFilePathForItem(storyWord.file))
            startMediaPlayer()
        } else mediaPlayer.resetMediaPlayer()

        viewModel.onItemClicked(id)
    }

    private fun prepareRecyclerView() {
        // Three columns share the width left after two margins of the _128sdp dimension. For
        // example, a width of 1200 with a 128 px dimension gives (1200 - 256) / 3 = 314 px per
        // cell after truncation.
        val cellWidth = (binding.recyclerView.width - resources.getDimension(com.t.book.core.theme.R.dimen._128sdp) * 2) / 3
        // Two rows per page, each half the list height.
        val cellHeight = binding.recyclerView.height / 2

        val layoutManager = CollectiblesHorizontalLayoutManager(
            context = requireContext(),
            itemWidth = cellWidth.toInt(),
            itemHeight = cellHeight,
        )

        collectiblesAdapter =
            CollectiblesAdapter(
                collectiblesItemContract = object : CollectiblesViewHolder.Contract {
                    override fun onClick(item: CollectibleItem) {
                        // Only topics whose tags have all been found react to clicks.
                        if (item.collectiblesSize == item.findCollectiblesSize) {
                            onItemClicked(item.id)
                        }
                    }
                },
                storyId = viewModel.getStoryId(),
            )

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.setHasFixedSize(true)
            this.isNestedScrollingEnabled = false
            this.adapter = collectiblesAdapter
            this.addItemDecoration(
                CollectiblesItemDecoration(
                    context = requireContext(),
                    parentWidth = binding.recyclerView.width,
                    itemWidth = cellWidth.toInt(),
                )
            )
        }
        updateRecyclerViewItems()
    }

    fun updateRecyclerViewItems() {
        // Each topic's progress is the number of its tags that also appear in the found
        // collectibles, counted out of all its tags.
        val allCollectibles = viewModel.getItems().map { topic ->
            topic.toCollectiblesItem(
                collectiblesSize = topic.tags.size,
                findCollectiblesSize = topic.tags.intersect(viewModel.getFoundCollectibles()).size,
            )
        }

        val itemsWithEmptyRequiredSize =
            generateListWithEmptyItems(allCollectibles, viewModel.getPagesCount() * PER_PAGE)

        // The list goes through padding, then reordering, then the diff, and reordering needs the
        // padding first.
        collectiblesAdapter?.applyDiffUtil(
            reorderCollectibles(itemsWithEmptyRequiredSize),
        )
    }

    // Interleaves each page's items so the column-ordered layout shows them row by row.
    private fun reorderCollectibles(
        items: List<ViewItem>,
    ): List<ViewItem> {
        val result = mutableListOf<ViewItem>()
        // For page items a, b, c, d, e, f the output is a, d, b, e, c, f, so each column gets a
        // top and a bottom cell and the top row reads a, b, c.
        val order = listOf(0, 3, 1, 4, 2, 5)

        // Every chunk must hold exactly PER_PAGE items or chunk[index] throws.
        // generateListWithEmptyItems pads the list to pagesCount * PER_PAGE to ensure this.
        val pages = items.chunked(PER_PAGE)
        pages.forEach { chunk ->
            val reordered = order.map { index -> chunk[index] }
            result.addAll(reordered)
        }

        return result
    }

    /**
     * Integer division maps an adapter position to its page. For example, position 13 gives page
     * 2.
     */
    fun getTabPageForPosition(itemPosition: Int) = itemPosition / PER_PAGE

    companion object {
        /**
         * Items on one page, as getPosition, reorderCollectibles and the padding use it.
         */
        const val PER_PAGE = 6

        private const val ARG_PAGE = "page"
        private const val ARG_STORY_ID = "story_id"
        private const val ARG_BOOK_LANGUAGE_NAME = "book_language_name"
        /**
         * The bundle keys here are the ones initUI reads back, and they must stay in step with it.
         */
        fun newInstance(page: Int, storyId: Int, bookLanguageName: String) =
            CollectiblesFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PAGE, page)
                    putInt(ARG_STORY_ID, storyId)
                    putString(ARG_BOOK_LANGUAGE_NAME, bookLanguageName)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the current player together with the view, so no sound keeps playing after the
        // screen is gone.
        mediaPlayer.releaseMediaPlayer()
    }
}
