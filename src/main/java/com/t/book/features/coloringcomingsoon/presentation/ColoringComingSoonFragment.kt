/*
 * Shows a "coloring not available" screen with a looping animation and one action button, with all
 * texts localized to the language the view model reports. Entry runs the screen animation, which
 * lowers background saturation, then turns on monochrome mode and animates the content in. Every
 * exit (system back, OK, close, notifications) goes through startScreenOutAnimation, which
 * reverses that sequence and navigates only in its end callback. All state lives in the view
 * model; the fragment reads the language, the permission-shown flag and the animation resource
 * from it.
 */
package com.t.book.features.coloringcomingsoon.presentation

import android.os.Build
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieDrawable
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.localization.Localization
import com.t.book.features.coloringcomingsoon.R
import com.t.book.features.coloringcomingsoon.databinding.FragmentColoringComingSoonBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ColoringComingSoonFragment :
    Hilt_ColoringComingSoonFragment(R.layout.fragment_coloring_coming_soon) {

    private val viewModel: ColoringComingSoonViewModel by viewModels()
    private val binding by ViewBindingDelegate(this, FragmentColoringComingSoonBinding::class.java)

    override fun getBaseScreenAnimatedViews(): List<View> {
        return listOf(binding.backgroundHelperImageView)
    }

    override fun getBaseContentAnimatedViews(): List<View> {
        return listOf(binding.container)
    }

    override fun initUI() {
        super.initUI()

        // The notification button appears only from Android 13 (TIRAMISU), where notifications
        // need a runtime permission, and only while the shown flag is false; every other case gets
        // the OK button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !viewModel.getIsNotificationPermissionShown()) {
            binding.turnOnNotificationButton.isVisible = true
            binding.turnOnNotificationButtonText.text =
                Localization.Buttons.enableNotifications(viewModel.getCurrentLanguage())
        } else {
            binding.okButton.isVisible = true
            binding.okButtonText.text = Localization.Buttons.ok(viewModel.getCurrentLanguage())
        }

        binding.label.text =
            Localization.ColoringComingSoon.coloringNotAvailable(viewModel.getCurrentLanguage())

        binding.animationView.apply {
            setAnimation(viewModel.getAnimationResource())
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        // The in-progress flag is set at the start and cleared only after the content-in animation
        // ends. Saturation is 1 minus the update value, so a value of 0.25 gives 0.75. Monochrome
        // is enabled between the two animations.
        screenInAnimation(onStartEvent = {
            setAnimationOnProgress(true)
        }, onEndEvent = {
            viewModel.enableMonochromeMode()
            contentInAnimation(100L, onEndEvent = {
                setAnimationOnProgress(false)
            }).start()
        }, onUpdateEvent = {
            viewModel.setBackgroundSaturation(1f - it)
        }).start()
    }

    override fun onSystemBackButtonClick() {
        startScreenOutAnimation {
            viewModel.back()
        }
    }

    /**
     * The default end action calls onBackPressed, which also disables monochrome. Every caller in
     * this fragment passes its own lambda instead, relying on disableMonochromeMode being called
     * at the start of the screen-out animation.
     */
    fun startScreenOutAnimation(
        onEndEvent: () -> Unit = {
            viewModel.onBackPressed()
        },
    ) {
        // The content animates out first; the screen-out animation starts only in its end
        // callback, restoring saturation by the same 1-minus rule.
        contentOutAnimation(100L, onStartEvent = {
            setAnimationOnProgress(true)
        }, onEndEvent = {
            screenOutAnimation(onStartEvent = {
                viewModel.disableMonochromeMode()
            }, onEndEvent = {
                onEndEvent.invoke()
            }, onUpdateEvent = {
                viewModel.setBackgroundSaturation(1f - it)
            }).start()
        }).start()
    }

    override fun prepareClickEvents() {
        binding.turnOnNotificationButton.setCustomOnClickListener {
            viewModel.startClickSound()

            startScreenOutAnimation {
                viewModel.back()
                // Navigation back runs before the rationale is requested. The flag is then stored,
                // so initUI will offer the OK button next time.
                viewModel.showNotificationPermissionRationale()
                viewModel.setIsNotificationPermissionShown()
            }
        }

        binding.okButton.setCustomOnClickListener {
            viewModel.startClickSound()

            startScreenOutAnimation {
                viewModel.back()
            }
        }

        binding.closeButton.setCustomOnClickListener {
            viewModel.startClickSound()
            startScreenOutAnimation {
                viewModel.back()
            }
        }
    }
}
