/*
 * Drives a story reading screen: it stacks layer bitmaps and per-dialog text views in a scaled
 * content container, plays dialog, word and item audio, and highlights words in step with per-word
 * timings. A rendered state from the view model decides button visibility, background mode and
 * when a page is rebuilt, while navigation buttons, swipes and taps call the view model and then
 * rebuild views. Three reader types share the flow: READ_TO_ME and AUTOPLAY play dialogs, and
 * AUTOPLAY also advances on its own after each one, while READ_MYSELF shows text without dialog
 * audio. Timed work runs on two main-looper handlers, and lifecycle callbacks cancel them and
 * release the players.
 */
package com.t.book.features.reading.reading.presentation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.animation.addListener
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.model.model.reading.ReaderDarkLightMode
import com.t.book.core.model.model.reading.StoryDialog
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.base.commands.getSimpleFloatAnimator
import com.t.book.core.presentation.base.widget.TextViewOutline
import com.t.book.core.presentation.model.GestureSwipeItem
import com.t.book.core.presentation.model.clearData
import com.t.book.core.presentation.model.layer.Layer
import com.t.book.core.presentation.model.layer.animationMapper
import com.t.book.core.presentation.utils.analytics.Logger
import com.t.book.core.presentation.utils.calculateScaledDimensions
import com.t.book.core.presentation.utils.convertViewToDrawable
import com.t.book.core.presentation.utils.createRepeatImageView
import com.t.book.core.presentation.utils.createTextView
import com.t.book.core.presentation.utils.createTextViewParams
import com.t.book.core.presentation.utils.getBitmapFromDownloadedAssetsForReadingScreen
import com.t.book.core.presentation.utils.getCoefficient
import com.t.book.core.presentation.utils.getFullTextFromContent
import com.t.book.core.presentation.utils.getImageSizeByPath
import com.t.book.core.presentation.utils.getScreenHeight
import com.t.book.core.presentation.utils.getScreenWidth
import com.t.book.core.presentation.utils.getWordsListFromStringForBook
import com.t.book.core.presentation.utils.isContainsOnlySpecialCharacters
import com.t.book.core.presentation.utils.prepareLayerInfoImageViewParams
import com.t.book.core.presentation.utils.prepareRepeatImageViewParams
import com.t.book.core.presentation.utils.releaseMediaPlayer
import com.t.book.core.presentation.utils.resetMediaPlayer
import com.t.book.core.presentation.utils.wordtouch.WordClickItem
import com.t.book.core.presentation.utils.wordtouch.charLocation
import com.t.book.features.reading.R
import com.t.book.features.reading.databinding.FragmentReadingBinding
import com.t.book.features.reading.reading.domain.ReadingEvents
import com.t.book.features.reading.reading.presentation.ReadingViewModel.ReaderType.AUTOPLAY
import com.t.book.features.reading.reading.presentation.ReadingViewModel.ReaderType.READ_MYSELF
import com.t.book.features.reading.reading.presentation.ReadingViewModel.ReaderType.READ_TO_ME
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.Normalizer
import kotlin.math.abs

@AndroidEntryPoint
class ReadingFragment : Hilt_ReadingFragment(R.layout.fragment_reading) {

    /**
     * Log tag used by every Logger call in this fragment.
     */
    val TAG: String = "ReadingFragment"
    private val viewModel: ReadingViewModel by viewModels()
    private val binding by ViewBindingDelegate(this, FragmentReadingBinding::class.java)

    /**
     * Posts the one-second delayed advance to the next dialog or internal page in AUTOPLAY;
     * cleared by removeNextPageHandler on pause, next-button clicks and pause clicks.
     */
    private var nextPageHandler: Handler? = null

    /**
     * Previous state seen by observeState, compared with the new one so the page is rebuilt only
     * when currentPage changes and the backgrounds animate only when the dark/light mode changes.
     */
    private var lastRenderedState: ReadingViewModel.State? = null

    // MediaPlayers for different purposes
    var mediaPlayer = MediaPlayer()
    /**
     * Plays the collect sound from the app assets; prepared once in initUI and restarted on each
     * new collectible tap.
     */
    var collectiblesMediaPlayer = MediaPlayer()
    /**
     * Ambient effect player for a dialog's fx; it is replaced by prepareFXMediaPlayer and faded
     * out by fxMediaPlayerFadeOut.
     */
    var fxMediaPlayer = MediaPlayer()

    /**
     * Holds the touch-down x and the swipe distance between the down and up events of the root
     * touch listener.
     */
    private val gestureSwipeItem = GestureSwipeItem()
    /**
     * Item-tap animator sets are added here when they start, so onDestroyView can cancel any still
     * running.
     */
    private val itemsAnimatorList = mutableListOf<Animator>()

    /**
     * Runs the per-word highlight callbacks for the playing dialog. Being non-null also tells
     * observeState that a dialog is playing, which hides the previous and next buttons in
     * READ_TO_ME.
     */
    private var dialogHighlightHandler: Handler? = null
    /**
     * fx file that is currently playing, so a following dialog with the same fx keeps it going
     * instead of restarting it.
     */
    var lastFX: String? = null

    override fun getBaseScreenAnimatedViews(): List<View> = listOf(binding.readerBaseContainer)
    override fun getBaseContentAnimatedViews(): List<View> = listOf(binding.contentContainer)

    override fun onDestroy() {
        super.onDestroy()
        Logger.d(TAG, "onDestroy")
    }

    /**
     * Cancels running item animations first, then releases all three players.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Logger.d(TAG, "onDestroyView")
        itemsAnimatorList.forEach { animator ->
            if (animator.isRunning) {
                // A no-op end listener is attached before cancel, and the animator is then
                // stopped.
                animator.doOnEnd { }
                animator.cancel()
            }
        }

        // Player objects are released with the view, so any later playback needs a new player from
        // prepareMediaPlayer or prepareFXMediaPlayer.
        mediaPlayer.releaseMediaPlayer()
        fxMediaPlayer.releaseMediaPlayer()
        collectiblesMediaPlayer.releaseMediaPlayer()
    }

    override fun onPause() {
        // The timing job, both handlers and the audio are stopped before super.onPause, so no
        // posted highlight or page advance fires while the screen is paused.
        viewModel.cancelBookTimingJob()
        removeNextPageHandler()
        removeDialogHighlightHandler()
        onBookPause()
        super.onPause()
        Logger.d(TAG, "onPause")
    }

    override fun onResume() {
        super.onResume()
        Logger.d(TAG, "onResume")
        // Passing true restarts the timing job and asks for the pause dialog instead of resuming
        // audio; the dialog itself resumes playback later.
        onBookUnpause(true)
    }

    /**
     * Work runs in a post so the root is laid out and the screen size is known. Data is set before
     * observeState, so the first rendered state already has the story and language.
     */
    override fun initUI() {
        super.initUI()
        binding.root.post {
            // Missing arguments give 0 for the id and null for the language, as Bundle.getInt and
            // getString do.
            viewModel.setPreparedData(arguments?.getInt(ARG_STORY_ID), arguments?.getString(ARG_BOOK_LANGUAGE_NAME))
            // Locks interaction until the screen-in animation ends; preparePageViews unlocks it
            // again after the page content has faded in.
            setAnimationOnProgress(true)
            prepareCollectiblesMediaPlayer()
            prepareContentContainerSize()
            viewModel.startBackgroundMusic()
            viewModel.observeCommands(viewLifecycleOwner, this)
            observeState()
            val animator = screenInAnimation(onStartEvent = { setAnimationOnProgress(true) }, onEndEvent = { setAnimationOnProgress(false) })
            animator.start()
        }
    }

