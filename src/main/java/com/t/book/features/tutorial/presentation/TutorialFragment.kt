/*
 * Shows a tutorial screen whose type arrives in the fragment arguments and is handed to
 * TutorialViewModel before anything else runs. Once the root view has posted, the fragment starts
 * command and state observation and plays its entrance animations. observeCommands receives this
 * fragment, so commands can call its public methods to switch the Lottie character between halves
 * of its animation, overlay highlight bitmaps at given positions, clear them, or run the exit
 * animations. The inherited animationOnProgress flag is cleared only after both entrance
 * animations end and set when the exit starts, so startScreenOutAnimation does nothing before
 * entrance completes or once exit has begun.
 */
package com.t.book.features.tutorial.presentation

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import com.t.book.core.model.tutorial.Position
import com.t.book.core.model.tutorial.TutorialStoryColor
import com.t.book.core.model.tutorial.TutorialStoryRead
import com.t.book.core.model.tutorial.TutorialType
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.base.commands.getSimpleFloatAnimator
import com.t.book.core.presentation.utils.setTextIfDistinct
import com.t.book.features.tutorial.R
import com.t.book.features.tutorial.databinding.FragmentTutorialBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment(R.layout.fragment_tutorial) {

    val TAG = "TutorialFragment"

    private val viewModel: TutorialViewModel by viewModels()
    private val binding by ViewBindingDelegate(this, FragmentTutorialBinding::class.java)

    override fun initUI() {
        // The cast targets a nullable type, so missing arguments or a missing "type" entry pass
        // null to prepareData instead of throwing.
        viewModel.prepareData(arguments?.getSerializable(
            ARG_TYPE
        ) as TutorialType?
        )

        // Observation and animations run from a posted block, after the current initialization
        // pass, rather than directly inside initUI.
        binding.root.post {
            viewModel.observeCommands(
                viewLifecycleOwner,
                this@TutorialFragment,
            )

            observeState()

            // Entrance is chained: the screen views animate first, and only when they finish does
            // the content animation start. Its end callback is the only place animationOnProgress
            // becomes false.
            screenInAnimation(
                onEndEvent = {
                    contentInAnimation(
                        onEndEvent = { animationOnProgress = false }
                    ).start()
                }
            ).start()
        }
    }

    /**
     * Each state emission sets the helper view to the full text and the main text view to the part
     * currently displayed.
     */
    private fun observeState() = viewModel.state().observe(viewLifecycleOwner) { state ->
        val text = state.textToDisplay
        val fullText = state.fullText

        binding.textHelper.setTextIfDistinct(
            fullText
        )
        binding.text.setTextIfDistinct(
            text
        )
    }

    override fun onSystemBackButtonClick() = viewModel.onBackPressed()

    override fun getBaseScreenAnimatedViews(): List<View> = listOf(
        binding.backgroundHelperImageView,
    )

    override fun getBaseContentAnimatedViews(): List<View> = listOf(
        binding.container,
    )

    override fun prepareClickEvents() {
        binding.clickableView.setCustomOnClickListener {
            viewModel.onClickableViewClicked()
        }
    }

    fun preparePauseAnimation() {
        // When getTutorialAnimationResource returns null, the Lottie view keeps whatever it was
        // showing. Otherwise, the second half of the resource, progress 0.5 to 1, loops without
        // end as the pause pose.
        viewModel.getTutorialAnimationResource()?.let { resId ->
            binding.lottieAnimationView.apply {
                setAnimation(resId)
                repeatCount = Animation.INFINITE
                setMinProgress(0.5f)
                setMaxProgress(1f)
                playAnimation()
            }
        }
    }

    fun prepareTalkingAnimation() {
        // This is the talking counterpart of preparePauseAnimation. The same resource is reloaded,
        // and only its first half, progress 0 to 0.5, is looped.
        viewModel.getTutorialAnimationResource()?.let { resId ->
            binding.lottieAnimationView.apply {
                setAnimation(resId)
                repeatCount = Animation.INFINITE
                setMinProgress(0f)
                setMaxProgress(0.5f)
                playAnimation()
            }
        }
    }

    fun startScreenOutAnimation(
        onEndEvent: () -> Unit,
    ) {
        if (animationOnProgress) return

        // Exit runs in reverse order of entrance: content first, then the screen views, and only
        // then the caller's callback. animationOnProgress is never reset here, so any later call
        // returns at the guard.
        contentOutAnimation(
            onStartEvent = {
                animationOnProgress = true
            },
            onEndEvent = {
                screenOutAnimation(
                    onEndEvent = {
                        onEndEvent()
                    }).start()
            }
        ).start()
    }

    fun clearAssociatedViewContainer() {
        binding.additionalViewsContainer.removeAllViews()
    }

    fun startAssociatedViewLogic(key: String) {
        Log.e("@@@", "startAssociatedViewLogic $key")

        // The key selects which view-model info to overlay. The COUNTERS, COUNTER_1 and COUNTER_2
        // branches also check the tutorial type and use the story-read getter only for STORY_READ,
        // otherwise the color getter. COUNTER_1 and COUNTER_2 match only the story-read state
        // keys. An unknown key, or a getter returning null, adds nothing.
        val bitmapToPosition: Pair<Bitmap?, Position>? = if (key == TutorialStoryRead.TutorialStoryReadState.SWITCH_MODE.key) {
            viewModel.getModeToggleInfo()
        } else if (key == TutorialStoryRead.TutorialStoryReadState.COUNTERS.key ||
            key == TutorialStoryColor.TutorialStoryColorState.COUNTERS.key ) {
            if (viewModel.getTutorialType() == TutorialType.STORY_READ) viewModel.getStoryReaderCountersInfo() else viewModel.getColorCountersInfo()
        } else if (key == TutorialStoryRead.TutorialStoryReadState.COUNTER_1.key) {
            if (viewModel.getTutorialType() == TutorialType.STORY_READ) viewModel.getProgressInfo() else viewModel.getColorProgressInfo()
        } else if (key == TutorialStoryRead.TutorialStoryReadState.COUNTER_2.key) {
            if (viewModel.getTutorialType() == TutorialType.STORY_READ) viewModel.getCollectiblesInfo() else viewModel.getColorTimeInfo()
        } else if (key == TutorialStoryRead.TutorialStoryReadState.COUNTER_3.key) {
            viewModel.getTimeInfo()
        } else if (key == TutorialStoryRead.TutorialStoryReadState.LOCALIZATIONS.key) {
            viewModel.getLocalizationsInfo()
        } else if (key == TutorialStoryRead.TutorialStoryReadState.BUTTON_NARRATOR.key) {
            viewModel.getNarratorInfo()
        } else if (key == TutorialStoryRead.TutorialStoryReadState.BUTTON_AUTO_PLAY.key) {
            viewModel.getAutoPlayInfo()
        } else if (key == TutorialStoryRead.TutorialStoryReadState.BUTTON_FAVORITES.key) {
            viewModel.getFavoritesInfo()
        } else if (key == TutorialStoryColor.TutorialStoryColorState.PAGES.key) {
            viewModel.getPagesInfo()
        } else if (key == TutorialStoryColor.TutorialStoryColorState.BUTTON_PHOTO.key) {
            viewModel.getButtonPhotoInfo()
        } else if (key == TutorialStoryColor.TutorialStoryColorState.BUTTON_SHARE.key) {
            viewModel.getButtonShareInfo()
        } else null

        if (bitmapToPosition != null) addBitmapToContainer(bitmapToPosition.first, bitmapToPosition.second)
    }

    private fun addBitmapToContainer(bitmap: Bitmap?, position: Position) {
        // A null bitmap still adds an empty ImageView. Alpha starts at 0 so the fade begins from
        // invisible.
        val imageView = ImageView(requireContext()).apply {
            id = View.generateViewId()
            alpha = 0f
            setImageBitmap(bitmap)
        }

        // No alignment rules are set, so the view sits at the container's top-left, offset by
        // position.x and position.y as left and top margins in pixels.
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(position.x, position.y, 0, 0)
        }

        binding.additionalViewsContainer.addView(imageView, layoutParams)

        animateAlphaChanges(imageView)
    }

    private fun animateAlphaChanges(pointView: View) {
        // Only views that are still fully transparent are animated. addBitmapToContainer always
        // sets alpha to 0 first, so every newly added view qualifies.
        if (pointView.alpha == 0.0f && pointView.alpha != 1.0f) {
            // Fades the view in, blinks it once and leaves it fully visible
            val alphaAnimationImageUp = getSimpleFloatAnimator(
                alphaViewList = listOf(pointView),
                onStart = {
                    pointView.alpha = 0f
                },
                values = listOf(
                    0f,
                    1f,
                    1f,
                    1f,
                    0.5f,
                    0f,
                    0.5f,
                    1f,
                    1f,
                ).toFloatArray(),
                duration = 500,
            )
            alphaAnimationImageUp.start()
        }
    }


    companion object {
        private const val ARG_TYPE = "type"

        /**
         * The type is stored under ARG_TYPE as a Serializable, which is the form initUI reads
         * back.
         */
        fun newInstance(tutorialType: TutorialType): TutorialFragment {
            val fragment = TutorialFragment()
            val args = Bundle()
            args.putSerializable(ARG_TYPE, tutorialType)
            fragment.arguments = args
            return fragment
        }
    }
}
