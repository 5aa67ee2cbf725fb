/*
 * Shows a screen promoting two apps, each with an icon, name, description and a store button whose
 * label reads open or get depending on whether that app is installed. Texts come from the view
 * model and Localization for the language held in the observed state. The view model's install
 * checks, rerun on every resume, feed that state. initUI subscribes to view model commands and
 * state and then plays the entry animation, which marks an animation as in progress while it runs.
 * Closing, by the close button or system back, plays an exit animation and only then tells the
 * view model to go back.
 */
package com.t.book.features.ourproducts.presentation

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.base.fragment.BaseFragment
import com.t.book.core.presentation.localization.Localization
import com.t.book.core.presentation.utils.setTextIfDistinct
import com.t.book.features.ourproducts.R
import com.t.book.features.ourproducts.databinding.FragmentOurProductsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OurProductsFragment : Hilt_OurProductsFragment(R.layout.fragment_our_products) {

    private val binding by ViewBindingDelegate(this, FragmentOurProductsBinding::class.java)

    private val viewModel: OurProductsViewModel by viewModels()

    override fun initUI() {
        super.initUI()
        viewModel.setBackgroundSaturation(0f)
        viewModel.observeCommands(viewLifecycleOwner, this)
        observeState()

        screenInAnimation(
            onStartEvent = { setAnimationOnProgress(true) },
            onEndEvent = { setAnimationOnProgress(false) }
        ).start()
    }

    override fun onResume() {
        super.onResume()
        // These checks run on every resume, not once in initUI. An app installed from the store
        // while this screen was in the background is then reported when the user returns, and its
        // button switches from get to open.
        viewModel.prepareIsFirstInstalled()
        viewModel.prepareIsSecondInstalled()
    }

    private fun observeState() {
        // Each emission rewrites every text, icon and badge from scratch, so no view keeps a value
        // from an earlier state. A language change therefore relabels the whole screen at once.
        viewModel.state().observe(viewLifecycleOwner) { state: OurProductsViewModel.State ->

            binding.firstAppIcon.setImageResource(viewModel.firstPromoImageResource)
            binding.secondAppIcon.setImageResource(viewModel.secondPromoImageResource)

            binding.label.setTextIfDistinct(
                text = Localization.OurProducts.ourProducts(
                    language = state.selectedLanguage
                )
            )

            binding.firstAppName.setTextIfDistinct(
                text = viewModel.getFirstAppName(
                    language = state.selectedLanguage
                )
            )

            binding.firstAppDescription.setTextIfDistinct(
                text = viewModel.getFirstAppDescription(
                    language = state.selectedLanguage
                )
            )

            // An installed app offers open and a missing one offers get. The label follows the
            // install flag in the current state, which onResume refreshes.
            if (state.isFirstAppInstalled) {
                binding.firstAppNavigateToStoreButton.setTextIfDistinct(
                    text = Localization.OurProducts.open(
                        language = state.selectedLanguage
                    )
                )
            } else {
                binding.firstAppNavigateToStoreButton.setTextIfDistinct(
                    text = Localization.OurProducts.get(
                        language = state.selectedLanguage
                    )
                )
            }

            binding.secondAppAppName.setTextIfDistinct(
                text = viewModel.getSecondAppName(
                    language = state.selectedLanguage
                )
            )

            binding.secondAppDescription.setTextIfDistinct(
                text = viewModel.getSecondAppDescription(
                    language = state.selectedLanguage
                )
            )

            if (state.isSecondAppInstalled) {
                binding.secondAppNavigateToStoreButton.setTextIfDistinct(
                    text = Localization.OurProducts.open(
                        language = state.selectedLanguage
                    )
                )
            } else {
                binding.secondAppNavigateToStoreButton.setTextIfDistinct(
                    text = Localization.OurProducts.get(
                        language = state.selectedLanguage
                    )
                )
            }

            // The badge text is set even when the badge ends up hidden, so it is already in the
            // current language if it later becomes visible.
            binding.firstAppNewLabel.setTextIfDistinct(
                text = Localization.OurProducts.newApp(
                    language = state.selectedLanguage
                ).uppercase()
            )
            // The new badge is visible only when the first promoted package equals this fixed
            // package name. Any other package hides it.
            if (viewModel.firstAppPackage == "com.t.color.rudolph") {
                binding.firstAppNewLabel.isVisible = true
            } else {
                binding.firstAppNewLabel.isVisible = false
            }

            binding.secondAppNewLabel.setTextIfDistinct(
                text = Localization.OurProducts.newApp(
                    language = state.selectedLanguage
                ).uppercase()
            )
            // The second slot follows the same rule, so whichever slot holds that package shows
            // the badge.
            if (viewModel.secondAppPackage == "com.t.color.rudolph") {
                binding.secondAppNewLabel.isVisible = true
            } else {
                binding.secondAppNewLabel.isVisible = false
            }
        }
    }

    /**
     * The view model is notified at once, but the actual back navigation waits for the exit
     * animation to finish.
     */
    override fun onSystemBackButtonClick() {
        viewModel.onSystemBackPressed()
        startDialogOutAnimation()
    }

    /**
     * The end callback calls onBackPressed instead of clearing the in-progress flag, because the
     * screen is leaving.
     */
    private fun startDialogOutAnimation() {
        screenOutAnimation(
            onStartEvent = { setAnimationOnProgress(true) },
            onEndEvent = { viewModel.onBackPressed() }
        ).start()
    }

    /**
     * These views are the ones the base class moves during the screen in and out animations.
     */
    override fun getBaseScreenAnimatedViews(): List<View> {
        return listOf(
            binding.closeButton,
            binding.label,
            binding.firstAppDescription,
            binding.firstAppNavigateToStoreButton,
            binding.firstAppIcon,
            binding.firstAppName,
            binding.secondAppDescription,
            binding.secondAppNavigateToStoreButton,
            binding.secondAppIcon,
            binding.secondAppAppName,
            binding.firstAppNewLabel,
            binding.secondAppNewLabel,
        )
    }

    override fun prepareClickEvents() {
        // The close button takes the same exit path as system back: notify, then animate, then
        // leave when the animation ends.
        binding.closeButton.setCustomOnClickListener {
            viewModel.startClickSound()
            viewModel.onCloseButtonClicked()
            startDialogOutAnimation()
        }
        // The store buttons leave the screen in place and only hand the click to the view model.
        binding.firstAppNavigateToStoreButton.setCustomOnClickListener {
            viewModel.startClickSound()
            viewModel.onFirstNavigateToStoreButtonClicked()
        }
        binding.secondAppNavigateToStoreButton.setCustomOnClickListener {
            viewModel.startClickSound()
            viewModel.onSecondNavigateToStoreButtonClicked()
        }
    }
}