    /**
     * Renders each state in three steps: button alphas, a page rebuild when the page number
     * changes, and the background when the reader mode changes.
     */
    private fun observeState() {
        viewModel.state().observe(viewLifecycleOwner) { state ->
            Log.e("@@@ observeState", state.toString())
            with(binding) {

                //prepare buttons
                if (state.currentPage == 0 ||
                    !state.isTutorialShown && state.readerType == READ_TO_ME ||
                    state.isButtonsDelayed ||
                    state.isButtonsHided
                ) {
                    // Page 0, an unshown READ_TO_ME tutorial, a delayed or user-hidden button set
                    // all hide every button, whatever the reader type.
                    previousButtonContainer.animatePreviousButtonVisibilityChanges(0f)
                    nextButtonContainer.animatePreviousButtonVisibilityChanges(0f)
                    pauseButtonContainer.animatePreviousButtonVisibilityChanges(0f)
                } else {
                    when (state.readerType) {
                        READ_TO_ME -> {
                            // A playing dialog (its highlight handler still exists) hides the
                            // previous button, so navigation waits for the dialog to end or be
                            // skipped.
                            if (dialogHighlightHandler != null) {
                                previousButtonContainer.animatePreviousButtonVisibilityChanges(0f)
                            } else {
                                // The very first dialog of page 1 shows previous at 0.1 alpha, and
                                // the click listener ignores it at the same position.
                                if (state.currentPage == 1 && state.internalPage == 0 && state.internalPageIndex == 0) {
                                    previousButtonContainer.animatePreviousButtonVisibilityChanges(0.1f)
                                } else {
                                    previousButtonContainer.animatePreviousButtonVisibilityChanges(1f)
                                }
                            }

                            // pagesCount still null means the page total is not loaded, so next
                            // stays hidden, just as it does while a dialog plays.
                            if (state.pagesCount == null || dialogHighlightHandler != null) {
                                nextButtonContainer.animatePreviousButtonVisibilityChanges(0f)
                            } else {
                                nextButtonContainer.animatePreviousButtonVisibilityChanges(1f)
                            }

                            pauseButtonContainer.animatePreviousButtonVisibilityChanges(1f)
                        }

                        AUTOPLAY -> {
                            // AUTOPLAY advances by itself, so only pause is offered.
                            previousButtonContainer.animatePreviousButtonVisibilityChanges(0f)
                            nextButtonContainer.animatePreviousButtonVisibilityChanges(0f)
                            pauseButtonContainer.animatePreviousButtonVisibilityChanges(1f)
                        }

                        READ_MYSELF -> {
                            // READ_MYSELF dims previous on page 1 regardless of internal page,
                            // unlike the READ_TO_ME check.
                            if (state.currentPage == 1) {
                                previousButtonContainer.animatePreviousButtonVisibilityChanges(0.1f)
                            } else {
                                previousButtonContainer.animatePreviousButtonVisibilityChanges(1f)
                            }
                            nextButtonContainer.animatePreviousButtonVisibilityChanges(1f)
                            pauseButtonContainer.animatePreviousButtonVisibilityChanges(1f)
                        }
                    }
                }

                //prepare page
                if (lastRenderedState == null || lastRenderedState?.currentPage != state.currentPage) {
                    // On the first state lastRenderedState is null, so the opening page is always
                    // built; later states with the same page skip the rebuild.
                    preparePageViews(state.currentPage)
                }

                //prepare background
                if (lastRenderedState?.readerDarkLightMode != state.readerDarkLightMode) {
                    when (state.readerDarkLightMode) {
                        ReaderDarkLightMode.LIGHT -> {
                            darkModeBackground.animatePreviousButtonVisibilityChanges(0f)
                            lightModeBackground.animatePreviousButtonVisibilityChanges(1f)
                        }

                        ReaderDarkLightMode.DARK -> {
                            darkModeBackground.animatePreviousButtonVisibilityChanges(1f)
                            lightModeBackground.animatePreviousButtonVisibilityChanges(0f)
                        }
                    }
                }
            }
            // Stored only after rendering, so the comparisons above see the state from before this
            // one.
            lastRenderedState = state
        }
    }

    /**
     * Sizes the content container to the scaled box from calculateScaledDimensions for the current
     * screen; prepareViews and prepareDialogTextViews scale layer and text positions with the same
     * box.
     */
    fun prepareContentContainerSize() {
        val size = calculateScaledDimensions(
            parentWidth = getScreenWidth(requireActivity()),
            parentHeight = getScreenHeight(requireActivity())
        )
        (binding.contentContainer.layoutParams as RelativeLayout.LayoutParams).apply {
            width = size.width
            height = size.height
        }.also {
            binding.contentContainer.layoutParams = it
        }
    }

    //region interaction for buttons and pages
    private fun onNextButtonClicked() = with(viewModel) {
        // In READ_TO_ME a dialog that is still playing is only ended by next, so a second tap is
        // needed to move on; otherwise next goes to the next dialog, then the next internal page,
        // then the next page.
        Logger.d(TAG, "onNextButtonClicked")
        updateLastDialogInteractionMillis()
        // The next-button event is sent before the reader type is checked, so AUTOPLAY taps are
        // still sent even though they do nothing here.
        sendNextButtonEvent()
        when (readerType) {
            READ_TO_ME -> {
                removeDialogHighlightHandler()
                removeNextPageHandler()
                // A non-null lastIndexForPause means a highlight callback has run for the current
                // dialog and the dialog has not ended yet.
                if (lastIndexForPause != null) {
                    onDialogEnded()
                } else {
                    if (getIsNextInternalIndexAvailable()) {
                        onDialogEnded()
                        increaseInternalPageIndex()
                        startDialog(false)
                    } else if (getIsNextInternalPageAvailable()) {
                        // An internal page swap removes text views and the repeat icon but keeps
                        // layer images, so only the dialog texts change.
                        clearViewsOnStart()
                        increaseInternalPage()
                        prepareDialogTextViews()
                        startDialog(false)
                    } else {
                        scrollToNextPage()
                    }
                }
            }

            AUTOPLAY -> {
                //do nothing
            }

            READ_MYSELF -> {
                // READ_MYSELF only changes internal pages or pages, because it has no per-dialog
                // audio to step through.
                if (getIsNextInternalPageAvailable()) {
                    clearViewsOnStart()
                    increaseInternalPage()
                    prepareDialogTextViews()
                } else {
                    scrollToNextPage()
                }
            }
        }
    }

    fun showContentContainerWithAnimation(
        onStart: () -> Unit = {},
        onEnd: () -> Unit = {}
    ) = contentInAnimation(
        onStartEvent = { onStart() },
        onEndEvent = { onEnd() }
    ).start()

    fun hideContentContainerWithAnimation(
        onStart: () -> Unit = {},
        onEnd: () -> Unit = {}
    ) = contentOutAnimation(
        onStartEvent = { onStart() },
        onEndEvent = { onEnd() }
    ).start()

    /**
     * Fades the content out, locks buttons and stops audio, then lets the view model move to page
     * one; the new currentPage reaches observeState, which calls preparePageViews.
     */
    fun navigateToFirstPage() {
        hideContentContainerWithAnimation(
            onStart = {
                setAnimationOnProgress(true)
                mediaPlayer.resetMediaPlayer()
                removeNavigationButtonsClickEvent()
            },
            onEnd = { viewModel.navigateToFirstPage() }
        )
    }

    /**
     * Same fade-out path as navigateToFirstPage, ending in a move to the next page.
     */
    private fun navigateToNextPage() {
        hideContentContainerWithAnimation(
            onStart = {
                setAnimationOnProgress(true)
                mediaPlayer.resetMediaPlayer()
                removeNavigationButtonsClickEvent()
            },
            onEnd = { viewModel.navigateToNextPage() }
        )
    }

