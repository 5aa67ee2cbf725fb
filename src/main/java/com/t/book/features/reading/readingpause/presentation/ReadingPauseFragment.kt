package com.t.book.features.reading.readingpause.presentation

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.model.model.reading.ReaderDarkLightMode
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.base.fragment.BaseFragment
import com.t.book.core.presentation.localization.Localization
import com.t.book.core.presentation.utils.setTextIfDistinct
import com.t.book.features.reading.R
import com.t.book.features.reading.databinding.FragmentReadingPauseBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadingPauseFragment : BaseFragment(R.layout.fragment_reading_pause) {

    private val viewModel by viewModels<ReadingPauseViewModel>()
    private val binding by ViewBindingDelegate(this, FragmentReadingPauseBinding::class.java)

    override fun initUI() {
        super.initUI()
        // Bundle.getInt returns 0 for a missing key, so these values are null only when the
        // fragment has no arguments at all.
        val page = arguments?.getInt(ARG_PAGE)
        val pageCount = arguments?.getInt(ARG_PAGE_COUNT)
        val uniqueWords = arguments?.getStringArrayList(ARG_UNIQUE_WORDS)?.toList()
        val collectiblesCount = arguments?.getInt(ARG_COLLECTIBLES_COUNT)
        val storyId = arguments?.getInt(ARG_STORY_ID)
        val bookLanguageName = arguments?.getString(ARG_BOOK_LANGUAGE_NAME)
        viewModel.prepareValues(
            pageIndex = page,
            pageCount = pageCount,
            uniqueWords = uniqueWords,
            collectiblesCount = collectiblesCount,
            storyId = storyId,
            bookLanguageName = bookLanguageName,
        )
        startBackgroundInAnimation()

        binding.pauseIcon.setAnimation(viewModel.pauseAnimationResource)
        // The pause icon loops until the view is destroyed.
        binding.pauseIcon.repeatCount = ValueAnimator.INFINITE
        binding.pauseIcon.playAnimation()

        viewModel.observeCommands(viewLifecycleOwner, this)
        observeState()
    }

    override fun getBaseScreenAnimatedViews(): List<View> = listOf(
            binding.backgroundHelperImageView,
        )
    override fun getBaseContentAnimatedViews(): List<View> = listOf(
            binding.container,
            binding.closeButton,
            binding.tutorialButton,
            binding.readerDarkLightModeButton,
        )
    override fun getAdditionalContentAnimatedViews(): List<View> = listOf(
            binding.pageSelectionButton,
            binding.musicButton,
            binding.refreshButton,
            binding.musicButtonDisabled,
        )

    private fun observeState() = viewModel.state().observe(viewLifecycleOwner) { state ->
        binding.pageTitle.setTextIfDistinct(Localization.ReadingPause.page(state.currentLanguage))
        binding.wordsTitle.setTextIfDistinct(Localization.ReadingPause.learnedWords(state.currentLanguage))
        binding.collectiblesTitle.setTextIfDistinct(Localization.ReadingPause.collectibles(state.currentLanguage))
        binding.pageValue.text = "${state.page}/${state.pageCount}"
        // Learned words are the book's unique words also found in the score. For example, unique
        // {a, b, c} and score words [b, c, d] show "2/3". With no score, the count is 0.
        binding.wordsValue.text = "${
            state.uniqueWords?.intersect(state.score?.words ?: emptyList())?.size
        }/${state.uniqueWords?.size}"
        // Only collectibles tagged for the current page count. The prefix keeps its trailing dot,
        // so on page 3 the prefix "3." matches "3.1" and "3.2" but not "13.1" or "30.1".
        binding.collectiblesValue.text =
            "${getCollectiblesTagsWithPrefix(state.score?.collectibles ?: emptySet(), "${state.page}.").size}/${state.collectiblesCount}"

        when (state.musicSoundState) {
            MusicSoundState.MUSIC_SOUND -> {
                binding.musicButtonDisabled.isVisible = false
                binding.musicButton.setImageResource(com.t.book.core.theme.R.drawable.ic_music_and_sound)
            }
            MusicSoundState.SOUND -> {
                binding.musicButtonDisabled.isVisible = false
                binding.musicButton.setImageResource(com.t.book.core.theme.R.drawable.ic_sound_only)
            }
            // OFF reuses the sound-only icon and shows the disabled overlay on top of it.
            MusicSoundState.OFF -> {
                binding.musicButtonDisabled.isVisible = true
                binding.musicButton.setImageResource(com.t.book.core.theme.R.drawable.ic_sound_only)
            }
        }

        when (state.readerDarkLightMode) {
            ReaderDarkLightMode.LIGHT -> {
                binding.readerDarkLightModeButton.setImageResource(com.t.book.core.theme.R.drawable.ic_moon)
            }
            ReaderDarkLightMode.DARK -> {
                binding.readerDarkLightModeButton.setImageResource(com.t.book.core.theme.R.drawable.ic_sun)
            }
        }
    }

    /**
     * An empty prefix would match every tag. An empty set gives an empty list.
     */
    fun getCollectiblesTagsWithPrefix(tags: Set<String>, prefix: String): List<String> = tags.filter { tag ->
        tag.startsWith(prefix)
    }

    override fun onSystemBackButtonClick() {
        viewModel.onSystemBackPressed()
        // If an animation is still running, the view model is told about the back press but
        // navigation is skipped, because startDialogOutAnimation returns early.
        startDialogOutAnimation { viewModel.navigateToContinue() }
    }

    override fun prepareClickEvents() {
        binding.pageSelectionButton.setCustomOnClickListener { viewModel.onPageSelectionClicked() }
        binding.refreshButton.setCustomOnClickListener { viewModel.onRefreshedButtonClicked() }
        binding.closeButton.setCustomOnClickListener { viewModel.onCloseButtonClicked() }
        binding.musicButton.setCustomOnClickListener { viewModel.onMusicButtonClicked() }
        // The disabled overlay sits over the music button, so it gets the same handler and tapping
        // it while sound is off still toggles the state.
        binding.musicButtonDisabled.setCustomOnClickListener { viewModel.onMusicButtonClicked() }
        binding.tutorialButton.setCustomOnClickListener { viewModel.onTutorialButtonClicked() }
        binding.readerDarkLightModeButton.setCustomOnClickListener { viewModel.onReaderDarkLightModeButtonClicked() }
    }

    private fun startBackgroundInAnimation() {
        // The flag is set when the screen animation starts and cleared only after the last stage
        // ends. The stages chain as screen, then content (delayed by 100, without translation),
        // then the additional buttons.
        if (animationOnProgress) return
        screenInAnimation(
            onStartEvent = { animationOnProgress = true },
            onEndEvent = {
                contentInAnimation(
                    startDelay = 100,
                    onEndEvent = {
                        additionalContentInAnimation(onEndEvent = { animationOnProgress = false }).start()
                    },
                ).start()
            },
        ).start()
    }

    fun startDialogOutAnimation(onEndEvent: () -> Unit) {
        // Ignored while any animation is running, so closing during the entry sequence does
        // nothing. navigateToContinue or the given callback runs only after the screen-out
        // animation ends.
        if (animationOnProgress) return
        contentOutAnimation(
            startDelay = 100,
            onStartEvent = { animationOnProgress = true },
        ) {
            // The screen-out step runs only after the content has animated out.
            screenOutAnimation(
                onStartEvent = {},
                onEndEvent = {
                    onEndEvent()
                },
                withFade = false,
                withScale = false,
            ).start()
        }.start()
    }

    companion object {
        private const val ARG_PAGE = "page"
        private const val ARG_PAGE_COUNT = "page_count"
        private const val ARG_UNIQUE_WORDS = "unique_words"
        private const val ARG_COLLECTIBLES_COUNT = "collectibles_count"
        private const val ARG_STORY_ID = "story_id"
        private const val ARG_BOOK_LANGUAGE_NAME = "book_language_name"

        /**
         * Page and page count default to 0, which shows as "0/0".
         */
        fun newInstance(
            page: Int = 0,
            pageCount: Int = 0,
            uniqueWords: Set<String>,
            collectiblesCount: Int,
            storyId: Int,
            bookLanguageName: String,
        ): ReadingPauseFragment {
            val fragment = ReadingPauseFragment()
            val args = Bundle()
            args.putInt(ARG_PAGE, page)
            args.putInt(ARG_PAGE_COUNT, pageCount)
            // Bundle stores string lists only as ArrayList, so the set is copied in its iteration
            // order.
            args.putStringArrayList(ARG_UNIQUE_WORDS, ArrayList(uniqueWords))
            args.putInt(ARG_COLLECTIBLES_COUNT, collectiblesCount)
            args.putInt(ARG_STORY_ID, storyId)
            args.putString(ARG_BOOK_LANGUAGE_NAME, bookLanguageName)
            fragment.arguments = args
            return fragment
        }
    }
}
