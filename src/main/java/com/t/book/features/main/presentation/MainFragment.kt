/*
 * Main menu screen: it plays a staged entry animation, mirrors view model state into the labels,
 * sound icon, promo badge and account button, and forwards button clicks to the view model. initUI
 * starts the entry animation, colours the secondary label by day period and starts or hides the
 * character animation. It then subscribes to commands and state; observeState reruns on every
 * state emission, and onResume refreshes installed packages so the badge can change. Back presses
 * use a two-second double-press window. The host activity drives monochrome mode, language changes
 * and the exit animation through the public methods.
 */
package com.t.book.features.main.presentation

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.t.book.core.model.AppType
import com.t.book.core.model.model.DayPeriod
import com.t.book.core.model.model.Language
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.presentation.CheckedVersion
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.base.fragment.BaseFragment
import com.t.book.core.presentation.localization.Localization
import com.t.book.core.presentation.utils.getTextColor
import com.t.book.core.presentation.utils.setTextIfDistinct
import com.t.book.features.main.R
import com.t.book.features.main.databinding.FragmentMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(R.layout.fragment_main) {

    companion object {

        private const val ARG_IS_FROM_SPLASH = "is_from_splash"

        /**
         * The flag goes into the fragment arguments rather than a field, so the framework keeps it
         * when the fragment is recreated; initUI reads it back to decide whether the entry
         * animation drives background saturation.
         */
        fun newInstance(isFromSplash: Boolean): MainFragment {
            return MainFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_FROM_SPLASH, isFromSplash)
                }
            }
        }
    }

    private val viewModel: MainViewModel by viewModels()
    private val binding: FragmentMainBinding by ViewBindingDelegate(this, FragmentMainBinding::class.java)

    /**
     * Becomes true on a first back press and is reset 2000 ms later; a second press inside that
     * window finishes the activity.
     */
    var doubleBackToExitPressedOnce = false

    override fun getBaseScreenAnimatedViews(): List<View> = listOf(binding.personagesContainer)

    override fun getBaseScreenHelperRevertedAnimatedViews(): List<View> = listOf(binding.backgroundHelper)

    override fun getBaseContentAnimatedViews(): List<View> = listOf(binding.additionalNameLabel, binding.label)

    /**
     * These views, like the lists above, are handed to BaseFragment, whose animation helpers
     * decide how each group moves.
     */
    override fun getAdditionalContentAnimatedViews(): List<View> {
        return listOf(
            binding.languageButton,
            binding.soundButton,
            binding.creditsButton,
            binding.goButton,
            binding.accountButton,
            binding.promoButton,
            binding.musicButtonDisabled,
            binding.promoButtonAttention
        )
    }

    override fun getViewsToApplyWindowsInset(): List<View> = listOf(binding.languageButton, binding.accountButton)

    override fun initUI() {
        // Missing arguments read as false, so the entry animation then updates background
        // saturation.
        startInAnimation(arguments?.getBoolean(ARG_IS_FROM_SPLASH) == true)
        prepareTextColor(viewModel.getDayPeriod())
        viewModel.hideRecyclerViewIndicatorIfNeeded()

        // A null resource hides the character view instead of leaving an empty animation slot.
        viewModel.getPersonagesAnimationResource()?.let {
            startPersonagesAnimation(it)
        } ?: run {
            binding.personages.visibility = View.GONE
        }
        viewModel.observeCommands(viewLifecycleOwner, this)
        observeState()
    }

    private fun startPersonagesAnimation(animationResource: Int) {
        binding.personages.setAnimation(animationResource)
        binding.personages.repeatCount = ValueAnimator.INFINITE
        binding.personages.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) = Unit

            override fun onAnimationCancel(animation: Animator) = Unit

            // The first loop plays in full; every repeat raises the minimum progress to 0.32, so
            // later loops skip the first 32% of the animation.
            override fun onAnimationRepeat(animation: Animator) {
                binding.personages.setMinProgress(0.32F)
            }
        })
        binding.personages.playAnimation()
    }

    private fun observeState() {
        viewModel.state().observe(viewLifecycleOwner) {
            binding.label.setTextIfDistinct(viewModel.getLabelText(it.currentLanguage))
            binding.additionalNameLabel.setTextIfDistinct(viewModel.getAdditionalLabelText(it.currentLanguage))
            binding.goButton.setTextIfDistinct(viewModel.getGoButtonText(it.currentLanguage))
            // Music and sound off shows the disabled-music overlay with the sound-only icon; sound
            // alone hides the overlay but keeps that icon.
            when (it.musicSoundState) {
                MusicSoundState.OFF -> {
                    binding.musicButtonDisabled.visibility = View.VISIBLE
                    binding.soundButton.setImageResource(com.t.book.core.theme.R.drawable.ic_sound_only)
                }
                MusicSoundState.SOUND -> {
                    binding.musicButtonDisabled.visibility = View.GONE
                    binding.soundButton.setImageResource(com.t.book.core.theme.R.drawable.ic_sound_only)
                }
                MusicSoundState.MUSIC_SOUND -> {
                    binding.musicButtonDisabled.visibility = View.GONE
                    binding.soundButton.setImageResource(com.t.book.core.theme.R.drawable.ic_music_and_sound)
                }
            }
            // The badge hides only when some packages are installed and their count equals the
            // secondary app list size. Otherwise it shows the difference: 5 listed with 2
            // installed shows "3", and an empty installed list shows the full list size.
            if (it.installedAppsPackages.isNotEmpty() && it.installedAppsPackages.size == viewModel.getSecondaryAppPackageList().size) {
                binding.promoButtonAttention.visibility = View.GONE
            } else {
                binding.promoButtonAttention.visibility = View.VISIBLE
                binding.promoButtonAttention.setTextIfDistinct("${viewModel.getSecondaryAppPackageList().size - it.installedAppsPackages.size}")
            }

            // The account button is shown only for the BOOK app type and hidden for every other
            // type.
            if (viewModel.appType == AppType.BOOK) {
                binding.accountButton.visibility = View.VISIBLE
            } else {
                binding.accountButton.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-reads installed packages, so the badge reflects installs made while the
        // fragment was paused.
        viewModel.prepareInstalledAppsPackages()
    }

    override fun onSystemBackButtonClick() {
        // The view model is notified on every press, including the one that finishes the activity.
        viewModel.onSystemBackPressed()
        if (doubleBackToExitPressedOnce) {
            requireActivity().finish()
            return
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(
            requireContext(),
            Localization.Main.doubleClickToExit(viewModel.getCurrentLanguage()),
            Toast.LENGTH_SHORT
        ).show()
        // The reset is posted on the main looper, so it runs on the same thread that reads the
        // flag.
        Handler(Looper.getMainLooper()).postDelayed({
            doubleBackToExitPressedOnce = false
        }, 2000)
    }

    /**
     * Clicks that leave this screen set navigationOnProgress after notifying the view model; the
     * sound toggles stay on screen and leave it unchanged.
     */
    override fun prepareClickEvents() {
        binding.languageButton.setCustomOnClickListener {
            viewModel.onLanguagePickerButtonClicked()
            navigationOnProgress = true
        }
        // The disabled-music overlay and the sound button share one handler, so a tap on either
        // cycles the sound state.
        binding.musicButtonDisabled.setCustomOnClickListener { viewModel.onSoundButtonClicked() }
        binding.soundButton.setCustomOnClickListener { viewModel.onSoundButtonClicked() }
        binding.goButton.setCustomOnClickListener {
            viewModel.onBookSelectionClicked()
            navigationOnProgress = true
        }
        binding.creditsButton.setCustomOnClickListener {
            viewModel.onCreditsButtonClicked()
            navigationOnProgress = true
        }
        binding.promoButton.setCustomOnClickListener {
            viewModel.onOurProductsButtonClicked()
            navigationOnProgress = true
        }
        binding.promoButtonAttention.setCustomOnClickListener {
            viewModel.onOurProductsButtonClicked()
            navigationOnProgress = true
        }
        binding.accountButton.setCustomOnClickListener {
            viewModel.onAccountButtonClicked()
            navigationOnProgress = true
        }
    }

    fun onLanguageChanged(language: Language) {
        viewModel.setCurrentLanguage(language)
    }

    fun startActivityOutAnimationIfNeeded() {
        viewModel.startActivityOutAnimationIfNeeded()
    }

    fun setScreenMonochromeEnabled() {
        binding.root.setMonochromeModeEnabled(true)
    }

    /**
     * Leaving monochrome also asks the view model to run the activity entry animation again.
     */
    fun setScreenMonochromeDisabled() {
        binding.root.setMonochromeModeEnabled(false)
        viewModel.startActivityInAnimationIfNeeded()
    }

    /**
     * Ignored while any animation runs. The flag is set when the 300 ms delayed animation starts
     * and is cleared before onEnd runs, so onEnd can start a new animation. Each update also
     * passes the animated value to the background saturation.
     */
    fun startOutAnimation(onEnd: () -> Unit) {
        if (animationOnProgress) return
        screenOutAnimation(
            startDelay = 300,
            onStartEvent = {
                animationOnProgress = true
                viewModel.startActivityOutAnimationIfNeeded()
            },
            onEndEvent = {
                animationOnProgress = false
                onEnd.invoke()
            },
            onUpdateEvent = { viewModel.setBackgroundSaturation(it) }
        ).start()
    }

    /**
     * Three stages run in a chain, each started from the previous stage's end callback: screen,
     * then content, then additional content, with 500 and endValue 0.6F passed to the last two.
     * animationOnProgress stays true across all stages and clears only after the last one ends,
     * once the update dialog has been requested if the version is not yet checked.
     */
    private fun startInAnimation(isFromSplash: Boolean) {
        if (animationOnProgress) return
        screenInAnimation(
            onStartEvent = { animationOnProgress = true },
            onEndEvent = {
                contentInAnimation(
                    500,
                    onStartEvent = { animationOnProgress = true },
                    onEndEvent = {
                        additionalContentInAnimation(
                            500,
                            onStartEvent = {
                                animationOnProgress = true
                                viewModel.startActivityInAnimationIfNeeded()
                            },
                            onEndEvent = {
                                if (!CheckedVersion.isVersionChecked) viewModel.startUpdateDialog()
                                animationOnProgress = false
                            },
                            endValue = 0.6F,
                        ).start()
                    },
                    endValue = 0.6F
                ).start()
            },
            onUpdateEvent = { if (!isFromSplash) viewModel.setBackgroundSaturation(it) },
        ).start()
    }

    /**
     * Public so the colour can be set again from outside; the colour comes from the day period
     * through getTextColor.
     */
    fun prepareTextColor(dayPeriod: DayPeriod) {
        binding.additionalNameLabel.setTextColor(dayPeriod.getTextColor(requireContext()))
    }
}
