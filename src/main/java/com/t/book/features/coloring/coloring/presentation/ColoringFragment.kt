/*
 * Runs one coloring page screen: it builds a ColoringView from the view model's page data and
 * fills two rows of PaletteItemView swatches. A single touch listener on the palette turns taps
 * into color selection and drags into copying, mixing or clearing swatches, with a sound for each.
 * Setup is split in two: the view model is fed the arguments at once, while views that need the
 * laid-out root size are built in a posted block. The selection lives in
 * viewModel.selectedColor/selectedId and is mirrored in the swatch highlight and in the coloring
 * view's color. State is observed only after the entrance animation ends, and drives button
 * visibility, view mode, palette expansion and undo/redo tint.
 */
package com.t.book.features.coloring.coloring.presentation

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.base.commands.animateVisibilityChanges
import com.t.book.core.presentation.base.fragment.BaseFragment
import com.t.book.core.presentation.utils.getBitmapFromAttribute
import com.t.book.core.presentation.utils.releaseMediaPlayer
import com.t.book.features.coloring.R
import com.t.book.features.coloring.coloring.domain.ColoringEvents
import com.t.book.features.coloring.coloring.presentation.view.ColoringListener
import com.t.book.features.coloring.coloring.presentation.view.ColoringView
import com.t.book.features.coloring.coloring.presentation.view.PaletteItemView
import com.t.book.features.coloring.databinding.FragmentColoringBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

/**
 * Hilt generates Hilt_ColoringFragment, which this class extends so the view model can be
 * injected.
 */
@AndroidEntryPoint
class ColoringFragment : Hilt_ColoringFragment(R.layout.fragment_coloring) {
    private val viewModel by viewModels<ColoringViewModel>()
    private val binding by ViewBindingDelegate(this, FragmentColoringBinding::class.java)

    /**
     * Null until prepareColoringView runs inside the posted setup block, so every use before or
     * after that goes through a safe call or a non-null assertion.
     */
    var coloringView: ColoringView? = null

    /**
     * Becomes true once a gesture moves at least 5 px on either axis. ACTION_UP reads it to choose
     * between drag-and-drop (copy or mix) and tap (select). It is cleared at ACTION_DOWN and again
     * at the end of ACTION_UP.
     */
    var isMoved = false

    /**
     * The four effect players are created in prepareMediaPlayers and released in onDestroyView, so
     * they exist only while the view does.
     */
    private var mColorDownMediaPlayer: MediaPlayer? = null
    private var mColorUpMediaPlayer: MediaPlayer? = null
    private var mDropOutMediaPlayer: MediaPlayer? = null
    private var mMixColorsMediaPlayer: MediaPlayer? = null

    /**
     * The swatch under the finger at ACTION_DOWN. It stays null if the touch missed every swatch
     * or arrived during an animation or navigation, which makes MOVE and UP do nothing for that
     * gesture.
     */
    var touchedView: PaletteItemView? = null

    /**
     * Default slots for the additional palette, used when nothing is saved. Blank entries become
     * empty editable swatches; the black and white entries become fixed, non-editable swatches.
     * Its size also sets how many saved colors are read back.
     */
    val additionalPalette = listOf(
        "", "", "", "", "", "", "000000", "ffffff"
    )

    /**
     * Where ACTION_DOWN happened, in palette coordinates; ACTION_MOVE measures the drag threshold
     * from it.
     */
    var startPoint = PointF(0f, 0f)

    override fun getBaseScreenAnimatedViews(): List<View> = listOf(binding.concontainer)

