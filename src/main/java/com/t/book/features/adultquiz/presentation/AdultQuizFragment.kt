/*
 * Shows a math question with three numeric answers and lets an action through only when the tapped
 * button's number equals the expression's result. The expression text, the three candidate values
 * and the result all come from one MathExpressionService. The screen animates in background first,
 * then content, and out in the reverse order. Every exit, right or wrong, runs that out animation
 * before navigating back. The success callback from newInstance fires only after a correct answer,
 * once navigation back has been requested.
 */
package com.t.book.features.adultquiz.presentation

import android.view.View

import androidx.fragment.app.viewModels

import com.airbnb.lottie.LottieDrawable
import com.t.book.core.model.analytics.AlertEvents
import com.t.book.core.model.analytics.AlertType
import com.t.book.core.presentation.MathExpressionService
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.base.fragment.BaseFragment
import com.t.book.core.presentation.localization.Localization
import com.t.book.features.adultquiz.R
import com.t.book.features.adultquiz.databinding.FragmentAdultQuizBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdultQuizFragment : Hilt_AdultQuizFragment(R.layout.fragment_adult_quiz) {

    companion object {
        fun newInstance(onSuccessEvent: () -> Unit): AdultQuizFragment {
            return AdultQuizFragment().apply {
                this.onSuccessEvent = onSuccessEvent
            }
        }
    }

    private val viewModel by viewModels<AdultQuizViewModel>()

    /**
     * This stays null when the fragment is built without newInstance, and onSuccessEvent then only
     * navigates back.
     */
    private var onSuccessEvent: (() -> Unit)? = null
    private val binding by ViewBindingDelegate(this, FragmentAdultQuizBinding::class.java)
    /**
     * There is one instance per fragment, so the prompt, the button labels and every answer check
     * refer to the same generated question.
     */
    private val mathExpressionService = MathExpressionService()

    override fun initUI() {
        super.initUI()

        binding.quizTextView.text =
            Localization.Dialogs.actionIsBeingCompletedByAnAdult(viewModel.getCurrentLanguage()) + "\n${mathExpressionService.expression} = ?"
        // The labels use toInt() on the same values that the click checks truncate, so the number
        // the user sees is the number compared with the result.
        binding.firstButtonText.text = mathExpressionService.values[0].toInt().toString()
        binding.secondButtonText.text = mathExpressionService.values[1].toInt().toString()
        binding.thirdButtonText.text = mathExpressionService.values[2].toInt().toString()

        binding.adultAnimationView.apply {
            setAnimation(viewModel.getAdultAnimationResource())
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        // Content animates only after the background animation ends. setAnimationOnProgress is
        // true from that first start until the content animation ends.
        screenInAnimation(
            onStartEvent = { setAnimationOnProgress(true) },
            onEndEvent = {
                contentInAnimation(
                    100L,
                    onEndEvent = {
                        setAnimationOnProgress(false)
                    }
                ).start()
            }).start()
    }


    override fun getBaseScreenAnimatedViews(): List<View> {
        return listOf(
            binding.backgroundHelperImageView
        )
    }

    override fun getBaseContentAnimatedViews(): List<View> {
        return listOf(
            binding.quizContainer
        )
    }

    override fun onSystemBackButtonClick() {
        startScreenOutAnimation {
            viewModel.back()
        }
    }

    /**
     * This mirrors the entrance: content goes out first, then the background, and only then does
     * the supplied action run.
     */
    fun startScreenOutAnimation(onEndEvent: () -> Unit = { viewModel.onBackPressed() }) {
        contentOutAnimation(
            100L,
            onStartEvent = {
                setAnimationOnProgress(true)
            },
            onEndEvent = {
                screenOutAnimation(
                    onEndEvent = {
                        onEndEvent()
                    }).start()
            }
        ).start()
    }

    override fun prepareClickEvents() {
        binding.firstButton.setCustomOnClickListener {
            viewModel.startClickSound()
            // Each button checks its own index. A match logs AllowAdultAction carrying the result,
            // while a miss only closes the screen, with no event and no callback.
            if (mathExpressionService.values[0].toInt() == mathExpressionService.result) {
                viewModel.addEvent(
                    AlertEvents.AllowAdultAction(
                        alertType = AlertType.ALLOW_ADULT,
                        number = mathExpressionService.result
                    )
                )
                // This call resolves to the private function below, because a member function
                // takes precedence over invoking the property of the same name.
                onSuccessEvent()
            } else {
                startScreenOutAnimation {
                    viewModel.back()
                }
            }
        }
        binding.secondButton.setCustomOnClickListener {
            viewModel.startClickSound()
            if (mathExpressionService.values[1].toInt() == mathExpressionService.result) {
                viewModel.addEvent(
                    AlertEvents.AllowAdultAction(
                        alertType = AlertType.ALLOW_ADULT,
                        number = mathExpressionService.result
                    )
                )
                onSuccessEvent()
            } else {
                startScreenOutAnimation {
                    viewModel.back()
                }
            }
        }
        binding.thirdButton.setCustomOnClickListener {
            viewModel.startClickSound()
            if (mathExpressionService.values[2].toInt() == mathExpressionService.result) {
                viewModel.addEvent(
                    AlertEvents.AllowAdultAction(
                        alertType = AlertType.ALLOW_ADULT,
                        number = mathExpressionService.result
                    )
                )
                onSuccessEvent()
            } else {
                startScreenOutAnimation {
                    viewModel.back()
                }
            }
        }

        // Closing behaves like a wrong answer: it plays the click sound, runs the out animation
        // and goes back, with no event.
        binding.closeButton.setCustomOnClickListener {
            viewModel.startClickSound()
            startScreenOutAnimation {
                viewModel.back()
            }
        }
    }

    /**
     * Once the out animation ends, back runs first and the stored callback second. A null callback
     * is skipped.
     */
    private fun onSuccessEvent() {
        startScreenOutAnimation {
            viewModel.back()
            onSuccessEvent?.invoke()
        }
    }

}
