/*
 * Shows a paged tutorial card list for either the book or the coloring tutorial, picked by a
 * serializable argument. initUI hands that type to the view model and hides the content. After
 * layout it builds the adapter sized from the root width, loads the cards from a JSON asset and
 * subscribes to commands and state. It then fades in the image and, after it, the list. Page
 * changes in the state drive smoothScrollToPosition, and card buttons call the view model only
 * while neither animationOnProgress nor navigationOnProgress is set.
 */
package com.t.book.features.tutoriallegacy.presentation

import android.os.Bundle
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.t.book.core.model.model.Language
import com.t.book.core.model.tutorial.TutorialLegacyDataItem
import com.t.book.core.model.tutorial.TutorialLegacyType
import com.t.book.core.model.tutorial.translate
import com.t.book.core.model.tutorial.translateImage
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.base.commands.getSimpleFloatAnimator
import com.t.book.core.presentation.base.recyclerview.applyDiffUtil
import com.t.book.core.presentation.utils.getBitmapFromAttributeWithHeight
import com.t.book.core.presentation.utils.getTutorialLegacyItems
import com.t.book.core.theme.R as SdpR
import com.t.book.features.tutoriallegacy.R
import com.t.book.features.tutoriallegacy.databinding.FragmentTutorialLegacyBinding
import com.t.book.features.tutoriallegacy.presentation.rv.NoScrollLinearLayoutManager
import com.t.book.features.tutoriallegacy.presentation.rv.TutorialLegacyAdapter
import com.t.book.features.tutoriallegacy.presentation.rv.data.TutorialLegacyItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TutorialLegacyFragment : Hilt_TutorialLegacyFragment(R.layout.fragment_tutorial_legacy) {

    val TAG: String = "TutorialFragment"

    private val viewModel: TutorialLegacyViewModel by viewModels()

    private val binding: FragmentTutorialLegacyBinding by ViewBindingDelegate(this, FragmentTutorialLegacyBinding::class.java)

    /**
     * Starts at 0, so a first state on page 0 causes no scroll. Only a page different from the
     * last one seen triggers scrolling.
     */
    private var lastRenderedPage: Int? = 0

    private var bookTutorialAdapter: TutorialLegacyAdapter? = null

    /**
     * The asset file follows the tutorial type. Once the tutorial has been marked shown, hidable
     * cards are dropped, and the page count is set from the filtered size so view-model paging
     * matches the list. The card at the last index is flagged as last.
     */
    private fun updateRecyclerViewData() {
        var tutorialItems = when(viewModel.getTutorialType()) {
            TutorialLegacyType.BOOK -> getTutorialLegacyItems(requireContext(), "booktutorial/book_tutorial.json")
            TutorialLegacyType.COLORING -> getTutorialLegacyItems(requireContext(), "coloringtutorial/coloring_tutorial.json")
        }
        if (viewModel.isTutorialShown()) tutorialItems = tutorialItems.filter { tutorialItem -> !tutorialItem.hidable }
        viewModel.setPagesCount(tutorialItems.size)
        // Measured once and reused for every card, so all bitmaps load at the same pixel height.
        val requiredImageHeight = requireContext().resources.getDimensionPixelSize(SdpR.dimen._110sdp)
        bookTutorialAdapter?.applyDiffUtil(tutorialItems.mapIndexed { index, item ->
            item.toBookTutorialItem(
                viewModel.getCurrentLanguage(),
                requiredImageHeight,
                index == tutorialItems.lastIndex
            )
        })
    }

    fun TutorialLegacyDataItem.toBookTutorialItem(
        language: Language,
        requiredHeight: Int,
        isLast: Boolean
    ): TutorialLegacyItem {
        // A plain image wins over translatedImage, which is only translated for the language when
        // image is null. With neither present the name is empty and only the folder prefix is used
        // as the path.
        val image = image ?: translatedImage?.let { language.translateImage(it) }.orEmpty()
        val title = title?.let { language.translate(it) }
        // Title may stay null, but description is always translated.
        val description = language.translate(description)
        val bitmap = when(viewModel.getTutorialType()) {
            TutorialLegacyType.BOOK -> requireContext().getBitmapFromAttributeWithHeight("booktutorial/images/" + image, requiredHeight)
            TutorialLegacyType.COLORING -> requireContext().getBitmapFromAttributeWithHeight("coloringtutorial/images/" + image, requiredHeight)
        }
        return TutorialLegacyItem(title, description, bitmap, isLast)
    }

    /**
     * Empty, so the system back button does nothing here; the close button on a card is the way
     * out.
     */
    override fun onSystemBackButtonClick() {}

    override fun initUI() {
        // A missing argument reaches prepareData as null.
        viewModel.prepareData(arguments?.getSerializable(ARG_TYPE) as TutorialLegacyType?)
        // Sets every child to alpha 0 so the later fades start from invisible.
        hideContent()
        // Runs after layout, when binding.root.width is known for sizing. The adapter must exist
        // before updateRecyclerViewData, whose applyDiffUtil call on the nullable adapter would
        // otherwise be skipped.
        binding.root.post {
            prepareRecyclerView()
            updateRecyclerViewData()
            viewModel.observeCommands(viewLifecycleOwner, this)
            observeState()
            startContentInAnimation()
        }
    }

    /**
     * The computed value is used as the adapter's requiredWidth and as the list width. For
     * example, a root width of 990 px gives 990 / 660 * 440 = 660 px.
     */
    fun prepareRecyclerView() {
        // Item height follows a 660:440 ratio of the root width
        val height = (binding.root.width.toDouble() / 660 * 440).toInt()

        bookTutorialAdapter = TutorialLegacyAdapter(
            isTutorialSeen = viewModel.isTutorialShown(),
            onButtonClicked = {
                if (animationOnProgress.not() && navigationOnProgress.not()) {
                    viewModel.startClickSound()
                    viewModel.onNextButtonClicked()
                }
            },
            onCloseButtonClicked = {
                if (animationOnProgress.not() && navigationOnProgress.not()) {
                    viewModel.startClickSound()
                    // The list and image fade out first, and onBackPressed runs only after both
                    // have finished.
                    startRecyclerViewOutAnimation {
                        viewModel.onBackPressed()
                    }
                }
            },
            requiredWidth = height,
            language = viewModel.getCurrentLanguage()
        )

        // The list is one card wide (centred by the layout), so a page shows one whole card.
        binding.recyclerView.layoutParams.width = height
        binding.recyclerView.apply {
            layoutManager = NoScrollLinearLayoutManager(requireContext())
            isNestedScrollingEnabled = false
            adapter = this@TutorialLegacyFragment.bookTutorialAdapter
            hasFixedSize()
        }
    }

    private fun observeState() {
        viewModel.state().observe(viewLifecycleOwner) { state ->
            if (lastRenderedPage != state.page) {
                binding.recyclerView.apply {
                    // While an animation or navigation is running the scroll is skipped.
                    // lastRenderedPage is still updated below, so that page change is not retried.
                    if ((animationOnProgress || navigationOnProgress).not()) {
                        smoothScrollToPosition(state.page)
                    }
                }
            }
            lastRenderedPage = state.page
        }
    }

    /**
     * Sets the animation flag, fades the image in over 300 ms, then chains the list fade.
     */
    private fun startContentInAnimation() {
        getSimpleFloatAnimator(
                alphaViewList = listOf(binding.imageView),
                onStart = { animationOnProgress = true },
                onEnd = { startRecyclerViewInAnimation() },
                duration = 300L,
                values = floatArrayOf(0f, 1f)
            )
            .start()
    }

    /**
     * Clearing the flag and marking the tutorial shown here means clicks stay ignored until both
     * fades are done.
     */
    private fun startRecyclerViewInAnimation() {
        getSimpleFloatAnimator(
                alphaViewList = listOf(binding.recyclerView),
                onEnd = {
                    animationOnProgress = false
                    viewModel.setTutorialShown()
                },
                duration = 300L,
                values = floatArrayOf(0f, 1f)
            )
            .start()
    }

    /**
     * Sets the flag again and fades the image out, then runs onEndEvent.
     */
    private fun startContentOutAnimation(onEndEvent: () -> Unit) {
        getSimpleFloatAnimator(
                alphaViewList = listOf(binding.imageView),
                onStart = { animationOnProgress = true },
                onEnd = onEndEvent,
                duration = 300L,
                values = floatArrayOf(1f, 0f)
            )
            .start()
    }

    /**
     * Does nothing if an animation is already running. Otherwise it fades the list out, then the
     * image, then calls onEndEvent, about 600 ms in all.
     */
    fun startRecyclerViewOutAnimation(onEndEvent: () -> Unit) {
        if (animationOnProgress.not()) {
            getSimpleFloatAnimator(
                    alphaViewList = listOf(binding.recyclerView),
                    onStart = { animationOnProgress = true },
                    onEnd = {
                        startContentOutAnimation {
                            onEndEvent()
                        }
                    },
                    duration = 300L,
                    values = floatArrayOf(1f, 0f)
                )
                .start()
        }
    }

    private fun hideContent() {
        binding.root.children.forEach {
            it.alpha = 0f
        }
    }

    companion object {

        /**
         * Stores the type under ARG_TYPE, which initUI reads back.
         */
        fun newInstance(tutorialType: TutorialLegacyType): TutorialLegacyFragment {
            val fragment = TutorialLegacyFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(ARG_TYPE, tutorialType)
            }
            return fragment
        }

        private const val ARG_TYPE = "type"
    }

}