    override fun initUI() {
        super.initUI()

        // Bundle.getInt returns 0 for a missing key, so only a missing arguments bundle gives null
        // here.
        viewModel.setPreparedData(
            arguments?.getInt(ARG_STORY_ID),
            arguments?.getInt(ARG_PAGE),
            arguments?.getString(ARG_BOOK_LANGUAGE_NAME)
        )
        viewModel.setBackgroundSaturation(0f)
        viewModel.startBackgroundMusic()

        // Posted so it runs after layout, when binding.root has real width and height for initSize
        // and the palette sizes. The coloring view must be built before
        // prepareVisibilityButtonPosition, which reads its padding side. prepareBasePalette also
        // sets the initial selection in the view model.
        binding.root.post {
            prepareMediaPlayers()
            prepareColoringView()
            prepareBasePalette()
            prepareAdditionalPalette()
            prepareVisibilityButtonPosition()

            // The floating image shown under the finger while a swatch is dragged; ACTION_DOWN
            // tints it with the swatch color.
            binding.movableImageView.setImageBitmap(
                requireContext().getBitmapFromAttribute(
                    "palette.png",
                    resources.getDimensionPixelSize(com.t.book.core.theme.R.dimen._36sdp)
                )
            )
        }

        viewModel.observeCommands(viewLifecycleOwner, this)

        // State is observed only when the entrance animation ends, so state-driven visibility
        // animations do not overlap it. animationOnProgress also makes the palette ignore touches
        // until then.
        screenInAnimation(
            onStartEvent = { animationOnProgress = true },
            onEndEvent = {
                animationOnProgress = false
                viewModel.closeLoadingScreen()
                observeState()
            }).start()
    }

    /**
     * When the coloring view's larger padding is on top and bottom, the eye button goes in the top
     * row left of pause; otherwise it goes in the right column below pause.
     */
    fun prepareVisibilityButtonPosition() {
        if (coloringView?.getBiggerPaddingSide() == ColoringView.PaddingSide.TOP_BOTTOM) {
            prepareTopVisibilityButtonConstraint()
        } else {
            prepareRightVisibilityButtonConstraint()
        }
    }

    /**
     * Acts only when the last touched swatch is the selected one. It then clears both selection
     * fields and the coloring view's color. Any other selected swatch is left alone.
     */
    fun clearSelectionFromPalette() {
        touchedView?.let {
            if (it.getIsSelected()) {
                touchedView?.disableSelection()
                viewModel.selectedColor = null
                viewModel.selectedId = null
                coloringView?.setMColor(null)
            }
        }
    }

    fun updateStorySavedData() = viewModel.updateStorySavedData()

    /**
     * Rebuilds the fixed palette row. It uses the palette whose id matches the base palette id and
     * falls back to the first palette; first() throws on an empty palette list.
     */
    fun prepareBasePalette() {
        binding.basePalette.removeAllViews()

        val zeroColorWidth = resources.getDimensionPixelSize(com.t.book.core.theme.R.dimen._48sdp)
        val zeroColorHeight = resources.getDimensionPixelSize(com.t.book.core.theme.R.dimen._50sdp)

        var firstNotTransparent = false

        val basePalette = viewModel.getColoringInfo().palettes.firstOrNull {
            it.id == viewModel.getBasePaletteId()
        } ?: viewModel.getColoringInfo().palettes.first()

        // Every base swatch is non-editable (third argument false). The first non-empty color is
        // preselected and stored as the selection. Example: colors ["", "ff0000", "00ff00"] give a
        // transparent slot, then a selected red slot with selectedColor 0xFFFF0000, then an
        // unselected green slot.
        basePalette.colors.forEachIndexed { _, color ->

            // An empty entry is a transparent slot
            val paletteView =
                PaletteItemView(requireContext(), if (color == "") 0 else Color.parseColor("#$color"), false)
            // A generated id lets ACTION_UP compare swatches with viewModel.selectedId and look
            // the selected one up again with findViewById.
            paletteView.id = View.generateViewId()

            if (!firstNotTransparent && color != "") {
                paletteView.prepareSelection()
                firstNotTransparent = true
                viewModel.selectedColor = Color.parseColor("#$color")
                viewModel.selectedId = paletteView.id
            }

            val params = LinearLayout.LayoutParams(zeroColorWidth, zeroColorHeight)

            binding.basePalette.addView(paletteView, params)
        }
    }

