/*
 * Shows a pause screen over a coloring page. The page number and story id from the fragment
 * arguments go to the view model, then a chained entry animation and a looping Lottie pause icon
 * start. The view model's state LiveData drives all text and the music icon. Clicks are forwarded
 * to view model handlers. A shared animationOnProgress flag stops either animation chain from
 * starting while another is running.
 */
package com.t.book.features.coloring.coloringpause.presentation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieDrawable
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.localization.Localization
import com.t.book.core.presentation.utils.formatTimeMillisToMinutesAndSeconds
import com.t.book.core.presentation.utils.setTextIfDistinct
import com.t.book.features.coloring.R
import com.t.book.features.coloring.databinding.FragmentColoringPauseBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ColoringPauseFragment : Hilt_ColoringPauseFragment(R.layout.fragment_coloring_pause) {

    companion object {
        private const val ARG_PAGE = "page"
        private const val ARG_STORY_ID = "story_id"
        /**
         * Page and story id are stored in the arguments Bundle, so they survive fragment
         * recreation. Page defaults to 0 when the caller omits it.
         */
        fun newInstance(page: Int = 0, storyId: Int): ColoringPauseFragment {
            val fragment = ColoringPauseFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_PAGE, page)
            bundle.putInt(ARG_STORY_ID, storyId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: ColoringPauseViewModel by viewModels()
    private val binding by ViewBindingDelegate(this, FragmentColoringPauseBinding::class.java)

    override fun initUI() {
        super.initUI()
        // getInt gives 0 for a missing key. The value is null only when the fragment has no
        // arguments at all.
        val storyId: Int? = arguments?.getInt(ARG_STORY_ID)
        viewModel.prepareValues(arguments?.getInt(ARG_PAGE), storyId)
        startBackgroundInAnimation()
        with(binding.pauseIcon) {
            // The view model picks the Lottie resource. INFINITE keeps the icon looping for as
            // long as the screen is shown.
            setAnimation(viewModel.getPauseAnimationResource())
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        viewModel.observeCommands(viewLifecycleOwner, this)
        observeState()
    }

    /**
     * These three lists tell the base class which views the screen, content and additional-content
     * animations move. The entry animation plays those groups in that order.
     */
    override fun getBaseScreenAnimatedViews(): List<ImageView> {
        return listOf(binding.backgroundHelperImageView)
    }

    override fun getBaseContentAnimatedViews(): List<View> {
        return listOf(binding.container, binding.closeButton, binding.tutorialButton)
    }

    override fun getAdditionalContentAnimatedViews(): List<ImageView> {
        return listOf(
            binding.pageSelectionButton,
            binding.musicButton,
            binding.refreshButton,
            binding.musicButtonDisabled
        )
    }

    private fun observeState() {
        viewModel.state().observe(viewLifecycleOwner) { state ->
            with(binding) {
                // setTextIfDistinct is used for the localized titles because the observer runs on
                // every state change.
                pageTitle.setTextIfDistinct(Localization.ColoringPause.page(state.currentLanguage))
                filledTitle.setTextIfDistinct(Localization.ColoringPause.filled(state.currentLanguage))
                timeTitle.setTextIfDistinct(Localization.ColoringPause.time(state.currentLanguage))
                // For example, page 3 with pageCount 10 shows "3/10".
                pageValue.text =
                    state.page.toString() + "/" + state.pageCount.toString()
                filledValue.text = state.progress.toString() + "%"
                // A null time leaves the field empty instead of showing a formatted zero.
                timeValue.text = state.time?.formatTimeMillisToMinutesAndSeconds().orEmpty()
                when (state.musicSoundState) {
                    MusicSoundState.MUSIC_SOUND -> {
                        musicButtonDisabled.visibility = View.GONE
                        musicButton.setImageResource(com.t.book.core.theme.R.drawable.ic_music_and_sound)
                    }

                    MusicSoundState.SOUND -> {
                        musicButtonDisabled.visibility = View.GONE
                        musicButton.setImageResource(com.t.book.core.theme.R.drawable.ic_sound_only)
                    }

                    // OFF keeps the sound-only icon but shows the disabled overlay on top of it.
                    // That overlay's clicks also call onMusicButtonClicked, so tapping it cycles
                    // the state.
                    MusicSoundState.OFF -> {
                        musicButtonDisabled.visibility = View.VISIBLE
                        musicButton.setImageResource(com.t.book.core.theme.R.drawable.ic_sound_only)
                    }
                }
            }
        }
    }

    /**
     * Navigation happens only after the exit animation ends. If an animation is already running,
     * startDialogOutAnimation returns at once and this back press does nothing.
     */
    override fun onSystemBackButtonClick() {
        startDialogOutAnimation {
            viewModel.navigateToContinue()
        }
    }

    override fun prepareClickEvents() {
        with(binding) {
            pageSelectionButton.setCustomOnClickListener {
                viewModel.onPageSelectionClicked()
            }
            refreshButton.setCustomOnClickListener {
                viewModel.onRefreshedButtonClicked()
            }
            closeButton.setCustomOnClickListener {
                viewModel.onCloseButtonClicked()
            }
            musicButton.setCustomOnClickListener {
                viewModel.onMusicButtonClicked()
            }
            tutorialButton.setCustomOnClickListener {
                viewModel.onTutorialButtonClicked()
            }
            musicButtonDisabled.setCustomOnClickListener {
                viewModel.onMusicButtonClicked()
            }
        }
    }

    private fun startBackgroundInAnimation() {
        if (animationOnProgress) return

        // The chain runs screen in, then content with the 100L argument, then additional content.
        // The flag is set when the first step starts and cleared only when the last one ends, so
        // the whole chain counts as one busy period.
        screenInAnimation(onStartEvent = {
            animationOnProgress = true
        }, onEndEvent = {
            contentInAnimation(100L, onEndEvent = {
                additionalContentInAnimation(onEndEvent = {
                    animationOnProgress = false
                }).start()
            }).start()
        }).start()
    }

    /**
     * The content exits first, and the screen-out animation starts only when it ends. onEndEvent
     * runs after both have finished.
     */
    fun startDialogOutAnimation(onEndEvent: () -> Unit) {
        if (animationOnProgress) return
        contentOutAnimation(100L, onStartEvent = {
            animationOnProgress = true
        }, onEndEvent = {
            screenOutAnimation(onStartEvent = {
            }, onEndEvent = {
                onEndEvent()
            }).start()
        }).start()
    }
}
