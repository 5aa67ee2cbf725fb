/*
 * Shows a reading-progress screen. newInstance packs progress, page and word counts, the story id
 * and the book language name into a Bundle, and initUI passes them to ProgressViewModel before it
 * starts the enter animation and a looping Lottie icon. observeState redraws the localized labels
 * and count values on each state emission. OK and system back both run the exit animation and call
 * onBackPressed only when it ends. The revert button instead navigates to progress reset and
 * records an alert event.
 */
package com.t.book.features.progress.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieDrawable
import com.t.book.core.model.analytics.AlertEvents
import com.t.book.core.model.analytics.AlertType
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.base.fragment.BaseFragment
import com.t.book.core.presentation.localization.Localization
import com.t.book.core.presentation.utils.setTextIfDistinct
import com.t.book.features.progress.R
import com.t.book.features.progress.databinding.FragmentProgressBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProgressFragment : Hilt_ProgressFragment(R.layout.fragment_progress) {

    private val viewModel: ProgressViewModel by viewModels()
    private val binding by ViewBindingDelegate(this, FragmentProgressBinding::class.java)

    override fun initUI() {
        super.initUI()
        // Each call yields null only when the fragment has no arguments Bundle at all. If the
        // Bundle exists but a key is absent, getInt returns 0, so the view model then sees 0
        // rather than null.
        viewModel.prepareData(
            arguments?.getInt(ARG_PROGRESS),
            arguments?.getInt(ARG_PAGES_TOTAL),
            arguments?.getInt(ARG_LAST_PAGE),
            arguments?.getInt(ARG_WORDS),
            arguments?.getInt(ARG_WORDS_TOTAL),
            arguments?.getInt(ARG_STORY_ID),
            arguments?.getString(ARG_BOOK_LANGUAGE_NAME)
        )
        viewModel.setBackgroundSaturation(0f)
        screenInAnimation().start()
        binding.progressIcon.run {
            setAnimation(viewModel.getProgressAnimationResource())
            // INFINITE keeps the icon looping for as long as it is shown, rather than stopping
            // after one pass.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        viewModel.observeCommands(viewLifecycleOwner, this)
        observeState()
    }

    private fun observeState() {
        // Labels go through setTextIfDistinct, so unchanged text is not set again on every
        // emission, while the three values are always assigned. For example, progress 40, lastPage
        // 12, pagesTotal 30 render as "40%" and "12/30".
        viewModel.state().observe(viewLifecycleOwner) { state ->
            binding.progressTitle.setTextIfDistinct(
                "${Localization.Progress.total(state.currentLanguage)}:"
            )
            binding.pagesTitle.setTextIfDistinct(
                "${Localization.Progress.pages(state.currentLanguage)}:"
            )
            binding.wordsTitle.setTextIfDistinct(
                "${Localization.Progress.words(state.currentLanguage)}:"
            )
            binding.okButton.setTextIfDistinct(
                Localization.Buttons.ok(state.currentLanguage)
            )
            binding.title.setTextIfDistinct(
                Localization.Progress.progress(state.currentLanguage)
            )

            binding.progressValue.text = "${state.progress}%"
            binding.pagesValue.text = "${state.lastPage}/${state.pagesTotal}"
            binding.wordsValue.text = "${state.words}/${state.wordsTotal}"
        }
    }

    override fun onSystemBackButtonClick() {
        viewModel.onSystemBackPressed()
        // onSystemBackPressed runs at once, but onBackPressed waits for the exit animation's end
        // callback, so the screen leaves only after its views have animated out.
        screenOutAnimation(onEndEvent = { viewModel.onBackPressed() }).start()
    }

    override fun prepareClickEvents() {
        binding.okButton.setCustomOnClickListener {
            viewModel.startClickSound()
            viewModel.onOkButtonClicked()
            screenOutAnimation(onEndEvent = { viewModel.onBackPressed() }).start()
        }
        // Unlike OK, this path starts no exit animation here. It hands navigation to the view
        // model and logs that the PROGRESS_RESET alert was presented.
        binding.revertButton.setCustomOnClickListener {
            setNavigationOnProgress(true)
            viewModel.startClickSound()
            viewModel.navigateToResetProgress()
            viewModel.addScreenEvent(AlertEvents.Present(AlertType.PROGRESS_RESET))
        }
    }

    /**
     * Forwards to the view model so code holding this fragment can ask it to refresh its score
     * state.
     */
    fun updateScoreState() {
        viewModel.updateScoreState()
    }

    override fun getBaseScreenAnimatedViews() = listOf<View>(
        binding.textContainer,
        binding.revertButton,
        binding.progressIconContainer,
        binding.okButton,
        binding.title
    )

    companion object {

        // These keys are shared by newInstance when writing and initUI when reading, so renaming
        // one side alone makes the value arrive as 0 or null.
        private const val ARG_PROGRESS = "progress"
        private const val ARG_PAGES_TOTAL = "pages_total"
        private const val ARG_LAST_PAGE = "last_page"
        private const val ARG_WORDS = "words"
        private const val ARG_WORDS_TOTAL = "words_total"
        private const val ARG_STORY_ID = "story_id"
        private const val ARG_BOOK_LANGUAGE_NAME = "book_language_name"

        // Use this instead of the bare constructor. Without it the fragment has no arguments, and
        // every prepareData parameter becomes null.
        fun newInstance(
            progress: Int, pagesTotal: Int, lastPage: Int,
            words: Int, wordsTotal: Int, storyId: Int, bookLanguageName: String
        ) = ProgressFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PROGRESS, progress)
                putInt(ARG_PAGES_TOTAL, pagesTotal)
                putInt(ARG_LAST_PAGE, lastPage)
                putInt(ARG_WORDS, words)
                putInt(ARG_WORDS_TOTAL, wordsTotal)
                putInt(ARG_STORY_ID, storyId)
                putString(ARG_BOOK_LANGUAGE_NAME, bookLanguageName)
            }
        }
    }
}
