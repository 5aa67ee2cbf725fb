/*
 * Shows a download pop-up for one story and animates it in and out around a view model that tracks
 * progress. newInstance stores the story id and pop-up type as arguments. initUI hands them to the
 * view model, plays the screen-in and then the content-in animation, and starts observing state.
 * Each state update redraws the progress bar; closing runs content out and then screen out.
 */
package com.t.book.features.downloadpopup.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.base.fragment.BaseFragment
import com.t.book.features.downloadpopup.R
import com.t.book.features.downloadpopup.databinding.FragmentDownloadPopUpBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadPopUpFragment : Hilt_DownloadPopUpFragment(R.layout.fragment_download_pop_up) {
    private val viewModel: DownloadPopUpViewModel by viewModels()
    private val binding: FragmentDownloadPopUpBinding by ViewBindingDelegate(this, FragmentDownloadPopUpBinding::class.java)

    override fun initUI() {
        super.initUI()
        // A missing argument bundle gives null here, while a bundle without the key gives 0.
        val popUpType = arguments?.getInt(ARG_TYPE)

        viewModel.prepareData(arguments?.getInt(ARG_STORY_ID), popUpType)

        screenInAnimation(
            onStartEvent = { setAnimationOnProgress(true) },
            onEndEvent = {
                // The pop-up may already have closed: a download that ended at once.
                if (view == null) return@screenInAnimation
                viewModel.enableMonochromeMode()
                contentInAnimation(
                    startDelay = 100L,
                    onEndEvent = { setAnimationOnProgress(false) }
                ).start()
            }
        ).start()

        observeState()
    }

    private fun observeState(){
        viewModel.state().observe(viewLifecycleOwner){ state ->
            binding.label.text ="Завантаження ресурсів"
            // Averages progress over the story's tokens: values 100 and 50 for two tokens give 150
            // / 2 = 75. With no tokens the divisor is held at 1, so this never divides by zero.
            binding.progressBar.progress = state.progress.values.sum() / state.storyTokens.size.coerceAtLeast(1)
        }
    }


    override fun getBaseScreenAnimatedViews(): List<View> {
        return listOf(
            binding.backgroundHelperImageView
        )
    }

    override fun getBaseContentAnimatedViews(): List<View> {
        return listOf(
            binding.popUpContainer
        )
    }

    /**
     * Left empty, so the system back button does not close the pop-up.
     */
    override fun onSystemBackButtonClick() {}

    /**
     * Reverses the entry order: the content animates out first, and monochrome is switched off as
     * the screen animation starts. The caller's callback runs last; by default it navigates back
     * through the view model.
     */
    fun startScreenOutAnimation(onEndEvent: () -> Unit = { viewModel.onBackPressed() }){
        contentOutAnimation(
            startDelay = 100L,
            onStartEvent = { setAnimationOnProgress(true) },
            onEndEvent = {
                screenOutAnimation(
                    onStartEvent = { viewModel.disableMonochromeMode() },
                    onEndEvent = {
                        onEndEvent()
                    }
                ).start()
            }
        ).start()
    }


    companion object {

        private const val ARG_TYPE = "type"
        private const val ARG_STORY_ID = "story_id"

        fun newInstance(type: Int, storyId: Int): DownloadPopUpFragment {
            return DownloadPopUpFragment().apply {
                Bundle().apply {
                    putInt(ARG_STORY_ID, storyId)
                    putInt(ARG_TYPE, type)
                }.also { bundle -> arguments = bundle }
            }
        }
    }
}
