package com.t.book.features.reading.readingend.presentation

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieDrawable
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.base.fragment.BaseFragment
import com.t.book.core.presentation.localization.Localization
import com.t.book.core.presentation.utils.getCollectibleTagsSize
import com.t.book.core.presentation.utils.getPercentage
import com.t.book.core.presentation.utils.setTextIfDistinct
import com.t.book.core.presentation.utils.sumInnerMapValues
import com.t.book.features.reading.R
import com.t.book.features.reading.databinding.FragmentReadingEndBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadingEndFragment : BaseFragment(R.layout.fragment_reading_end) {
    val TAG: String = "BookEndFragment"

    override fun getBaseScreenAnimatedViews() = listOf(binding.container)

    private val viewModel by viewModels<ReadingEndViewModel>()
    private val binding by ViewBindingDelegate(this, FragmentReadingEndBinding::class.java)

    companion object {
        private const val ARG_STORY_ID = "story_id"
        private const val ARG_BOOK_LANGUAGE_NAME = "book_language_name"

        fun newInstance(
            storyId: Int,
            bookLanguageName: String,
        ) =
            ReadingEndFragment().apply {
                // Fragment arguments are kept across recreation, and initUI reads them back into
                // the view model.
                arguments = Bundle().apply {
                    putInt(ARG_STORY_ID, storyId)
                    putString(ARG_BOOK_LANGUAGE_NAME, bookLanguageName)
                }
            }
    }

    val storyId: Int
        get() = viewModel.storyId

    override fun prepareClickEvents() {
        binding.repeatButton.setCustomOnClickListener {
            viewModel.startClickSound()
            // Navigation runs only once the exit animation has ended, not on the tap itself.
            screenOutAnimation(
                onStartEvent = { setAnimationOnProgress(true) },
                onEndEvent = { viewModel.onRepeatButtonClicked() },
            ).start()
        }

        binding.storyMenuButton.setCustomOnClickListener {
            viewModel.startClickSound()
            screenOutAnimation(
                onStartEvent = { setAnimationOnProgress(true) },
                onEndEvent = { viewModel.onStoryMenuClicked() },
            ).start()
        }
    }

    override fun initUI() {
        super.initUI()
        // Arguments go to the view model before anything below reads from it.
        viewModel.setPreparedData(
            storyId = arguments?.getInt(ARG_STORY_ID),
            bookLanguageName = arguments?.getString(ARG_BOOK_LANGUAGE_NAME),
        )

        binding.lottieAnimationView.apply {
            viewModel.getAnimationResource().let { setAnimation(it) }
            // The animation loops indefinitely rather than playing once.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        // The progress flag is true only while the entry animation runs.
        screenInAnimation(
            onStartEvent = { setAnimationOnProgress(true) },
            onEndEvent = { setAnimationOnProgress(false) },
        ).start()

        observeState()
    }

    private fun observeState() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.state().observe(viewLifecycleOwner) { state ->
            binding.progressTitle.setTextIfDistinct(Localization.ReadingEnd.completed(state.currentLanguage) + ":")
            binding.wordsTitle.setTextIfDistinct(Localization.ReadingEnd.heardWords(state.currentLanguage) + ":")
            binding.collectiblesTitle.setTextIfDistinct(Localization.ReadingEnd.collectibles(state.currentLanguage) + ":")
            // Value fields stay unset until a score exists.
            if (state.score != null) {
                binding.progressValue.setTextIfDistinct(
                    (getPercentage(
                        state.score!!.words.size,
                        state.uniqueWords.size,
                        sumInnerMapValues(state.score!!.pages),
                        state.allWordsCount,
                    )).toString() + "%",
                )
                // Example: 12 heard out of 40 unique words shows "12/40".
                binding.wordsValue.setTextIfDistinct("${state.score!!.words.size}/${state.uniqueWords.size}")
                // Collected count over the number of collectible tags among the story's words,
                // e.g. "3/5".
                binding.collectiblesValue.setTextIfDistinct("${state.score!!.collectibles.size}/${getCollectibleTagsSize(state.storyContent!!.words)}")
            }
        }
    }

    /**
     * Back press goes straight to the view model, with no exit animation.
     */
    override fun onSystemBackButtonClick() {
        viewModel.onSystemBackPressed()
    }
}