    /**
     * Rebuilds the editable palette row. Each swatch is _48sdp wide, and its height is the sum of
     * the _36sdp, _1sdp and _6sdp dimensions.
     */
    fun prepareAdditionalPalette() {
        binding.additionalPalette.removeAllViews()

        val width = resources.getDimensionPixelSize(com.t.book.core.theme.R.dimen._48sdp)
        val height = resources.getDimensionPixelSize(com.t.book.core.theme.R.dimen._36sdp) +
                resources.getDimensionPixelSize(com.t.book.core.theme.R.dimen._1sdp) +
                resources.getDimensionPixelSize(com.t.book.core.theme.R.dimen._6sdp)

        val savedColors = viewModel.getAdditionalPaletteColors()

        // With nothing saved, the defaults are used. A blank entry gives a null color, and every
        // swatch is editable unless its color is exactly black or white.
        if (savedColors.isNullOrEmpty()) {
            additionalPalette.forEach { color ->
                val paletteView = PaletteItemView(
                    requireContext(),
                    color.takeIf { color.isNotBlank() }?.let { Color.parseColor("#$color") },
                    color.isBlank() || (Color.parseColor("#$color") != Color.BLACK && Color.parseColor("#$color") != Color.WHITE)
                )
                paletteView.id = View.generateViewId()

                val params = LinearLayout.LayoutParams(width, height)

                binding.additionalPalette.addView(paletteView, params)
            }
        } else {
            // Walks the indices of the default list rather than the saved list, so the row always
            // has as many slots as the defaults. A null saved color gives an empty editable slot,
            // and black or white stays non-editable.
            additionalPalette.forEachIndexed { index, _ ->
                val color = savedColors[index]
                val paletteView = PaletteItemView(
                    requireContext(),
                    color,
                    color == null || (color != Color.BLACK && color != Color.WHITE)
                )
                paletteView.id = View.generateViewId()

                val params = LinearLayout.LayoutParams(width, height)

                binding.additionalPalette.addView(paletteView, params)
            }
        }
    }

    /**
     * The ConstraintSet starts as a copy of the container's current constraints. Only the eye
     * button's two connections are replaced, and everything else is reapplied unchanged.
     */
    fun prepareTopVisibilityButtonConstraint() {
        val constraintSet = ConstraintSet()
        val margin = requireContext().resources.getDimensionPixelSize(com.t.book.core.theme.R.dimen._16sdp)

        constraintSet.run {
            clone(binding.concontainer)

            connect(R.id.changeVisibilityButton, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, margin)
            connect(R.id.changeVisibilityButton, ConstraintSet.RIGHT, R.id.pauseButton, ConstraintSet.LEFT, margin)

            applyTo(binding.concontainer)
        }
    }

    fun prepareRightVisibilityButtonConstraint() {
        val constraintSet = ConstraintSet()
        val margin = requireContext().resources.getDimensionPixelSize(com.t.book.core.theme.R.dimen._16sdp)

        constraintSet.run {
            clone(binding.concontainer)

            connect(R.id.changeVisibilityButton, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, margin)
            connect(R.id.changeVisibilityButton, ConstraintSet.TOP, R.id.pauseButton, ConstraintSet.BOTTOM, margin)

            applyTo(binding.concontainer)
        }
    }

