/*
 * Shows reading time: the total, the time since launch and the average per page, under localized
 * labels. initUI reads the story id and book language that newInstance put in the arguments and
 * passes them to the view model. It then starts the entry animation, loops the Lottie time icon,
 * and subscribes to commands and state. Each state emission refreshes the labels in the current
 * language and reformats the times. The OK button and the back press both leave through the exit
 * animation, while the revert button opens the reset flow.
 */
package com.t.book.features.time.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieDrawable
import com.t.book.core.model.analytics.AlertEvents
import com.t.book.core.model.analytics.AlertType
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.base.fragment.BaseFragment
import com.t.book.core.presentation.localization.Localization
import com.t.book.core.presentation.utils.formatTimeMillisToMinutesAndSeconds
import com.t.book.core.presentation.utils.setTextIfDistinct
import com.t.book.features.time.R
import com.t.book.features.time.databinding.FragmentTimeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimeFragment : Hilt_TimeFragment(R.layout.fragment_time) {
    private val viewModel: TimeViewModel by viewModels()
    private val binding: FragmentTimeBinding by ViewBindingDelegate(this, FragmentTimeBinding::class.java)

    /**
     * Views handed to the base fragment for its screen in and out animations.
     */
    override fun getBaseScreenAnimatedViews(): List<View> {
        return listOf(
            binding.title,
            binding.textContainer,
            binding.timeIconContainer,
            binding.okButton,
            binding.revertButton
        )
    }

    override fun initUI() {
        super.initUI()
        // If the arguments were not set by newInstance, both values reach prepareData as null.
        val storyId = arguments?.getInt(ARG_STORY_ID)
        val language = arguments?.getString(ARG_BOOK_LANGUAGE_NAME)
        viewModel.prepareData(storyId, language)
        viewModel.setBackgroundSaturation(0.0f)
        screenInAnimation().start()
        // The animation resource comes from the view model and repeats without end.
        binding.timeIcon.setAnimation(viewModel.getTimeAnimationResource())
        binding.timeIcon.repeatCount = LottieDrawable.INFINITE
        binding.timeIcon.playAnimation()
        // Commands and state are observed with viewLifecycleOwner, so they are tied to this view
        // rather than to the fragment.
        viewModel.observeCommands(viewLifecycleOwner, this)
        observeState()
    }

    private fun observeState() {
        viewModel.state().observe(viewLifecycleOwner) { state ->
            with(binding) {
                // Labels are rebuilt for state.currentLanguage on every emission, with a colon
                // added to the three value titles.
                totalTitle.setTextIfDistinct(
                    Localization.Time.total(state.currentLanguage) + ":"
                )
                averagePageTitle.setTextIfDistinct(
                    Localization.Time.averagePage(state.currentLanguage) + ":"
                )
                lastRunTitle.setTextIfDistinct(
                    Localization.Time.fromLaunch(state.currentLanguage) + ":"
                )
                okButton.setTextIfDistinct(Localization.Buttons.ok(state.currentLanguage))
                title.setTextIfDistinct(Localization.Time.timeSpent(state.currentLanguage))

                val lastSeenPage = state.lastSeenPage
                // A null lastSeenPage keeps the previous average text. Otherwise Long division
                // truncates, so 95000 ms over 3 pages gives 31666 ms.
                if (lastSeenPage != null) {
                    // Average time per page; zero pages shows zero time
                    averagePageValue.text =
                        (if (lastSeenPage != 0) state.time / lastSeenPage else 0L)
                            .formatTimeMillisToMinutesAndSeconds()
                }

                lastRunValue.text =
                    state.lastRun.formatTimeMillisToMinutesAndSeconds()
                totalValue.text =
                    state.time.formatTimeMillisToMinutesAndSeconds()
            }
        }
    }

    /**
     * Notifies the view model first, then leaves through the exit animation, which calls
     * onBackPressed as it starts.
     */
    override fun onSystemBackButtonClick() {
        viewModel.onSystemBackPressed()
        screenOutAnimation(
            onStartEvent = viewModel::onBackPressed
        ).start()
    }

    /**
     * Lets code that holds this fragment ask the view model to refresh the time values.
     */
    fun updateTimeState() {
        viewModel.updateTimeState()
    }

    override fun prepareClickEvents() {
        // Uses the same exit path as the back button, after the click sound and the OK handler.
        binding.okButton.setCustomOnClickListener {
            viewModel.startClickSound()
            viewModel.onOkButtonClicked()
            screenOutAnimation(
                onStartEvent = viewModel::onBackPressed
            ).start()
        }
        binding.revertButton.setCustomOnClickListener {
            // Sets navigationOnProgress before asking for the reset screen, then records that the
            // time-reset alert is shown.
            navigationOnProgress = true
            viewModel.startClickSound()
            viewModel.navigateToResetTime()
            viewModel.addScreenEvent(AlertEvents.Present(AlertType.TIME_RESET))
        }
    }

    companion object {
        private const val ARG_STORY_ID = "story_id"
        private const val ARG_BOOK_LANGUAGE_NAME = "book_language_name"

        /**
         * Stores the values under the same keys that initUI reads back.
         */
        fun newInstance(storyId: Int, bookLanguageName: String): TimeFragment {
            return TimeFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_STORY_ID, storyId)
                    putString(ARG_BOOK_LANGUAGE_NAME, bookLanguageName)
                }
            }
        }
    }
}