    /**
     * Mirrors onNextButtonClicked in reverse, with a page change through the content fade-out when
     * no earlier dialog or internal page exists.
     */
    private fun onPreviousPageButtonClicked() = with(viewModel) {
        updateLastDialogInteractionMillis()
        sendBackButtonEvent()
        when (readerType) {
            READ_TO_ME -> {
                removeDialogHighlightHandler()
                // As with next, a dialog still playing is only ended by the first tap.
                if (lastIndexForPause != null) {
                    onDialogEnded()
                } else {
                    if (getIsPreviousInternalIndexAvailable()) {
                        onDialogEnded()
                        decreaseInternalPageIndex()
                        startDialog(false)
                    } else if (getIsPreviousInternalPageAvailable()) {
                        clearViewsOnStart()
                        decreaseInternalPage()
                        prepareDialogTextViews()
                        startDialog(false)
                    } else {
                        hideContentContainerWithAnimation(
                            onStart = {
                                setAnimationOnProgress(true)
                                mediaPlayer.resetMediaPlayer()
                                removeNavigationButtonsClickEvent()
                            },
                            onEnd = { viewModel.onPreviousPageButtonClicked() }
                        )
                    }
                }
            }

            AUTOPLAY -> {
                //do nothing
            }

            READ_MYSELF -> {
                if (getIsPreviousInternalPageAvailable()) {
                    clearViewsOnStart()
                    decreaseInternalPage()
                    prepareDialogTextViews()
                } else {
                    hideContentContainerWithAnimation(
                        onStart = {
                            setAnimationOnProgress(true)
                            mediaPlayer.resetMediaPlayer()
                            removeNavigationButtonsClickEvent()
                        },
                        onEnd = { viewModel.onPreviousPageButtonClicked() }
                    )
                }
            }
        }
    }

    /**
     * Stops dialog timing and audio before the pause dialog opens; setNavigationOnProgress(true)
     * in the click listener then blocks other navigation.
     */
    private fun onPauseButtonClicked() {
        viewModel.sendPauseButtonEvent()
        removeNextPageHandler()
        removeDialogHighlightHandler()
        onBookPause()
        viewModel.navigateToPauseDialog()
    }

    /**
     * Clicks are swapped for empty listeners and swipes are removed, so taps during a page
     * transition do nothing until prepareNavigationButtonsClickEvent runs again.
     */
    private fun removeNavigationButtonsClickEvent() {
        binding.next.setOnClickListener { }
        binding.previous.setOnClickListener { }
        binding.pause.setOnClickListener { }
        binding.root.setOnTouchListener(null)
    }

    /**
     * Wired only after the page content has faded in; the click sound plays only when a click is
     * accepted.
     */
    fun prepareNavigationButtonsClickEvent() {
        binding.next.setCustomOnClickListener {
            if (viewModel.isNextButtonClickable) {
                viewModel.startClickSound()
                onNextButtonClicked()
            }
        }

        binding.previous.setCustomOnClickListener {
            with(viewModel) {
                // The very first dialog has nothing before it, so the tap is ignored without
                // sound.
                if (currentPage == 1 && internalPage == 0 && pageInternalIndex == 0) return@setCustomOnClickListener
                startClickSound()
                onPreviousPageButtonClicked()
            }
        }

        binding.pause.setCustomOnClickListener {
            viewModel.startClickSound()
            onPauseButtonClicked()
            setNavigationOnProgress(true)
        }

        // A horizontal swipe longer than half the screen toggles the buttons: on a 1080 px screen,
        // down at x=100 and up at x=700 gives 600 > 540 and toggles them, while 400 px would not.
        binding.root.setCustomOnTouchListener(
            doOnDown = { event -> gestureSwipeItem.rawX = event.x },
            doOnUp = { event ->
                gestureSwipeItem.dist = event.x - gestureSwipeItem.rawX
                if (abs(gestureSwipeItem.dist) > getScreenWidth(requireActivity()) / 2) {
                    // Gestures read only x, so vertical movement is ignored; the item is cleared
                    // after each up event.
                    viewModel.setIsButtonsHided(!viewModel.getIsButtonsHided())
                }
                gestureSwipeItem.clearData()
            }
        )
    }
    //endregion

    //region prepare page with views
    fun preparePageViews(layerPage: Int) {
        // The word counter is reset only if the view model sees a first start, and all old views
        // go before the new page's layers are added.
        Logger.d(TAG, "preparePageViews $layerPage")
        viewModel.setListenedWordIndexToZeroIfDialogFirstStart(layerPage)
        clearViewContainer()
        prepareViews(layerPage)
    }

    /**
     * Nothing is built when the page has no images info. Layer bitmaps are added first and the
     * dialog texts after them, so the text draws above the layers.
     */
    private fun prepareViews(layerPage: Int) {
        Logger.d(TAG, "prepareViewWithBounds")
        viewModel.getImagesInfo(layerPage)?.let { imagesInfo ->
            try {
                // Posted so the container is attached and sized. An IllegalStateException from the
                // require calls when the fragment has left its host is caught and logged, and the
                // page then stays unbuilt.
                binding.contentContainer.post {
                    try {
                        val layers = viewModel.getLayers(layerPage)

                        val size = calculateScaledDimensions(
                            parentWidth = getScreenWidth(requireActivity()),
                            parentHeight = getScreenHeight(requireActivity())
                        )
                        // The same coefficient is used to decode the bitmaps and to place them, so
                        // layer sizes and margins stay consistent with the scaled box.
                        val scale = getCoefficient(size.width, size.height)

                        layers.forEach { layer ->
                            val imagePath = listOf(
                                requireContext().filesDir,
                                File.separator,
                                "resources",
                                File.separator,
                                viewModel.storyId,
                                "/assets/",
                                imagesInfo.path,
                                "/",
                                layer.file
                            ).joinToString(separator = "") { item ->
                                item.toString()
                            }
                            // This local size is the image's size on disk, and it shadows the
                            // container size above, which is used only for the coefficient.
                            val size = getImageSizeByPath(path = imagePath)
                            val layerBitmap = getBitmapFromDownloadedAssetsForReadingScreen(path = imagePath, coefficient = scale)
                            Log.e("@@@", "layerBitmap size ${layerBitmap.width}, ${layerBitmap.height}")
                            binding.contentContainer.addView(
                                prepareLayerImage(layer = layer, layerBitmap = layerBitmap),
                                prepareLayerInfoImageViewParams(layerInfo = layer, imageSize = size, coefficient = scale)
                            )
                        }

                        prepareDialogTextViews()
                        // startPage and click wiring run after the fade-in ends, so no audio
                        // starts and no buttons respond while the content is still hidden.
                        showContentContainerWithAnimation(onEnd = {
                            startPage()
                            prepareNavigationButtonsClickEvent()
                            setAnimationOnProgress(false)
                        })
                    } catch (e: IllegalStateException) {
                        Logger.e(TAG, "IllegalStateException")
                    }
                }
            } catch (e: IllegalStateException) {
                Logger.e(TAG, "IllegalStateException")
            }
        }
    }

    /**
     * Builds a layer image tagged with the layer's tag, so the tap handler can find its word info
     * and the outline flash can find every image sharing that tag.
     */
    private fun prepareLayerImage(layer: Layer, layerBitmap: Bitmap) =
        ImageView(requireContext()).apply {
            id = View.generateViewId()
            tag = layer.tag
            setImageBitmap(layerBitmap)

            layer.opacity?.let { opacity ->
                alpha = opacity
            }

            setOnTouchListener { v, event ->
                // Only the press is tested: a finger moved or lifted off the layer lies outside the bitmap.
                if (event.action == MotionEvent.ACTION_DOWN && v.convertViewToDrawable().getPixel(event.x.toInt(), event.y.toInt()) != 0 && v.tag != null) {
                    onItemClicked(v, event)
                    true
                } else {
                    false
                }
            }

            // A layer with an animation starts it as soon as the view is built, before it is added
            // to the container.
            if (layer.animation != null) {
                layer.animation?.let { animation -> startAnimation(animation.animationMapper()) }
            }
        }

    /**
     * Drops any pending AUTOPLAY advance so it cannot fire after a pause, a button press or a page
     * change.
     */
    private fun removeNextPageHandler() {
        nextPageHandler?.removeCallbacksAndMessages(null)
        nextPageHandler = null
    }

    /**
     * Cancels all pending word highlights and the end-of-dialog callback, then triggers a state so
     * observeState runs again with the handler gone and can show the previous and next buttons.
     */
    private fun removeDialogHighlightHandler() {
        dialogHighlightHandler?.removeCallbacksAndMessages(null)
        dialogHighlightHandler = null
        viewModel.triggerState()
    }