    override fun prepareClickEvents() {
        binding.apply {
            // Undo and redo notify both the view model and the coloring view. The coloring view
            // then reports the new history position through its listener.
            undoButton.setCustomOnClickListener {
                viewModel.startClickSound()
                viewModel.onUndoButtonClicked()
                coloringView?.onUndoButtonClicked()
            }
            redoButton.setCustomOnClickListener {
                viewModel.startClickSound()
                viewModel.onRedoButtonClicked()
                coloringView?.onRedoButtonClicked()
            }

            // Plays the click sound, then either toggles view mode or resets the zoom; see
            // onChangeVisibilityClicked.
            changeVisibilityButton.setCustomOnClickListener {
                viewModel.startClickSound()
                onChangeVisibilityClicked()
                viewModel.sendColorerEyeButtonEvent()
            }

            expandButton.setCustomOnClickListener {
                viewModel.startClickSound()
                viewModel.onExpandPaletteButtonClicked()
            }

            // Opens the palette picker with the base palette's id, or with the first palette's id
            // when no palette matches.
            palletsButton.setCustomOnClickListener {
                viewModel.startClickSound()
                val basePalette = viewModel.getPalettes().firstOrNull { it.id == viewModel.getBasePaletteId() }
                    ?: viewModel.getPalettes().first()
                viewModel.navigateToPalettePickerScreen(
                    basePalette.id
                )
            }

            pauseButton.setCustomOnClickListener {
                viewModel.startClickSound()

                viewModel.onPauseButtonClicked()
            }

            // Runs a two-level hit test: first the palette row (a LinearLayout child of
            // paletteView), then the swatch inside it. The row's x/y is subtracted to move into
            // that row's coordinates. Every event returns true, so this listener keeps receiving
            // the whole gesture.
            paletteView.setOnTouchListener { _, event ->

                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        isMoved = false
                        touchedView = null
                        // The gesture is consumed but touchedView stays null, so the rest of it
                        // changes nothing.
                        if (animationOnProgress || navigationOnProgress) return@setOnTouchListener true

                        startPoint = PointF(event.x, event.y)

                        val basePaletteView = getViewByCoordinates(
                            binding.paletteView,
                            event.x,
                            event.y
                        ) as LinearLayout? ?: return@setOnTouchListener true

                        // Example: row at x = 100 and touch at x = 130 means the swatch is
                        // searched at x = 30 inside the row.
                        val view = getViewByCoordinates(
                            basePaletteView,
                            event.x - basePaletteView.x,
                            event.y - basePaletteView.y
                        ) as PaletteItemView? ?: return@setOnTouchListener true

                        touchedView = view

                        touchedView?.paletteColor?.let {
                            binding.movableImageView.setColorFilter(it)
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {

                        // Null or transparent swatches cannot be dragged, so empty slots never
                        // start a drag.
                        if (touchedView?.paletteColor == null) return@setOnTouchListener true
                        if (touchedView?.paletteColor == Color.TRANSPARENT) return@setOnTouchListener true
                        if (touchedView == null) return@setOnTouchListener true

                        // The move is ignored while both offsets stay under 5 px. From a start at
                        // (10, 10), a move to (13, 14) is ignored, while (16, 10) starts the drag.
                        if (abs(startPoint.x - event.x) < 5 &&
                            abs(startPoint.y - event.y) < 5
                        ) {
                            return@setOnTouchListener true
                        }

                        if (binding.movableImageView.visibility == View.GONE) binding.movableImageView.visibility =
                            View.VISIBLE

                        isMoved = true

                        // Centers the drag image on the finger in container coordinates: the
                        // paletteView offset plus the additionalPalette offset plus the touch
                        // point, minus half the image size. Example: offsets 0 and 40, touch x 30
                        // and image width 20 give a left margin of 60.
                        val params =
                            binding.movableImageView.layoutParams as ConstraintLayout.LayoutParams
                        params.setMargins(
                            binding.paletteView.x.toInt() + binding.additionalPalette.x.toInt() + event.x.toInt() - binding.movableImageView.width / 2,
                            binding.paletteView.y.toInt() + binding.additionalPalette.y.toInt() - binding.movableImageView.height / 2 + event.y.toInt(),
                            0,
                            0
                        )

                        binding.movableImageView.layoutParams = params
                    }

                    // The drag image is hidden on every release, whatever the outcome.
                    MotionEvent.ACTION_UP -> {
                        binding.movableImageView.visibility = View.GONE

                        // A release outside paletteView's bounds counts as dropping the swatch out
                        // of the palette.
                        if (((event.x < 0 || event.y < 0) || (event.x > binding.paletteView.width || event.y > binding.paletteView.height))) {

                            // Dropped outside the palette: deselect and clear the dragged color
                            if (touchedView?.getIsSelected() == true) {
                                touchedView?.disableSelection()
                                viewModel.selectedColor = null
                                viewModel.selectedId = null
                                coloringView?.setMColor(null)
                            }
                            // Only editable swatches are emptied and reported, and only they play
                            // the drop sound. Base, black and white swatches keep their color and
                            // lose only their selection.
                            if (touchedView?.getIsEditable() == true) {
                                viewModel.addAnalyticsEvent(
                                    ColoringEvents.PaletteRemove(
                                        getColorHex(
                                            touchedView?.paletteColor
                                        )
                                    )
                                )
                                touchedView?.setColor(null)
                            }
                            if (touchedView?.isEditable == true) startDropOutSound()
                        } else {

                            if (isMoved) {
                                // A drag released inside the palette looks up the swatch under the
                                // finger as the drop target; a release over a gap ends the gesture
                                // here.
                                val basePaletteView = getViewByCoordinates(
                                    binding.paletteView,
                                    event.x,
                                    event.y
                                ) as LinearLayout? ?: return@setOnTouchListener true

                                val touchedAction = getViewByCoordinates(
                                    basePaletteView,
                                    event.x - basePaletteView.x,
                                    event.y - basePaletteView.y
                                ) as PaletteItemView? ?: return@setOnTouchListener true

                                // Dropping onto a different editable swatch copies into it when it
                                // is empty (color-down sound, PaletteCopy) and mixes otherwise
                                // (mix sound, PaletteMix with target then source). In both cases
                                // mixColor receives the source color.
                                if (touchedAction.id != touchedView!!.id && touchedAction.getIsEditable()) {
                                    if (touchedAction.paletteColor == Color.TRANSPARENT || touchedAction.paletteColor == null) {
                                        startColorDownSound()
                                        viewModel.addAnalyticsEvent(
                                            ColoringEvents.PaletteCopy(
                                                getColorHex(
                                                    touchedView?.paletteColor
                                                )
                                            )
                                        )
                                    } else {
                                        startMixColorsSound()
                                        viewModel.addAnalyticsEvent(
                                            ColoringEvents.PaletteMix(
                                                getColorHex(
                                                    touchedAction.paletteColor
                                                ), getColorHex(
                                                    touchedView?.paletteColor
                                                )
                                            )
                                        )
                                    }
                                    touchedAction.mixColor(touchedView!!.paletteColor!!)

                                    viewModel.sendMixColorsEvent()
                                }

                                // When the target is the selected swatch, the stored selected
                                // color follows its new color.
                                if (viewModel.selectedId == touchedAction.id) {
                                    viewModel.selectedColor = touchedAction.paletteColor
                                }
                            } else {

                                // A tap without a drag selects a colored swatch. The previously
                                // selected swatch, found by id from the root, loses its highlight
                                // first; then the tapped swatch handles onClick and becomes the
                                // selection.
                                if (touchedView != null && touchedView?.paletteColor != null && touchedView?.paletteColor != Color.TRANSPARENT) {

                                    if (viewModel.selectedId != touchedView?.id && viewModel.selectedId != null)
                                        binding.root.findViewById<PaletteItemView>(viewModel.selectedId!!)
                                            .disableSelection()

                                    touchedView?.onClick()

                                    viewModel.addAnalyticsEvent(
                                        ColoringEvents.PaletteSelect(
                                            getColorHex(touchedView?.paletteColor)
                                        )
                                    )

                                    viewModel.selectedColor = touchedView?.paletteColor
                                    viewModel.selectedId = touchedView?.id

                                    startColorUpSound()
                                }
                            }
                        }

                        isMoved = false
                    }
                }
                // Every event is consumed, including ones the when above ignores.
                return@setOnTouchListener true
            }
        }
    }

