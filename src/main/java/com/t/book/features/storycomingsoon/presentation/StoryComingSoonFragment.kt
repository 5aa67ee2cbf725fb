/*
 * Shows a "story not available" screen with a looping Lottie animation and a single action button,
 * then animates out before navigating back. On Android 13 and later, while the notification prompt
 * flag is unset, the button offers to enable notifications; in every other case an OK button is
 * shown. Every exit path goes through startScreenOutAnimation, which animates the content out,
 * then the screen, and only then runs the supplied callback. Navigation therefore happens after
 * both animations end.
 */
package com.t.book.features.storycomingsoon.presentation

import android.os.Build
import android.view.View
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieDrawable
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.localization.Localization
import com.t.book.features.notificationpermission.R
import com.t.book.features.notificationpermission.databinding.FragmentStoryComingSoonBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoryComingSoonFragment : Hilt_StoryComingSoonFragment(R.layout.fragment_story_coming_soon) {

    private val binding: FragmentStoryComingSoonBinding by ViewBindingDelegate(
        this,
        FragmentStoryComingSoonBinding::class.java
    )

    private val viewModel: StoryComingSoonViewModel by viewModels()

    override fun getBaseScreenAnimatedViews(): List<View> = listOf(binding.backgroundHelperImageView)

    override fun getBaseContentAnimatedViews(): List<View> = listOf(binding.container)

    override fun prepareClickEvents() {

        binding.turnOnNotificationButton.setCustomOnClickListener {
            viewModel.startClickSound()
            startScreenOutAnimation {
                // back() runs before the rationale request, and the flag is written last; once it
                // is set, later visits on API 33+ show the OK button instead.
                viewModel.back()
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

    override fun initUI() {
        super.initUI()
        // The runtime notification permission exists only from API 33 (TIRAMISU), so older
        // versions always get the OK button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!viewModel.getIsNotificationPermissionShown()) {
                binding.turnOnNotificationButton.visibility = View.VISIBLE
                binding.turnOnNotificationButtonText.text =
                    Localization.Buttons.enableNotifications(viewModel.currentLanguage)
            } else {
                binding.okButton.visibility = View.VISIBLE
                binding.okButtonText.text = Localization.Buttons.ok(viewModel.currentLanguage)
            }
        } else {
            binding.okButton.visibility = View.VISIBLE
            binding.okButtonText.text = Localization.Buttons.ok(viewModel.currentLanguage)
        }
        binding.label.text = Localization.StoryComingSoon.storyNotAvailable(viewModel.currentLanguage)
        binding.animationView.apply {
            setAnimation(viewModel.nestAnimationResource)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        // The screen animation runs first, and its end starts the 100L content animation; the
        // in-progress flag is cleared only after both have finished.
        screenInAnimation(onStartEvent = { setAnimationOnProgress(true) }, onEndEvent = {
            contentInAnimation(100L, onEndEvent = { setAnimationOnProgress(false) }).start()
        }).start()
    }

    /**
     * The default callback is onBackPressed, but every caller in this class passes its own lambda
     * that calls back().
     */
    fun startScreenOutAnimation(onEndEvent: () -> Unit = viewModel::onBackPressed) {
        contentOutAnimation(
            100L,
            onStartEvent = {
                setAnimationOnProgress(true)
            },
            onEndEvent = {
                screenOutAnimation(
                    onStartEvent = {},
                    onEndEvent = { onEndEvent() }).start()
            }
        ).start()
    }

    /**
     * System back uses the same exit animation as the buttons but plays no click sound.
     */
    override fun onSystemBackButtonClick() {
        startScreenOutAnimation {
            viewModel.back()
        }
    }

}
