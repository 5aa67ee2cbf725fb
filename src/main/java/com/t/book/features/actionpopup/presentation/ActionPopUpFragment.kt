/*
 * Shows a confirmation pop-up whose label is chosen from an integer type passed in the fragment
 * arguments and turned into state by the view model. On entry, the background animates in,
 * monochrome mode is switched on, and then the pop-up content animates in. Tapping yes or no plays
 * a click sound and runs the exit sequence, which reverses the entry. When it finishes, back() is
 * called and then the caller's callback runs. The type lives in the arguments bundle, while both
 * callbacks are held only in fields set by newInstance.
 */
package com.t.book.features.actionpopup.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.base.fragment.BaseFragment
import com.t.book.core.presentation.localization.Localization
import com.t.book.features.actionpopup.R
import com.t.book.features.actionpopup.databinding.FragmentActionPopUpBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActionPopUpFragment : Hilt_ActionPopUpFragment(R.layout.fragment_action_pop_up) {

    /**
     * These run only after the exit animation ends and back() has been called; while null, a tap
     * simply closes the pop-up.
     */
    private var onNoButtonClickEvent: (() -> Unit)? = null
    private var onYesButtonClickEvent: (() -> Unit)? = null

    private val viewModel: ActionPopUpViewModel by viewModels()

    private val binding: FragmentActionPopUpBinding by ViewBindingDelegate(this, FragmentActionPopUpBinding::class.java)

    override fun initUI() {
        super.initUI()

        // getInt yields 0 when the key is missing, and the whole expression is null when there are
        // no arguments; prepareData receives either as is.
        viewModel.prepareData(
            arguments?.getInt(ARG_TYPE)
        )

        // setAnimationOnProgress stays true from the start of the background animation until the
        // content animation finishes, 100 ms after the background ends.
        screenInAnimation(
            onStartEvent = {
                setAnimationOnProgress(true)
            },
            onEndEvent = {
                viewModel.enableMonochromeMode()
                contentInAnimation(
                    startDelay = 100,
                    onEndEvent = {
                        setAnimationOnProgress(false)
                    }
                ).start()
            }
        ).start()

        observeState()
    }

    private fun observeState() {
        viewModel.state().observe(viewLifecycleOwner) { state ->
            binding.apply {
                noButton.text = Localization.Buttons.cancel(state.language).uppercase()
                yesButton.text = Localization.Buttons.yes(state.language).uppercase()

                // Any type other than these three reset values leaves the label text unchanged.
                when (state.type) {
                    ActionPopUpViewModel.Type.RESET_TIME -> {
                        label.text = Localization.Time.resetYourTime(state.language)
                    }
                    ActionPopUpViewModel.Type.RESET_PROGRESS -> {
                        label.text = Localization.Progress.resetYourProgress(state.language)
                    }
                    ActionPopUpViewModel.Type.RESET_COLLECTIBLES -> {
                        label.text = Localization.Collectibles.resetYourCollectibles(state.language)
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun getBaseScreenAnimatedViews(): List<View> {
        return listOf(binding.backgroundHelperImageView)
    }

    override fun getBaseContentAnimatedViews(): List<View> {
        return listOf(binding.popUpContainer)
    }

    /**
     * The system back button uses the same exit sequence as the buttons but invokes neither
     * callback.
     */
    override fun onSystemBackButtonClick() {
        startScreenOutAnimation {
            viewModel.back()
        }
    }

    /**
     * The content goes out after a 100 ms delay; its end starts the background animation, which
     * turns monochrome mode off as it starts. onEndEvent runs last, and callers here replace the
     * default onBackPressed with back().
     */
    fun startScreenOutAnimation(onEndEvent: () -> Unit = { viewModel.onBackPressed() }) {
        contentOutAnimation(
            startDelay = 100,
            onStartEvent = {
                setAnimationOnProgress(true)
            },
            onEndEvent = {
                screenOutAnimation(
                    onEndEvent = onEndEvent,
                    onStartEvent = {
                        viewModel.disableMonochromeMode()
                    }
                ).start()
            },
        ).start()
    }

    override fun prepareClickEvents() {
        binding.apply {
            // The sound plays at tap time, before any exit animation runs.
            yesButton.setCustomOnClickListener {
                viewModel.startClickSound()
                startScreenOutAnimation {
                    viewModel.back()
                    onYesButtonClickEvent?.invoke()
                }
            }

            noButton.setCustomOnClickListener {
                viewModel.startClickSound()
                startScreenOutAnimation {
                    viewModel.back()
                    onNoButtonClickEvent?.invoke()
                }
            }
        }
    }

    companion object {
        fun newInstance(
            onYesButtonClickEvent: () -> Unit,
            onNoButtonClickEvent: () -> Unit,
            type: Int
        ): ActionPopUpFragment {
            // The type is written to the arguments bundle, but the callbacks are only assigned to
            // this instance's fields.
            return ActionPopUpFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TYPE, type)
                }

                this.onYesButtonClickEvent = onYesButtonClickEvent
                this.onNoButtonClickEvent = onNoButtonClickEvent
            }
        }

        private const val ARG_TYPE = "type"
    }
}