    /**
     * Builds the coloring view from the page's line, mask and page fields plus the coloring paths.
     * It sizes it to the laid-out root and wires history changes to the view model and to
     * saveHistoryInfo before adding it to the container.
     */
    fun prepareColoringView() {
        coloringView = viewModel.getColoringPage().run {
            ColoringView(
                requireContext(), line,
                mask, viewModel.getStoryId(), viewModel.getBookLanguage(),
                page,
                viewModel.getColoringInfo().paths
            )
        }.apply {
            // From API 28 this is the display cutout's safe left inset; it is 0 on older versions
            // or when no inset is reported. The undo/redo container is shifted by it.
            val leftCutoutSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                requireActivity().window?.decorView?.rootWindowInsets?.displayCutout?.safeInsetLeft
                    ?: 0
            } else 0

            val lp = (binding.redoUndoContainer.layoutParams as ConstraintLayout.LayoutParams)
            lp.marginStart = leftCutoutSize

            binding.redoUndoContainer.layoutParams = lp

            initSize(binding.root.width, binding.root.height)

            setColoringListener(object : ColoringListener {
                override fun onHistoryChanged(historyIndex: Int, historySize: Int) {
                    viewModel.setRedoUndoHistoryInfo(historyIndex, historySize)
                    saveHistoryInfo()
                }
            })
        }

