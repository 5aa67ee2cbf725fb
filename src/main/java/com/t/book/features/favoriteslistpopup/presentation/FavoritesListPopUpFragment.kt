/*
 * A confirmation pop-up asks whether a story should be added to or removed from the favorites
 * list. newInstance puts an Int type into the arguments and keeps the yes and no callbacks in
 * fields. initUI hands that type to the view model, runs the entry animations and observes state
 * to fill in localized texts. Each button plays a click sound, runs the exit animation, and then
 * calls viewModel.back() followed by its own callback.
 */
package com.t.book.features.favoriteslistpopup.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.base.fragment.BaseFragment
import com.t.book.core.presentation.localization.Localization
import com.t.book.features.favoriteslistpopup.R
import com.t.book.features.favoriteslistpopup.databinding.FragmentFavoritesListPopUpBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoritesListPopUpFragment :
    Hilt_FavoritesListPopUpFragment(R.layout.fragment_favorites_list_pop_up) {

    companion object {
        private const val ARG_TYPE = "type"

        /**
         * Only the type goes into the Bundle; the two lambdas are kept in plain fields on the new
         * instance.
         */
        fun newInstance(
            onYesButtonClickEvent: () -> Unit,
            onNoButtonClickEvent: () -> Unit,
            type: Int
        ): FavoritesListPopUpFragment = FavoritesListPopUpFragment().apply {
            arguments = Bundle().apply { putInt(ARG_TYPE, type) }
            this.onYesButtonClickEvent = onYesButtonClickEvent
            this.onNoButtonClickEvent = onNoButtonClickEvent
        }
    }

    /**
     * Set only by newInstance; the safe-call invoke in prepareClickEvents skips a null callback.
     */
    private var onYesButtonClickEvent: (() -> Unit)? = null
    private var onNoButtonClickEvent: (() -> Unit)? = null
    private val viewModel: FavoritesListPopUpViewModel by viewModels()
    private val binding: FragmentFavoritesListPopUpBinding by ViewBindingDelegate(
        this,
        FragmentFavoritesListPopUpBinding::class.java
    )

    override fun initUI() {
        super.initUI()
        // With no arguments this passes null; the view model decides how that maps to a Type.
        viewModel.prepareData(arguments?.getInt(ARG_TYPE))
        // The entry runs in order: the screen animation first, then monochrome mode and the
        // content animation with a 100 delay. The in-progress flag stays true from the first start
        // until the content animation ends.
        screenInAnimation(onStartEvent = {
            setAnimationOnProgress(true)
        }, onEndEvent = {
            viewModel.enableMonochromeMode()
            contentInAnimation(startDelay = 100, onEndEvent = {
                setAnimationOnProgress(false)
            }).start()
        }).start()
        observeState()
    }

    private fun observeState() {
        viewModel.state().observe(viewLifecycleOwner) { state ->
            when (state.type) {
                FavoritesListPopUpViewModel.Type.ADD -> {
                    // The ADD and REMOVE branches differ only in the label; both upper-case the
                    // same localized yes and no texts.
                    binding.label.text = Localization.FavoritesPopUp.storyWillBeAddedToYorFavoritesList(
                        language = state.language
                    )
                    binding.noButton.text = Localization.Buttons.no(
                        language = state.language
                    ).uppercase()
                    binding.yesButton.text = Localization.Buttons.yes(
                        language = state.language
                    ).uppercase()
                }
                FavoritesListPopUpViewModel.Type.REMOVE -> {
                    binding.label.text = Localization.FavoritesPopUp.thisStoryWillBeRemovedFromFavoritesList(
                        language = state.language
                    )
                    binding.noButton.text = Localization.Buttons.no(
                        language = state.language
                    ).uppercase()
                    binding.yesButton.text = Localization.Buttons.yes(
                        language = state.language
                    ).uppercase()
                }
                // No type yet: leave the texts untouched
                null -> {}
            }

        }
    }

    /**
     * Views moved by the base class's screen-level in and out animations.
     */
    override fun getBaseScreenAnimatedViews(): List<View> = listOf(
        binding.backgroundHelperImageView
    )

    /**
     * Views moved by the content-level animations, which run inside the screen ones.
     */
    override fun getBaseContentAnimatedViews(): List<View> = listOf(
        binding.popUpContainer
    )

    /**
     * The system back button takes the animated exit and then calls viewModel.back(), not the
     * default onBackPressed.
     */
    override fun onSystemBackButtonClick() {
        startScreenOutAnimation { viewModel.back() }
    }

    /**
     * Exit reverses the entry: the content animates out after 100L, then the screen animation
     * starts, turning monochrome off. onEndEvent runs only when the screen animation ends.
     */
    fun startScreenOutAnimation(onEndEvent: () -> Unit = { viewModel.onBackPressed() }) {
        contentOutAnimation(100L, {
            setAnimationOnProgress(true)
        }) {
            screenOutAnimation(onStartEvent = {
                viewModel.disableMonochromeMode()
            }, onEndEvent = {
                onEndEvent()
            }).start()
        }.start()
    }

    override fun prepareClickEvents() {
        with(binding) {
            // The view model's back() runs before the caller's callback, and both wait for the
            // exit animation to finish.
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

}