    //endregion

    //region start dialog
    //is called when page is opened or new dialog has to start (by time or by navigation buttons)
    private fun startDialog(isAfterDialogEnded: Boolean): Unit = with(viewModel) {
        Logger.d(TAG, "start dialog")
        mediaPlayer.resetMediaPlayer()
        updateLastDialogInteractionMillis()

        //animate repeat_ic & texts
        if (readerType == READ_TO_ME) {
            // All fades join one AnimatorSet; play without with or after leaves them to run
            // together.
            val endAnimation = AnimatorSet()
            (binding.contentContainer.children.firstOrNull { child -> child.tag == "RepeatImageView" } as? ImageView)
                ?.let { repeatImageView ->
                    endAnimation.play(
                        getSimpleFloatAnimator(
                            alphaViewList = listOf(repeatImageView),
                            duration = 500,
                            values = floatArrayOf(1f, 0f)
                        )
                    )
                    endAnimation.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) = Unit
                        override fun onAnimationEnd(p0: Animator) {
                            // The removal is posted instead of run in the listener, so the
                            // container's children are not changed during the animation callback.
                            binding.contentContainer.post {
                                binding.contentContainer.removeView(repeatImageView)
                            }
                        }

                        override fun onAnimationCancel(p0: Animator) = Unit
                        override fun onAnimationRepeat(p0: Animator) = Unit
                    })
                }

            // Only views at full alpha are dimmed, so views already at 0.4 keep their alpha.
            val views = binding.contentContainer.children.filterIsInstance<TextView>()
                .filter { view -> view.alpha == 1f }.toList()
            if (views.isNotEmpty()) {
                endAnimation.play(
                    getSimpleFloatAnimator(
                        alphaViewList = views,
                        duration = 500,
                        values = floatArrayOf(1f, 0.4f)
                    )
                )
            }
            endAnimation.start()
        }

        (binding.contentContainer.children.firstOrNull { child ->
            child.tag == getTextViewTag(currentPage, internalPage, pageInternalIndex)
        } as TextView?).let { textView ->
            Log.e("@@@", "textView ${textView?.alpha}")
            // The range allows for float error around 0.4. A text view not dimmed starts audio at
            // once, while a dimmed one first fades to full over 300 ms, and audio starts when that
            // fade ends.
            if (textView!!.alpha !in 0.39f..0.41f) {
                (currentStoryDialog ?: return@with).let { content ->
                    prepareMediaPlayer(prepareFilePathForDialog(content.file), 0.0f)
                    startMediaPlayer()
                    prepareDialogHighlightHandler(storyDialog = content)

                    fxLogic(content = content)
                }

            } else {
                val animation = getSimpleFloatAnimator(
                    alphaViewList = listOf(textView),
                    values = floatArrayOf(0.4f, 1f),
                    duration = 300,
                    onEnd = {
                        (currentStoryDialog ?: return@getSimpleFloatAnimator).let { content ->
                            prepareMediaPlayer(prepareFilePathForDialog(content.file), 0.0f)
                            startMediaPlayer()
                            prepareDialogHighlightHandler(storyDialog = content)

                            fxLogic(content = content)
                        }
                    }
                )
                animation.start()

            }
        }
    }

    /**
     * READ_MYSELF version: the clicked dialog may be any one on the page, so its internal page and
     * index are found from storyDialogs before the text view is looked up. Only the clicked word
     * is colored; the rest of the text keeps its spans.
     */
    fun prepareWordHighlightHandler(wordClickItem: WordClickItem, storyDialog: StoryDialog) {
        removeDialogHighlightHandler()
        viewModel.findStoryDialogPosition(viewModel.storyDialogs, storyDialog)?.let { pair ->
            val (page, dialog) = pair

            (binding.contentContainer.children.firstOrNull { child ->
                child.tag == getTextViewTag(viewModel.currentPage, page, dialog)
            } as TextView).text.let { text ->
                (text as SpannableString).setSpan(
                    ForegroundColorSpan(getHighlightColor()),
                    wordClickItem.startIndex,
                    wordClickItem.endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Saved after coloring, so the view model gets the word whose span was just set.
                viewModel.saveClickedItemWord(wordClickItem.word)
            }
        }
    }

    /**
     * Same word highlight, but on the text view of the current internal page and dialog index, as
     * used by READ_TO_ME.
     */
    fun prepareWordHighlightHandler(wordClickItem: WordClickItem) {
        removeDialogHighlightHandler()

        (binding.contentContainer.children.firstOrNull { child ->
            child.tag == getTextViewTag(viewModel.currentPage, viewModel.internalPage, viewModel.pageInternalIndex)
        } as TextView).text.let { text ->
            (text as SpannableString).setSpan(
                ForegroundColorSpan(getHighlightColor()),
                wordClickItem.startIndex,
                wordClickItem.endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            viewModel.saveClickedItemWord(wordClickItem.word)
        }
    }

    /**
     * Schedules one highlight per word at that word's start time and a final callback when the
     * dialog ends. Word i is highlighted when the times before it, counted from startIndex, have
     * all passed, and times[i] is how long that word lasts.
     */
    fun prepareDialogHighlightHandler(storyDialog: StoryDialog, startIndex: Int = 0) {
        (binding.contentContainer.children.firstOrNull { child ->
            child.tag == getTextViewTag(viewModel.currentPage, viewModel.internalPage, viewModel.pageInternalIndex)
        } as TextView).let { textView ->
            val listenedWords = getFullTextFromContent(storyDialog.texts).getWordsListFromStringForBook()

            // totalTime is the running delay for the next post, lastWordEndPosition the search
            // start in the text, and the counter the number of real words heard so far.
            var totalTime = 0L
            var listenedWordsRunningCounter = 0
            var lastWordEndPosition = 0

            dialogHighlightHandler = Handler(Looper.getMainLooper())
            (listenedWords.indices + 9999).forEach { position -> // 9999 marks the end of the dialog
                Log.e("@@@", "index $position")
                // Words before startIndex are not posted; they only move the search position and
                // the counter forward, so resuming at a middle word colors the right place in the
                // text.
                if (position < startIndex) {
                    val word = listenedWords[position]
                    lastWordEndPosition = (textView.text as Spannable).indexOf(word, lastWordEndPosition) + word.length
                    if (!word.isContainsOnlySpecialCharacters()) {
                        listenedWordsRunningCounter++
                    }
                    return@forEach
                } else if (position == 9999) {
                    // Posted at the sum of all scheduled durations: with times 0.5 and 0.8 from
                    // index 0, word 0 lights at 0 ms, word 1 at 500 ms, and the end callback at
                    // 1300 ms.
                    dialogHighlightHandler?.postDelayed({
                        viewModel.clearLastIndexForPause()
                        onDialogEnded()
                    }, totalTime)
                } else {
                    val fullText = listenedWords[position]
                    // times are in seconds, as strings or numbers: "0.8" becomes 800 ms, which is
                    // added after this word is posted, so it delays the next one.
                    val delay = (storyDialog.times[position].toFloat() * 1000).toLong()
                    dialogHighlightHandler?.postDelayed({
                        textView.text.let { text ->
                            (text as Spannable).apply {
                                if (storyDialog.color != null) {
                                    text.setSpan(
                                        ForegroundColorSpan("#${storyDialog.color}".toColorInt()),
                                        0,
                                        text.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                } else {
                                    when (viewModel.readerDarkLightMode) {
                                        ReaderDarkLightMode.LIGHT -> {
                                            text.setSpan(
                                                ForegroundColorSpan(Color.BLACK),
                                                0,
                                                text.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }

                                        ReaderDarkLightMode.DARK -> {
                                            text.setSpan(
                                                ForegroundColorSpan(Color.WHITE),
                                                0,
                                                text.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                    }
                                }

                                setSpan(
                                    ForegroundColorSpan(getHighlightColor()),
                                    indexOf(
                                        fullText,
                                        lastWordEndPosition
                                    ),
                                    indexOf(
                                        fullText,
                                        lastWordEndPosition
                                    ) + fullText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                lastWordEndPosition =
                                    indexOf(fullText, lastWordEndPosition) + fullText.length
                            }
                            // Punctuation-only tokens are highlighted but not counted, so the
                            // saved count tracks spoken words.
                            if (!fullText.isContainsOnlySpecialCharacters()) {
                                listenedWordsRunningCounter++
                                viewModel.saveListenedWordsCount(listenedWordsRunningCounter)
                            }
                        }

                        // Records the last word reached, which onBookUnpause uses to resume from
                        // that word and the navigation buttons use to tell that a dialog is still
                        // playing.
                        viewModel.setLastIndexForPause(position)
                    }, totalTime)
                    totalTime += delay
                }
            }
        }
    }
    //endregion

    //region FX section
    private fun fxLogic(content: StoryDialog) {
        // Changes the ambient sound only when the fx differs from the one playing, fading out the
        // old one over 500 ms. Dialogs without fx fade out and reset any that is playing.
        if (content.fx != null) {
            if (content.fx != lastFX) {
                // With sound OFF the new fx is not loaded and lastFX stays the same, so a later
                // dialog with the same fx tries again.
                if (viewModel.musicSoundState != MusicSoundState.OFF) {
                    val animator = fxMediaPlayerFadeOut {
                        prepareFXMediaPlayer(content.fx.toString())
                        fxMediaPlayer.start()
                        lastFX = content.fx
                    }
                    animator.start()
                }
            }
        } else {
            if (fxMediaPlayer.isPlaying) {
                val animator = fxMediaPlayerFadeOut {
                    fxMediaPlayer.resetMediaPlayer()
                    lastFX = null
                }
                animator.start()
            }
        }
    }
    //endregion

    //region events (track clicks on text)
    private fun onWordClicked(wordClickItem: WordClickItem, storyDialog: StoryDialog) {
        Logger.d(TAG, "onWordClicked word: ${wordClickItem.word}")

        // Word taps are ignored during view animations, before the READ_TO_ME tutorial is shown,
        // in AUTOPLAY, and in READ_TO_ME on any dialog but the one playing.
        if (animationOnProgress) {
            return
        }

        if (viewModel.readerType == READ_TO_ME && !viewModel.isTutorialShown) {
            return
        }

        if (viewModel.readerType == AUTOPLAY) {
            return
        }

        if (viewModel.readerType == READ_TO_ME && viewModel.currentStoryDialog != storyDialog) {
            return
        }

        // The running dialog is stopped first, so the word's audio and highlight replace it.
        endHighlightTextJobForAllActiveViews()
        onDialogEnded()

        // The word's sound file is chosen by the tapped word's position in the dialog's word list,
        // which indexes storyDialog.words.
        val wordIndex = getFullTextFromContent(storyDialog.texts).getWordsListFromStringForBook()
            .indexOf(wordClickItem.word)
        prepareMediaPlayer(filePath = prepareFilePathForWord(storyDialog = storyDialog, index = wordIndex))
        // When the word clip ends, onDialogEnded restores the text color and, in READ_TO_ME, shows
        // the repeat icon.
        mediaPlayer.setOnCompletionListener {
            onDialogEnded()
        }
        startMediaPlayer()

        if (viewModel.readerType == READ_MYSELF) {
            prepareWordHighlightHandler(wordClickItem = wordClickItem, storyDialog = storyDialog)
        } else {
            prepareWordHighlightHandler(wordClickItem = wordClickItem)
        }

        viewModel.logCrmEvent(
            ReadingEvents.Word(
                word = wordClickItem.word,
                page = viewModel.currentPage.toString()
            )
        )

    }
    //endregion

    //region buttons click actions
    fun startMediaPlayer() {
        Logger.d(TAG, "startMediaPlayer")
        mediaPlayer.start()
    }

    //is called when reader is paused or pause pop up is opened
    fun onBookPause() {
        mediaPlayer.resetMediaPlayer()
        removeDialogHighlightHandler()

        if (fxMediaPlayer.isPlaying) {
            fxMediaPlayer.pause()
        }
    }

    //resumes the current dialog, or shows the pause pop up if requested
    fun onBookUnpause(isPauseShouldBeShown: Boolean): Unit = with(viewModel) {
        startBookTimingJob()

        // Auto-read is configured before lastIndexForPause is read, on every call.
        configureIsAutoReadEnabledOnStart()
        val indexForId = lastIndexForPause

        if (!isPauseShouldBeShown) {
            if (indexForId != null) {
                currentStoryDialog?.let { storyDialog ->
                    val offset = storyDialog.times.foldIndexed(0f) { index, sum, item ->
                        if (index < indexForId) {
                            return@foldIndexed sum + item.toFloat()
                        }
                        return@foldIndexed sum
                    }

                    prepareMediaPlayer(prepareFilePathForDialog(storyDialog.file), offset)
                    startMediaPlayer()
                    prepareDialogHighlightHandler(storyDialog = storyDialog, startIndex = indexForId)

                    if (storyDialog.fx != null) fxMediaPlayer.start()
                }

            } else {
                currentStoryDialog?.let { storyDialog ->
                    if (storyDialog.fx != null) fxMediaPlayer.start()
                    // Reaching this branch in AUTOPLAY means the last dialog had finished, so
                    // playback moves ahead the same way onDialogEnded would, but without the
                    // one-second wait.
                    if (readerType == AUTOPLAY) {
                        if (getIsNextInternalIndexAvailable()) {
                            increaseInternalPageIndex()

                            startDialog(true)
                        } else if (getIsNextInternalPageAvailable()) {
                            clearViewsOnStart()
                            increaseInternalPage()

                            prepareDialogTextViews()
                            startDialog(true)
                        } else {
                            scrollToNextPage()
                        }
                    }
                }
            }

        } else if (viewModel.storyDialogs.isEmpty()) {

        } else {
            // Posted so the pause dialog opens after the current frame; the view model decides
            // whether it is needed.
            binding.root.post { viewModel.navigateToPauseDialogIfNeeded() }
        }
    }
    //endregion

    /**
     * End of dialog section
     */

    fun onDialogEnded(): Unit = with(viewModel) {
        Logger.d(TAG, "onDialogEnded")

        clearLastIndexForPause()
        removeDialogHighlightHandler()

        currentStoryDialog?.let { content ->
            val textView = binding.contentContainer.children.firstOrNull { child ->
                child.tag == getTextViewTag(currentPage, internalPage, pageInternalIndex)
            } as TextView
            // The repeat icon is placed at the location of the last character of the text; when
            // that cannot be found the method returns before coloring, so no repeat icon, tutorial
            // or autoplay step follows.
            val point = textView.charLocation(
                getFullTextFromContent(content.texts).length
            ) ?: return

            (textView.text as Spannable).apply {
                // A dialog with its own hex color keeps it; otherwise the mode gives black on
                // light and white on dark, the same choice prepareDialogTextViews uses.
                if (content.color != null) {
                    setSpan(
                        ForegroundColorSpan("#${content.color}".toColorInt()),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    when (readerDarkLightMode) {
                        ReaderDarkLightMode.LIGHT -> {
                            setSpan(
                                ForegroundColorSpan(Color.BLACK),
                                0,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        ReaderDarkLightMode.DARK -> {
                            setSpan(
                                ForegroundColorSpan(Color.WHITE),
                                0,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }


            if (readerType == READ_TO_ME) {
                ((binding.contentContainer.children.firstOrNull { child ->
                    child.tag == "RepeatImageView"
                } as? ImageView) ?: createRepeatImageAndStartAnimation(point, textView, content))
            }

            // The tutorial opens once a dialog has ended, before any later step, until it has been
            // shown.
            if (!isTutorialShown && readerType == READ_TO_ME) {
                navigateToBookTutorial()
                return
            }

            if (readerType == READ_MYSELF) {
                return
            } else if (readerType == AUTOPLAY) {
                //delay before the next dialog or page
                if (getIsNextInternalIndexAvailable()) {
                    // A new handler is made for each advance, and next or previous clicks cancel
                    // it before it fires one second later.
                    nextPageHandler = Handler(Looper.getMainLooper())
                    nextPageHandler?.postDelayed({
                        increaseInternalPageIndex()
                        startDialog(true)
                    }, 1000)
                } else if (getIsNextInternalPageAvailable()) {
                    nextPageHandler = Handler(Looper.getMainLooper())
                    nextPageHandler?.postDelayed({
                        clearViewsOnStart()
                        increaseInternalPage()
                        prepareDialogTextViews()
                        startDialog(true)
                    }, 1000)
                } else {
                    scrollToNextPage()
                }
            }
        } ?: return
    }

    /**
     * Adds the repeat icon near the end of the dialog text and fades it in over 500 ms, with
     * interaction locked during the fade.
     */
    private fun createRepeatImageAndStartAnimation(point: Point, textView: TextView, storyDialog: StoryDialog) {
        try {
            val repeatImageView = createRepeatImageView(
                onRepeatButtonClicked = { onRepeatButtonClicked(storyDialog) },
                requireContext(),
            )

            binding.contentContainer.addView(
                repeatImageView,
                prepareRepeatImageViewParams(
                    context = requireContext(),
                    point = point,
                    textView = textView,
                ),
            )

            getSimpleFloatAnimator(
                alphaViewList = listOf(repeatImageView),
                duration = 500,
                values = floatArrayOf(0f, 1f),
                onStart = {
                    //prevent button click
                    setAnimationOnProgress(true)
                },
                onEnd = {
                    //allow button click
                    setAnimationOnProgress(false)
                },
            ).start()
        } catch (e: IllegalStateException) {
            Logger.e(TAG, "IllegalStateException")
        }
    }

    /**
     * Returns the first match of p<digits>_d<digits> anywhere in the name, for example p3_d12 from
     * a file named x_p3_d12.mp3, or null when nothing matches.
     */
    fun extractPartsFromFileName(fileName: String): String? {
        // Define the regex pattern to match the parts p09, d05
        val pattern = "(p\\d+_d\\d+)"
        val regex = Regex(pattern)

        // Find the matching groups
        val matchResult = regex.find(fileName)

        // Return the matched groups or null if no match is found
        return matchResult?.value
    }

    /**
     * Fades the repeat icon out and removes it, then replays the whole dialog from its start with
     * highlighting. The click event gets the page/dialog part of the file name, or an empty
     * string.
     */
    private fun onRepeatButtonClicked(storyDialog: StoryDialog) {
        Logger.d(TAG, "onRepeatButtonClicked")
        viewModel.sendRepeatButtonEvent(extractPartsFromFileName(storyDialog.file).orEmpty())
        removeDialogHighlightHandler()
        endHighlightTextJobForAllActiveViews()

        val repeatImageView = binding.contentContainer.children.firstOrNull { child ->
            child.tag == "RepeatImageView"
        } as ImageView

        getSimpleFloatAnimator(
            alphaViewList = listOf(repeatImageView),
            duration = 500,
            values = floatArrayOf(1f, 0f),
            onStart = {
                //prevent button click
                setAnimationOnProgress(true)
            },
            onEnd = {
                setAnimationOnProgress(false)
                binding.contentContainer.post {
                    binding.contentContainer.removeView(repeatImageView)
                }
            }
        ).start()

        prepareMediaPlayer(filePath = prepareFilePathForDialog(file = storyDialog.file))
        startMediaPlayer()
        prepareDialogHighlightHandler(storyDialog = storyDialog)
    }

    /**
     * READ_MYSELF pages wait for taps; the other types start their first dialog as soon as the
     * page has faded in.
     */
    private fun startPage() = with(viewModel) {
        Logger.d(TAG, "startPage")

        if (readerType != READ_MYSELF) {
            startDialog(false)
        }
    }

    //clear layers and info in widgets
    private fun clearViewContainer() {
        // Animations are cleared and bitmaps unset before removal, so removed layers no longer
        // hold their images.
        binding.contentContainer.children.forEach { view ->
            view.clearAnimation()
            (view as? ImageView)?.setImageBitmap(null)
        }
        binding.contentContainer.removeAllViews()
    }

    /**
     * Used before a word or item tap replaces the current playback.
     */
    private fun endHighlightTextJobForAllActiveViews() {
        Logger.d(TAG, "endHighlightTextJobForAllActiveViews")
        removeDialogHighlightHandler()
    }

    private fun scrollToNextPage(): Unit = with(viewModel) {
        Logger.d(TAG, "scrollToNextPage")
        // On the last page it goes to the book end and skips the page fade-out.
        if (isLastPage) {
            navigateToBookEnd()
            return
        }

        this@ReadingFragment.navigateToNextPage()
    }

    //prepare file path for dialog
    private fun prepareFilePathForDialog(file: String) =
        listOf(
            requireContext().filesDir,
            File.separator,
            "resources",
            File.separator,
            viewModel.storyId,
            "/",
            viewModel.getBookLanguage(),
            "/",
            viewModel.getStoryContent().paths.d,
            "/",
            file,
        ).joinToString(separator = "") { item ->
            item.toString()
        }

    //prepare file path for word
    private fun prepareFilePathForWord(storyDialog: StoryDialog, index: Int) =
        listOf(
            requireContext().filesDir,
            File.separator,
            "resources",
            File.separator,
            viewModel.storyId,
            "/",
            viewModel.getBookLanguage(),
            "/",
            viewModel.getStoryContent().paths.w,
            "/",
            storyDialog.words[index],
        ).joinToString(separator = "") { item ->
            item.toString()
        }

    //prepare file path for item
    private fun prepareFilePathForItem(itemFile: String) =
        listOf(
            requireContext().filesDir,
            File.separator,
            "resources",
            File.separator,
            viewModel.storyId,
            "/",
            viewModel.getBookLanguage(),
            "/",
            "words",
            "/",
            Normalizer.normalize(itemFile, Normalizer.Form.NFC),
        ).joinToString(separator = "") { item ->
            item.toString()
        }

    //release media player and prepare new path for playing
    private fun prepareMediaPlayer(filePath: String, offsetTime: Float = 0.0f) = try {
        mediaPlayer.releaseMediaPlayer()
        mediaPlayer = MediaPlayer()
        mediaPlayer.apply {
            setDataSource(filePath)
            prepare()
            if (offsetTime != 0.0f) seekTo((offsetTime * 1000).toInt())
        }
    } catch (e: Exception) {
        Log.e("@@@", e.message.toString())
    }

    //release fxMP and prepare new path for fx
    private fun prepareFXMediaPlayer(fx: String) = with(fxMediaPlayer) {
        // release is applied to the player captured by with, and a new instance then replaces it;
        // the fade-out has lowered the volume, so the new one is set back to full.
        releaseMediaPlayer()
        fxMediaPlayer = MediaPlayer()
        fxMediaPlayer.apply {
            setDataSource(
                listOf(
                    requireContext().filesDir,
                    File.separator,
                    "resources",
                    File.separator,
                    viewModel.storyId,
                    "/assets/fx/",
                    fx,
                ).joinToString(separator = "") { item ->
                    item.toString()
                }
            )
            setVolume(1f, 1f)
            prepare()
        }
    }
    //end region for players

    fun prepareCollectiblesMediaPlayer() {
        // The bundled asset is read through its descriptor, offset and length; the descriptor is
        // closed after setDataSource has returned and before prepare.
        val fileForCollectiblesSound = requireActivity().assets.openFd("audio/collect_item.mp3")
        collectiblesMediaPlayer = MediaPlayer().apply {
            setDataSource(
                fileForCollectiblesSound.fileDescriptor,
                fileForCollectiblesSound.startOffset,
                fileForCollectiblesSound.length
            )
            setVolume(1f, 1f)
            fileForCollectiblesSound.close()
            isLooping = false
            prepare()
        }
    }

    /**
     * Notifies the view model, then plays the screen-out animation; the view model's onBackPressed
     * runs when it ends.
     */
    override fun onSystemBackButtonClick() {
        viewModel.onSystemBackPressed()
        startBackAnimation()
    }

    fun setScreenMonochromeEnabled() {
        binding.root.setMonochromeModeEnabled(true)
    }

    fun setScreenMonochromeDisabled() {
        binding.root.setMonochromeModeEnabled(false)
    }

    fun onPauseDialogPageSelection() {
        startBackAnimation()
    }

    /**
     * Restarts dialogs in place for READ_TO_ME or page 1 by rebuilding the text views. Other cases
     * go back to page one through the fade-out path.
     */
    fun onPauseDialogRefresh() {
        viewModel.clearLastIndexForPause()
        if (viewModel.readerType == READ_TO_ME || viewModel.currentPage == 1) {
            clearViewsOnStart()

            viewModel.prepareDialogs()
            prepareDialogTextViews()
            if (viewModel.readerType != READ_MYSELF) {
                startDialog(false)
            }
        } else {
            navigateToFirstPage()
        }
    }

    /**
     * Fades a view in or out over 300 ms; a view already at the requested visibility is left
     * alone, and hiding sets the visibility only when the fade ends.
     */
    private fun animateVisibilityChanges(view: View, visibility: Int) {
        if (view.visibility == visibility) return

        if (visibility == View.VISIBLE) {
            getSimpleFloatAnimator(
                alphaViewList = listOf(view),
                duration = 300,
                values = floatArrayOf(
                    0f,
                    1f
                ),
                onStart = {
                    view.alpha = 0f
                    view.visibility = View.VISIBLE
                },
                onEnd = {},
            ).start()
        } else {
            getSimpleFloatAnimator(
                alphaViewList = listOf(view),
                duration = 300,
                values = floatArrayOf(
                    1f,
                    0f
                ),
                onStart = {},
                onEnd = {
                    view.visibility = visibility
                },
            ).start()
        }
    }

    /**
     * Ignored while another animation holds the lock, so repeated back presses start only one
     * screen-out.
     */
    private fun startBackAnimation() {
        if (animationOnProgress) return

        screenOutAnimation(
            onStartEvent = {
                setAnimationOnProgress(true)
                removeNavigationButtonsClickEvent()
            },
            onEndEvent = { viewModel.onBackPressed() }
        ).start()
    }

    /**
     * Ramps the fx volume from 1 to 0 over 500 ms and then runs the callback; prepareFXMediaPlayer
     * sets the volume back to 1 on the new player.
     */
    private fun fxMediaPlayerFadeOut(onAnimationEnd: () -> Unit): ValueAnimator {
        return ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 500
            repeatCount = 0
            addUpdateListener { animation ->
                fxMediaPlayer.setVolume(animation.animatedValue as Float, animation.animatedValue as Float)
            }
            addListener(onEnd = { onAnimationEnd() })
        }
    }

    /**
     * The running animator is kept in the view tag and cancelled before a new one starts, so quick
     * state changes never fight. A GONE view starts from 0 alpha, it becomes visible when the fade
     * starts, and it goes GONE only when the fade ends at 0.
     */
    private fun View.animatePreviousButtonVisibilityChanges(endAlpha: Float) {
        (getTag(R.id.active_animator_tag) as? Animator)?.cancel()

        val startValue = if (visibility == View.GONE) 0f else alpha
        getSimpleFloatAnimator(
            alphaViewList = listOf(this),
            duration = 150,
            values = floatArrayOf(startValue, endAlpha),
            onEnd = {
                if (endAlpha == 0f) {
                    visibility = View.GONE
                }
                setTag(R.id.active_animator_tag, null)
            },
            onStart = { visibility = View.VISIBLE }
        ).also {
            it.start()
            // The tag is set after start and cleared in onEnd, so a finished fade leaves no
            // animator behind.
            setTag(R.id.active_animator_tag, it)
        }
    }

    companion object {
        private const val ARG_STORY_ID = "story_id"
        private const val ARG_BOOK_LANGUAGE_NAME = "book_language_name"

        /**
         * Builds the fragment with the story id and language in its arguments, which initUI passes
         * to the view model.
         */
        fun newInstance(storyId: Int, bookLanguageName: String) =
            ReadingFragment().apply {
                arguments = bundleOf(
                    ARG_STORY_ID to storyId,
                    ARG_BOOK_LANGUAGE_NAME to bookLanguageName
                )
            }
    }

    fun getStoryId() = viewModel.storyId

    /**
     * Triggers a state so observeState renders again.
     */
    fun updateSubscriptionButtonVisibility() = viewModel.triggerState()

    /**
     * Adds one text view per dialog of the current internal page, tagged
     * d<page>_<internalPage>_<index>. In READ_TO_ME and AUTOPLAY they start dimmed to 0.4 until
     * startDialog brings the current one to full alpha.
     */
    fun prepareDialogTextViews() = with(viewModel) {
        val size = calculateScaledDimensions(
            parentWidth = getScreenWidth(requireActivity()),
            parentHeight = getScreenHeight(requireActivity())
        )

        currentInnerListStoryDialog.forEachIndexed { index, dialog ->
            val textView = createTextView(
                backgroundWidth = size.width,
                content = dialog,
                onWordTargetClicked = { onWordClicked(it, dialog) },
                context = requireContext(),
                tag = getTextViewTag(currentPage, internalPage, index),
            ).also { textView ->
                if (readerType != READ_MYSELF) {
                    textView.alpha = 0.4f
                }

                if (dialog.color != null) {
                    textView.setTextColor("#${dialog.color}".toColorInt())
                } else {
                    when (viewModel.readerDarkLightMode) {
                        ReaderDarkLightMode.LIGHT -> {
                            textView.setTextColor(Color.BLACK)
                        }

                        ReaderDarkLightMode.DARK -> {
                            textView.setTextColor(Color.WHITE)
                        }
                    }
                }
            }

            val scale = getCoefficient(size.width, size.height)

            binding.contentContainer.addView(
                textView,
                createTextViewParams(content = dialog, coef = scale)
            )
        }
    }

    /**
     * Children are gathered first and removed after, so removal does not shift indexes while the
     * loop runs. All text views go, item labels included, but layer images stay.
     */
    private fun clearViewsOnStart() {
        val viewsToRemove = mutableListOf<View>()

        for (i in 0 until binding.contentContainer.childCount) {
            val child = binding.contentContainer.getChildAt(i)

            if (child is TextView || (child is ImageView && child.tag == "RepeatImageView")) {
                viewsToRemove.add(child)
            }
        }

        viewsToRemove.forEach { view ->
            binding.contentContainer.removeView(view)
        }
    }

    /**
     * Page 3, internal page 1 and index 2 give "d3_1_2"; every lookup of dialog text views builds
     * its tag here.
     */
    fun getTextViewTag(page: Int, internalPage: Int, internalIndex: Int) = "d${page}_${internalPage}_${internalIndex}"

    /**
     * Inverse of getTextViewTag: "d3_1_2" gives (3, 1, 2), while any other tag, such as an item
     * label's "<text>_<tag>", gives null.
     */
    fun parseTextViewTag(tag: String): Triple<Int, Int, Int>? {
        val regex = Regex("d(\\d+)_(\\d+)_(\\d+)")
        val matchResult = regex.matchEntire(tag) ?: return null

        // Extract the matched groups
        val (page, internalPage, internalIndex) = matchResult.destructured

        return Triple(page.toInt(), internalPage.toInt(), internalIndex.toInt())
    }

    /**
     * Shows the floating word label for a tapped layer and plays its audio. A new collectible also
     * plays the collect sound, is saved and blinks; other items fade their label in and out while
     * every layer image with the same tag flashes white.
     */
    fun onItemClicked(v: View, event: MotionEvent): Unit = with(viewModel) {
        Log.e("@@@", "onItemClicked")
        // Same guards as word taps, minus the check for the playing dialog.
        if (animationOnProgress) {
            return
        }

        if (readerType == READ_TO_ME && !isTutorialShown) {
            return
        }

        if (readerType == AUTOPLAY) {
            return
        }

        endHighlightTextJobForAllActiveViews()
        onDialogEnded()

        (getStoryContent().words.firstOrNull { it.tags.contains(v.tag.toString()) } ?: return).let { itemWordInfo ->
            if (binding.contentContainer.children.firstOrNull { view ->
                    view.tag == "${itemWordInfo.text}_${v.tag}"
                } != null) {
                return
            } else {
                endHighlightTextJobForAllActiveViews()
                mediaPlayer.resetMediaPlayer()
                Log.e("@@@", "itemWordInfo.file ${itemWordInfo.file}")
                // An empty file name means the item has no audio; the label and animations still
                // run.
                if (itemWordInfo.file != "") {
                    prepareMediaPlayer(filePath = prepareFilePathForItem(itemFile = itemWordInfo.file))
                    startMediaPlayer()
                }

                saveClickedItemWord(itemText = itemWordInfo.text)

                logCrmEvent(
                    ReadingEvents.Image(
                        tag = v.tag.toString(),
                        page = currentPage.toString()
                    )
                )

                val params = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The label starts at the touch point inside the layer, offset by the layer's
                    // margins and lifted by _56sdp.
                    leftMargin = ((v.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) + event.x.toInt()
                    topMargin = ((v.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + event.y.toInt() -
                            resources.getDimension(com.t.book.core.theme.R.dimen._56sdp).toInt()
                }

                val textView = TextViewOutline(requireContext()).apply {
                    layoutParams = params
                    text = itemWordInfo.text
                    tag = "${itemWordInfo.text}_${v.tag}"
                    setTypeface(
                        ResourcesCompat.getFont(requireContext(), com.t.book.core.theme.R.font.alegreya_sans_medium),
                        Typeface.BOLD
                    )
                    setTextColor(requireContext().getColor(com.t.book.core.theme.R.color.white))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.t.book.core.theme.R.dimen._25ssp))
                    binding.contentContainer.addView(this)
                }

                val startPositionTo = (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                val startPositionLeftMargin = (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                // Over 2000 ms the label rises by _48sdp and is re-centred on the touch x by half
                // its measured width on every frame.
                val itemClickAnimation = ValueAnimator.ofInt(
                    0,
                    requireActivity().resources.getDimensionPixelSize(com.t.book.core.theme.R.dimen._48sdp)
                ).apply {
                    duration = 2000
                    repeatCount = 0
                    addUpdateListener { valueAnimator ->
                        params.apply {
                            leftMargin = startPositionLeftMargin - textView.width / 2
                            topMargin = startPositionTo - (valueAnimator.animatedValue as Int)
                        }
                        textView.layoutParams = params
                    }
                }

                // Fades in, holds, then fades out within 1000 ms: the repeated 1f values keep full
                // alpha for most of the run.
                val textAnimation = ValueAnimator.ofFloat(0f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 0f).apply {
                    duration = 1000
                    repeatCount = 0
                    addUpdateListener { animation ->
                        textView.alpha = animation.animatedValue as Float
                    }
                }

                // Alternates 0 and 1 six times in 1000 ms, making the label blink for a new
                // collectible.
                val repeatAnimationTextView = ValueAnimator.ofFloat(
                    0f, 1f, 0f, 1f, 0f, 1f, 0f, 1f, 0f, 1f, 0f, 1f, 0f
                ).apply {
                    duration = 1000
                    repeatCount = 0
                    addUpdateListener { animation ->
                        textView.alpha = animation.animatedValue as Float
                    }
                }

                // Drives a white color filter on the layer images: 0.5 gives alpha 127, so the
                // images flash up to about half white and end clear at 0.
                val repeatAnimationOutline = ValueAnimator.ofFloat(
                    0f, 0.2f, 0.5f, 0.3f, 0.1f, 0.3f, 0.5f, 0.3f, 0.1f, 0f
                ).apply {
                    duration = 1000
                    repeatCount = 0
                }

                val viewsToRemove = mutableListOf<View>()

                for (i in 0 until binding.contentContainer.childCount) {
                    val child = binding.contentContainer.getChildAt(i)

                    // Every image sharing the tapped tag flashes, so items built from several
                    // layers light up together.
                    if (child.tag == v.tag && child is ImageView) {
                        viewsToRemove.add(child)
                    }
                }

                repeatAnimationOutline.addUpdateListener { animation ->
                    viewsToRemove.forEach { view ->
                        (view as ImageView).setColorFilter(
                            Color.argb(((255 * (animation.animatedValue as Float)).toInt()), 255, 255, 255)
                        )
                    }
                }

                val animation = AnimatorSet()

                // The collectible branch runs only when the item has an image and
                // isCollectiblesAlreadySaved returns false.
                if (itemWordInfo.image != null && viewModel.isCollectiblesAlreadySaved(v.tag.toString()) == false) {
                    // A clip still playing is stopped and prepared again, so start plays it from
                    // the beginning.
                    if (collectiblesMediaPlayer.isPlaying) {
                        collectiblesMediaPlayer.stop()
                        collectiblesMediaPlayer.prepare()
                    }
                    collectiblesMediaPlayer.start()
                    viewModel.saveSelectedCollectibles(v.tag.toString())

                    // The outline and rise animations play in both branches; only the label alpha
                    // animation differs.
                    animation.play(repeatAnimationOutline)
                    animation.play(repeatAnimationTextView)
                    animation.play(itemClickAnimation)
                } else {
                    animation.play(repeatAnimationOutline)
                    animation.play(textAnimation)
                    animation.play(itemClickAnimation)
                }

                animation.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        itemsAnimatorList.add(animator)
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        //do nothing
                    }

                    override fun onAnimationCancel(animator: Animator) {
                        //do nothing
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                        //do nothing
                    }
                })
                animation.start()

                // Added after start; when the set ends the label is removed, which lets the next
                // tap on the same item through the duplicate check.
                animation.doOnEnd {
                    binding.contentContainer.removeView(textView)
                }
            }
        }
    }

    /**
     * The view model switches the mode first, so the recolor below reads the new mode.
     */
    fun onReaderDarkLightModeChanged() {
        viewModel.onReaderDarkLightModeChanged()
        updateTextViewColors()
    }

    /**
     * Color for the active word: a theme color in dark mode, plain red in light mode.
     */
    private fun getHighlightColor() = when (viewModel.readerDarkLightMode) {
        ReaderDarkLightMode.DARK -> ContextCompat.getColor(
            requireContext(),
            com.t.book.core.theme.R.color.reader_dark_mode_highlight
        )
        ReaderDarkLightMode.LIGHT -> Color.RED
    }

    /**
     * Recolors dialog text views without their own color to black or white for the current mode;
     * any text view whose tag fails parseTextViewTag is skipped.
     */
    fun updateTextViewColors() {
        val textViews = mutableListOf<TextView>().let { list ->
            for (i in 0 until binding.contentContainer.childCount) {
                val child = binding.contentContainer.getChildAt(i)
                if (child is TextView) list.add(child)
            }
            list
        }

        textViews.forEach { textView ->
            val (_, page, dialog) = parseTextViewTag(textView.tag as String) ?: return@forEach
            // The tag's internal page and index select the dialog; the page part is dropped, and a
            // missing dialog skips the view.
            val storyDialog = viewModel.getCurrentStoryDialog(page, dialog) ?: return@forEach
            if (storyDialog.color != null) return@forEach

            (textView.text as Spannable).apply {
                when (viewModel.readerDarkLightMode) {
                    ReaderDarkLightMode.LIGHT -> {
                        setSpan(
                            ForegroundColorSpan(Color.BLACK),
                            0,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    ReaderDarkLightMode.DARK -> {
                        setSpan(
                            ForegroundColorSpan(Color.WHITE),
                            0,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
    }
}