        binding.coloringContainer.addView(coloringView)
    }

    /**
     * Drops the alpha byte and formats six uppercase hex digits; 0xFF00FF00 gives "#00FF00". Null
     * gives the text "null", which is what the analytics events receive.
     */
    fun getColorHex(colorValue: Int?): String {
        return if (colorValue == null) "null"
        else String.format("#%06X", 0xFFFFFF and colorValue)
    }

    /**
     * Children are checked from last to first, so where bounds overlap the one drawn on top wins.
     * getHitRect returns bounds in the parent's coordinates, so x and y must already be in
     * viewgroup's frame; both are truncated to Int.
     */
    fun getViewByCoordinates(viewgroup: ViewGroup, x: Float, y: Float): View? {
        val children = (viewgroup.childCount - 1 downTo 0).map {
            viewgroup.getChildAt(
                it
            )
        }
        for (view in children) {
            val rect = Rect()
            view.getHitRect(rect)
            if (rect.contains(x.toInt(), y.toInt())) return view
        }
        return null
    }


    /**
     * isButtonsDelayed hides all six controls. Otherwise all six are shown, and view mode then
     * hides four again, leaving pause and the eye button. In view mode the eye button is tinted
     * orange and the coloring view is touch-locked.
     */
    private fun observeState() {
        viewModel.state().observe(viewLifecycleOwner) { state ->
            with(binding) {
                if (state.isButtonsDelayed) {
                    paletteView.animateVisibilityChanges(ViewGroup.GONE)
                    expandButton.animateVisibilityChanges(ViewGroup.GONE)
                    redoUndoContainer.animateVisibilityChanges(ViewGroup.GONE)
                    palletsButton.animateVisibilityChanges(ViewGroup.GONE)
                    pauseButton.animateVisibilityChanges(ViewGroup.GONE)
                    changeVisibilityButton.animateVisibilityChanges(ViewGroup.GONE)
                } else {
                    paletteView.animateVisibilityChanges(ViewGroup.VISIBLE)
                    expandButton.animateVisibilityChanges(ViewGroup.VISIBLE)
                    redoUndoContainer.animateVisibilityChanges(ViewGroup.VISIBLE)
                    palletsButton.animateVisibilityChanges(ViewGroup.VISIBLE)
                    pauseButton.animateVisibilityChanges(ViewGroup.VISIBLE)
                    changeVisibilityButton.animateVisibilityChanges(ViewGroup.VISIBLE)

                    if (state.isViewModeEnabled) {
                        onViewModeEnable()
                        binding.changeVisibilityButton.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                com.t.book.core.theme.R.color.orange
                            )
                        )
                        coloringView?.setIsTouchLocked(true)
                    } else {
                        onViewModeDisable()
                        binding.changeVisibilityButton.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                com.t.book.core.theme.R.color.coloring_background
                            )
                        )
                        coloringView?.setIsTouchLocked(false)
                    }
                }

                // Only a non-null color is pushed; a null selection in state does not clear the
                // coloring view's color here.
                state.selectedColor?.let { coloringView?.setMColor(it) }

                // The extra palette is collapsed by forcing its height to 0 and expanded by
                // wrap_content.
                if (state.isPaletteExpanded) {
                    expandButton.setImageResource(R.drawable.ic_collapse)
                    additionalPalette.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                } else {
                    expandButton.setImageResource(com.t.book.core.theme.R.drawable.ic_expand)
                    additionalPalette.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = 0
                    }
                }

                // Both buttons are reset to white and then greyed per case. Size 0 greys both,
                // index 0 greys redo, and index equal to size greys undo; size 3 with index 3
                // leaves undo grey and redo white.
                redoButton.setColorFilter(Color.WHITE)
                undoButton.setColorFilter(Color.WHITE)

                if (state.redoUndoHistorySize == 0) {
                    undoButton.setColorFilter(Color.GRAY)
                    redoButton.setColorFilter(Color.GRAY)
                } else if (state.redoUndoHistoryIndex == 0) {
                    redoButton.setColorFilter(Color.GRAY)
                } else if (state.redoUndoHistoryIndex == state.redoUndoHistorySize) {
                    undoButton.setColorFilter(Color.GRAY)
                }
            }
        }
    }

    /**
     * Hides four of the six controls; pause and the eye button stay visible.
     */
    fun onViewModeEnable() {
        binding.paletteView.animateVisibilityChanges(ViewGroup.GONE)
        binding.expandButton.animateVisibilityChanges(ViewGroup.GONE)
        binding.redoUndoContainer.animateVisibilityChanges(ViewGroup.GONE)
        binding.palletsButton.animateVisibilityChanges(ViewGroup.GONE)
    }

    fun onViewModeDisable() {
        binding.paletteView.animateVisibilityChanges(ViewGroup.VISIBLE)
        binding.expandButton.animateVisibilityChanges(ViewGroup.VISIBLE)
        binding.redoUndoContainer.animateVisibilityChanges(ViewGroup.VISIBLE)
        binding.palletsButton.animateVisibilityChanges(ViewGroup.VISIBLE)
    }

    /**
     * If the coloring view is moved away from its initial position, the first press only resets
     * it; view mode toggles only from the initial position. Nothing happens before the coloring
     * view exists.
     */
    private fun onChangeVisibilityClicked() {
        coloringView?.let {
            if (it.isInInitialPosition()) {
                viewModel.changeViewMode()
            } else {
                it.onResetButtonClicked()
            }
        }
    }

    /**
     * Writes the full bitmap with text, the bare bitmap and the two history strings under the
     * app's files directory for this story and page. The strings go to saveHistoryFiles in the
     * order second, then first. The last argument is the root width minus twice _56sdp.
     */
    fun getDataForSave() {
        coloringView?.let {

            val historyData = it.getHistoryData()

            Log.e("@@@", historyData.first)
            Log.e("@@@", historyData.second)

            val internalStorage = requireContext().filesDir.toString()
            val storyName = viewModel.getStoryId()

            viewModel.saveHistoryFiles(
                internalStorage, storyName,
                it.getFullBitmapWithText(),
                it.getFullBitmap(),
                viewModel.getPage(),
                historyData.second,
                historyData.first,
                binding.root.width - binding.root.context.resources.getDimensionPixelSize(com.t.book.core.theme.R.dimen._56sdp) * 2
            )
        }

    }

    /**
     * Called on every history change; it only starts the view model's delay.
     */
    fun saveHistoryInfo() {
        viewModel.startDelay()
    }

    /**
     * Navigation starts when the exit animation ends and carries the two progress counts read from
     * the coloring view.
     */
    override fun onSystemBackButtonClick() {
        viewModel.onSystemBackPressed()

        screenOutAnimation(
            onStartEvent = { animationOnProgress = true },
            onEndEvent = {
                viewModel.navigateToPageSelection(
                    coloringView!!.sizeOfElementsWithMultipleHistoryItems,
                    coloringView!!.countOfUniqueBoundingRects
                )
                animationOnProgress = false
            }).start()

    }

    /**
     * Passes the same two progress counts used when leaving the page.
     */
    fun saveScoreProgress() {
        viewModel.saveScoreProgress(
            coloringView!!.sizeOfElementsWithMultipleHistoryItems,
            coloringView!!.countOfUniqueBoundingRects
        )
    }

    /**
     * Stops the timing job and saves every additional swatch's color in row order. The cast holds
     * because prepareAdditionalPalette adds only PaletteItemView children.
     */
    override fun onPause() {
        super.onPause()
        viewModel.cancelColoringTimingJob()
        viewModel.savePaletteColors(binding.additionalPalette.children.map { (it as PaletteItemView).paletteItemColor }
            .toList())
    }

    /**
     * Restarts the timing job that onPause cancelled.
     */
    override fun onResume() {
        super.onResume()
        viewModel.startColoringTimingJob()
    }

    /**
     * Releases all four players and nulls the fields before the base class tears down the view;
     * the start*Sound calls are null-safe afterwards.
     */
    override fun onDestroyView() {
        mColorDownMediaPlayer?.releaseMediaPlayer()
        mColorDownMediaPlayer = null
        mColorUpMediaPlayer?.releaseMediaPlayer()
        mColorUpMediaPlayer = null
        mDropOutMediaPlayer?.releaseMediaPlayer()
        mDropOutMediaPlayer = null
        mMixColorsMediaPlayer?.releaseMediaPlayer()
        mMixColorsMediaPlayer = null
        super.onDestroyView()
    }


    fun setScreenMonochromeEnabled() {
        binding.root.setMonochromeModeEnabled(true)
    }

    fun setScreenMonochromeDisabled() = binding.root.setMonochromeModeEnabled(false)

    /**
     * Waits 300 ms on the main thread, then plays the exit animation and navigates to page
     * selection with the progress counts.
     */
    fun onPauseDialogPageSelection() {
        Handler(Looper.getMainLooper()).postDelayed({
            screenOutAnimation(
                onStartEvent = { animationOnProgress = true },
                onEndEvent = {
                    viewModel.navigateToPageSelection(
                        coloringView!!.sizeOfElementsWithMultipleHistoryItems,
                        coloringView!!.countOfUniqueBoundingRects
                    )
                    animationOnProgress = false
                }).start()
        }, 300L)
    }

    /**
     * Resets the coloring view first, then the view model's state.
     */
    fun onPauseDialogRefresh() {
        coloringView?.onReset()
        viewModel.onReset()
    }

    fun getStoryId(): Int = viewModel.getStoryId()


    /**
     * All four players follow the same pattern: open the asset descriptor, pass its file
     * descriptor, offset and length, set volume 0.2 on both channels, close the descriptor, turn
     * off looping and prepare synchronously. This must run before any start*Sound call actually
     * plays.
     */
    private fun prepareMediaPlayers() {

        val assetFileColorDown = requireContext().assets.openFd("audio/color_down.mp3")
        mColorDownMediaPlayer = MediaPlayer()
        mColorDownMediaPlayer?.setDataSource(
            assetFileColorDown.fileDescriptor,
            assetFileColorDown.startOffset,
            assetFileColorDown.length
        )
        mColorDownMediaPlayer?.setVolume(0.2f,0.2f)

        assetFileColorDown.close()

        mColorDownMediaPlayer?.isLooping = false
        mColorDownMediaPlayer?.prepare()


        val assetFileColorUp = requireContext().assets.openFd("audio/color_up.mp3")
        mColorUpMediaPlayer = MediaPlayer()
        mColorUpMediaPlayer?.setDataSource(
            assetFileColorUp.fileDescriptor,
            assetFileColorUp.startOffset,
            assetFileColorUp.length
        )
        mColorUpMediaPlayer?.setVolume(0.2f,0.2f)

        assetFileColorUp.close()

        mColorUpMediaPlayer?.isLooping = false
        mColorUpMediaPlayer?.prepare()


        val assetFileDropout = requireContext().assets.openFd("audio/dropout.aac")
        mDropOutMediaPlayer = MediaPlayer()
        mDropOutMediaPlayer?.setDataSource(
            assetFileDropout.fileDescriptor,
            assetFileDropout.startOffset,
            assetFileDropout.length
        )
        mDropOutMediaPlayer?.setVolume(0.2f,0.2f)

        assetFileDropout.close()

        mDropOutMediaPlayer?.isLooping = false
        mDropOutMediaPlayer?.prepare()


        val assetFileMixColors = requireContext().assets.openFd("audio/mix_colors.mp3")
        mMixColorsMediaPlayer = MediaPlayer()
        mMixColorsMediaPlayer?.setDataSource(
            assetFileMixColors.fileDescriptor,
            assetFileMixColors.startOffset,
            assetFileMixColors.length
        )
        mMixColorsMediaPlayer?.setVolume(0.2f,0.2f)

        assetFileMixColors.close()

        mMixColorsMediaPlayer?.isLooping = false
        mMixColorsMediaPlayer?.prepare()

    }

    /**
     * Each sound plays unless the music/sound state is OFF; before prepareMediaPlayers runs or
     * after release it does nothing.
     */
    fun startDropOutSound() {
        if (viewModel.getMusicSoundState() != MusicSoundState.OFF) mDropOutMediaPlayer?.start()
    }

    fun startColorUpSound() {
        if (viewModel.getMusicSoundState() != MusicSoundState.OFF) mColorUpMediaPlayer?.start()
    }

    fun startColorDownSound() {
        if (viewModel.getMusicSoundState() != MusicSoundState.OFF) mColorDownMediaPlayer?.start()
    }

    fun startMixColorsSound() {
        if (viewModel.getMusicSoundState() != MusicSoundState.OFF) mMixColorsMediaPlayer?.start()
    }

    companion object {
        private const val ARG_PAGE = "page"
        private const val ARG_STORY_ID = "story_id"
        private const val ARG_BOOK_LANGUAGE_NAME = "book_language_name"

        /**
         * Puts page, story id and book language under the keys that initUI reads back.
         */
        fun newInstance(page: Int, storyId: Int, bookLanguageName: String) = ColoringFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PAGE, page)
                putInt(ARG_STORY_ID, storyId)
                putString(ARG_BOOK_LANGUAGE_NAME, bookLanguageName)
            }
        }
    }

}
