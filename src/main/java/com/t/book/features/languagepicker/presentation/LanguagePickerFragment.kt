/*
 * Runs a screen where the user steps through languages with next and previous buttons and confirms
 * with OK. It shows localized labels, a page indicator and a looping animation whose asset comes
 * from the view model. Rendered text and indicator position come from the view model's state
 * LiveData, while clicks call the view model first and then start local animations. Entry and exit
 * use the base-class screen animations, with setAnimationOnProgress switched on at their start.
 */
package com.t.book.features.languagepicker.presentation

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.fragment.app.viewModels
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.base.commands.getSimpleFloatAnimator
import com.t.book.core.presentation.base.fragment.BaseFragment
import com.t.book.core.presentation.localization.Localization
import com.t.book.core.presentation.utils.setTextIfDistinct
import com.t.book.features.languagepicker.R
import com.t.book.features.languagepicker.databinding.FragmentLanguagePickerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguagePickerFragment :
    Hilt_LanguagePickerFragment(R.layout.fragment_language_picker) {

    private val viewModel: LanguagePickerViewModel by viewModels()
    private val binding by ViewBindingDelegate(this, FragmentLanguagePickerBinding::class.java)

    override fun initUI() {
        super.initUI()
        viewModel.setBackgroundSaturation(0f)

        // The dot count is set here, before state is observed, so setCurrentPosition in
        // observeState has dots to select.
        prepareTabs()
        // Posted so the root has been laid out; before layout its width is 0, and prepareCatFrame
        // would give the animation view zero width.
        binding.root.post {
            prepareCatFrame()
        }

        viewModel.observeCommands(viewLifecycleOwner, this)
        observeState()
        screenInAnimation(onStartEvent = {
            setAnimationOnProgress(true)
        }, onEndEvent = {
            setAnimationOnProgress(false)
        }).start()
    }

    override fun getBaseScreenAnimatedViews(): List<View> {
        return listOf(binding.container)
    }

    private fun observeState() {
        viewModel.state().observe(viewLifecycleOwner) {
            binding.languageLabel.setTextIfDistinct(
                Localization.LanguagePicker.languageName(
                    it.selectedLanguage.language
                )
            )
            binding.label.setTextIfDistinct(
                Localization.LanguagePicker.language(it.selectedLanguage.language)
            )
            // indexOf returns -1 when the selected language is not in the list.
            binding.pageIndicator.setCurrentPosition(it.languagesList.indexOf(it.selectedLanguage))
            binding.okButton.setTextIfDistinct(
                Localization.Buttons.ok(it.selectedLanguage.language)
            )
        }
    }

    override fun onSystemBackButtonClick() {
        // The view model is told about the back press at once, but onBackPressed only runs after
        // the exit animation ends.
        viewModel.onSystemBackPressed()
        screenOutAnimation(
            onStartEvent = {
                setAnimationOnProgress(true)
            },
            onEndEvent = {
                viewModel.onBackPressed()
            }
        ).start()
    }

    override fun prepareClickEvents() {
        binding.nextButtonContainer.setCustomOnClickListener {
            viewModel.startClickSound()
            viewModel.onNextButtonClicked()
            playBirdAnimation(true)
        }
        binding.previousButtonContainer.setCustomOnClickListener {
            viewModel.startClickSound()
            viewModel.onPreviousButtonClicked()
            playBirdAnimation(false)
        }
        binding.okButton.setCustomOnClickListener {
            viewModel.startClickSound()
            viewModel.onOkButtonClicked()
            // OK takes the same exit path as the back button, after the choice is passed to the
            // view model.
            screenOutAnimation(
                onStartEvent = {
                    setAnimationOnProgress(true)
                },
                onEndEvent = {
                    viewModel.onBackPressed()
                }
            ).start()
        }


    }

    private fun prepareCatFrame() {
        val param = binding.languageAnimation.layoutParams as ConstraintLayout.LayoutParams
        // The animation view takes half the root width, e.g. a 1080 px root gives a 540 px view.
        param.width = binding.root.width / 2
        binding.languageAnimation.layoutParams = param

        // Tablets get larger equal top and bottom padding than phones.
        if (resources.getBoolean(com.t.book.core.theme.R.bool.isTablet)) {
            binding.languageAnimation.setPadding(
                0, resources.getDimensionPixelSize(com.t.book.core.theme.R.dimen._110sdp), 0, resources.getDimensionPixelSize(
                    com.t.book.core.theme.R.dimen._110sdp)
            )
        } else {
            binding.languageAnimation.setPadding(
                0, resources.getDimensionPixelSize(com.t.book.core.theme.R.dimen._52sdp), 0, resources.getDimensionPixelSize(
                    com.t.book.core.theme.R.dimen._52sdp)
            )
        }

        binding.languageAnimation.setAnimation(viewModel.getBirdImageResource())
        // This first load uses a repeat count of -1, while a page switch sets 10000.
        binding.languageAnimation.repeatCount = -1
        binding.languageAnimation.playAnimation()
    }

    private fun playBirdAnimation(isNextPageAnimation: Boolean) {
        val animatorSet = AnimatorSet()
        setAnimationOnProgress(true)

        val param = binding.languageAnimation.layoutParams as ConstraintLayout.LayoutParams
        // Next counts up to 60 and previous down to -60. Each update subtracts the current value
        // from the already shifted left margin, so the shift adds up: updates at 10, 30 and 60
        // leave the margin 10, 40 and then 100 below where it started.
        val translationAnimation = ValueAnimator.ofInt(0, if (isNextPageAnimation) 60 else -60)
        translationAnimation.duration = 200
        translationAnimation.repeatCount = 0
        translationAnimation.addUpdateListener { valueAnimator ->
            param.setMargins(
                param.leftMargin - valueAnimator.animatedValue as Int,
                param.topMargin,
                0, 0
            )
            binding.languageAnimation.layoutParams = param
        }

        val fadeOutAnimation = getSimpleFloatAnimator(
            listOf(binding.languageAnimation), values = floatArrayOf(1f, 0f),
            duration = 200
        )
        val fadeInAnimation = getSimpleFloatAnimator(
            listOf(binding.languageAnimation), values = floatArrayOf(0f, 1f),
            duration = 200,
            onEnd = {
                setAnimationOnProgress(false)
            }
        )

        // Runs once both 200 ms animators finish. The margin is reset to 0 and the asset is
        // fetched again, because the click handler had already told the view model to change page
        // before this animation started. The fade-in then clears the progress flag in its onEnd.
        animatorSet.doOnEnd {
            param.setMargins(
                0,
                param.topMargin,
                0,
                0
            )
            binding.languageAnimation.layoutParams = param
            binding.languageAnimation.setAnimation(viewModel.getBirdImageResource())
            binding.languageAnimation.repeatCount = 10000
            binding.languageAnimation.playAnimation()
            fadeInAnimation.start()
        }

        // Each animator is passed to its own play call, so the slide and the fade-out start
        // together.
        animatorSet.play(translationAnimation)
        animatorSet.play(fadeOutAnimation)
        animatorSet.start()
    }

    private fun prepareTabs() {
        // One indicator dot is made for each language the view model lists.
        val count = viewModel.getLanguagesList().size
        binding.pageIndicator.setDotCount(count)
    }
}
