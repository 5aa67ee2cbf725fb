/*
 * Shows a zoomable coloring page and fills tapped regions with the selected color, with animated
 * fades and undo/redo. The page is built from a mutable fullBitmap holding the fills, an optional
 * fading overlay (additionalItem), the line-art baseBitmap and the text bitmap, all drawn through
 * one Matrix. A tap is mapped into bitmap coordinates and matched against masks in
 * spatialHashMask; the matching mask is recolored and faded in. When the fade ends, migrateBitmaps
 * paints it into fullBitmap and, for new fills only, appends to historyList and historyMap.
 * historyIndex counts undone steps from the end of historyList, and undo/redo replay earlier
 * entries through the same fade path.
 */
package com.t.book.features.coloring.coloring.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.google.gson.GsonBuilder
import com.t.book.core.model.model.coloring.HistoryItem
import com.t.book.core.model.model.coloring.info.ColoringPaths
import com.t.book.core.model.tutorial.Position
import com.t.book.core.presentation.utils.getBitmapFromDownloadedAssets
import com.t.book.core.presentation.utils.getColoringTextLargePreviewImagePath
import com.t.book.core.presentation.utils.getSavedHistoryList
import com.t.book.core.presentation.utils.getSavedHistoryMap
import com.t.book.core.theme.R
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * file and mask are file names that getBitmapPath and getMaskPath join under
 * filesDir/resources/storyId/assets; storyId and page also select the saved image and history, and
 * languageName picks the text overlay.
 */
class ColoringView(
    context: Context,
    val file: String,
    val mask: String,
    val storyId: Int,
    val languageName: String,
    val page: Int,
    val coloringPaths: ColoringPaths
) : View(context) {
    /**
     * Selected fill color; 0 means no color, and ACTION_UP then skips filling.
     */
    private var mColor: Int = 0
    private var mColoringListener: ColoringListener? = null

    private var mParentWidth: Int = 0
    private var mParentHeight: Int = 0

    /**
     * Half of the leftover width and height around the page at mMinScale, set in initSize; used as
     * the centered translation and as part of the pull-back margin.
     */
    private var redundantXSpace: Float = 0f
    private var redundantYSpace: Float = 0f
    /**
     * widthForScale tracks the pinch as a virtual page width in pixels, and the zoom is
     * widthForScale / fullBitmap.width. The start values are the fitted size at mMinScale, and
     * pinching below the minimum snaps back to them.
     */
    private var widthForScale: Float = 0f
    private var heightForScale: Float = 0f
    private var startWidthForScale: Float = 0f
    private var startHeightForScale: Float = 0f
    /**
     * Replaced by the fitted scale in initSize; pinch zoom is clamped between this and mMaxScale.
     */
    private var mMinScale: Float = 1.0f
    private var mMaxScale: Float = 4.0f
    private var mMatrix: Matrix = Matrix()
    /**
     * Cache of mMatrix's nine values: indices 0 and 4 are the scales, 2 and 5 the translations. It
     * is only refreshed where getValues is called, so readers rely on a recent refresh.
     */
    private val matrixValues: FloatArray = FloatArray(9)

    private var mMode: Mode = Mode.COLORING

    private var mAlpha = 255
    private val mPaint = Paint()
    private var baseBitmap: Bitmap
    private val textBitmap: Bitmap

    private var fullBitmap: Bitmap
    private val spatialHashMask: SpatialHashMask
    /**
     * History keyed by region rect: each list starts with an entry built with -1, then holds one
     * item per fill of that region, in order.
     */
    private val historyMap: MutableMap<Rect, MutableList<HistoryItem>>
    /**
     * Rect of every committed fill in time order; a rect appears once per fill, and each
     * occurrence has a matching item in historyMap, which the !! lookups below depend on.
     */
    private val historyList: MutableList<Rect>

    /**
     * Set while a fade or reset animation runs; taps, undo and redo are refused meanwhile.
     * isPullBackAnimationInProgress blocks panning and taps during the pull-back after a gesture.
     */
    private var isAnimationInProgress = false
    private var isPullBackAnimationInProgress = false
    private var isTouchLocked = false

    /**
     * Fades in a new fill; when it ends, migrateBitmaps(false) commits it and records history.
     * undoRedoValueAnimator does the same without recording.
     */
    val valueAnimator: ValueAnimator
    val undoRedoValueAnimator: ValueAnimator
    /**
     * Fill being faded in, drawn over fullBitmap at mAlpha until migrateBitmaps paints it in and
     * clears it.
     */
    private var additionalItem: AdditionalItem? = null

    /**
     * Number of steps undone from the end of historyList; 0 means nothing to redo, and
     * historyList.size means everything is undone.
     */
    private var historyIndex = 0
    private var startClickTime = 0L
    /**
     * A touch shorter than this still colors even if the page was moved; assigned 130 in init.
     */
    private val MAX_CLICK_DURATION: Int  // milliseconds
    private var borderSize: Int = 0

    /**
     * Previous pointer positions as x1, y1, x2, y2; moveCoordinates holds the current sample, and
     * a zero second pointer counts as absent.
     */
    private var upDownCoordinates = FloatArray(4) { 0f }
    private var moveCoordinates = FloatArray(4) { 0f }

    init {
        Log.e("@@@ getBitmapPath", getBitmapPath())

        val imagePath: String = getColoringSaveImagePath(context, storyId, page)

        // A saved PNG from an earlier session becomes the starting page when present.
        val initialSaveBitmap: Bitmap? = if (File(imagePath).exists()) {
            getBitmapFromDownloadedAssets(getColoringSaveImagePath(context, storyId, page))
        } else {
            null
        }

        baseBitmap = getBitmapFromDownloadedAssets(getBitmapPath())
        textBitmap = getBitmapFromDownloadedAssets(getTextBitmapPath())

        // Bitmap.copy with mutable true gives a bitmap that migrateBitmaps can draw into. Without
        // a saved image, the page starts white with the line art drawn in.
        fullBitmap = initialSaveBitmap?.copy(Bitmap.Config.ARGB_8888, true) ?: run {
            val bitmap =
                Bitmap.createBitmap(
                    baseBitmap.width,
                    baseBitmap.height, Bitmap.Config.ARGB_8888
                )

            bitmap.eraseColor(Color.WHITE)
            Canvas(bitmap).drawBitmap(baseBitmap, 0f, 0f, null)

            bitmap.copy(Bitmap.Config.ARGB_8888, true)
        }

        // Buckets start empty and onLayout fills them from the mask file, so taps before layout
        // find no region.
        spatialHashMask = SpatialHashMask(
            4, 4,
            Rect(0, 0, baseBitmap.width, baseBitmap.height),
            HashMap()
        )

        // Saved lists are copied into mutable ones so later fills and undo trimming can change
        // them.
        historyMap = getSavedHistoryMap(context, storyId, page)?.mapValues { it.value.toMutableList() }?.toMutableMap() ?: HashMap()
        historyList = getSavedHistoryList(context, storyId, page)?.toMutableList() ?: mutableListOf()

        // Alpha runs from 0 to 255 over 250 ms, redrawing the overlay each frame.
        valueAnimator = ValueAnimator.ofInt(0, 255).also { valueAnimator ->
            valueAnimator.addUpdateListener { animation: ValueAnimator ->
                mAlpha = animation.animatedValue as Int
                invalidate()
            }
            valueAnimator.addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    isAnimationInProgress = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnimationInProgress = false
                    migrateBitmaps(false)
                }
            })
            valueAnimator.duration = 250
        }

        undoRedoValueAnimator = ValueAnimator.ofInt(0, 255).also { valueAnimator ->
            valueAnimator.addUpdateListener { animation: ValueAnimator ->
                mAlpha = animation.animatedValue as Int
                invalidate()
            }
            valueAnimator.addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    isAnimationInProgress = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnimationInProgress = false

                    migrateBitmaps(true)
                }
            })
            valueAnimator.duration = 250
        }

        upDownCoordinates = FloatArray(4) { 0f }

        moveCoordinates = FloatArray(4) { 0f }
        MAX_CLICK_DURATION = 130
    }

    enum class PaddingSide {
        TOP_BOTTOM,
        LEFT_RIGHT
    }

    fun getBiggerPaddingSide(): PaddingSide {
        // Equal spaces count as LEFT_RIGHT.
        return if (redundantXSpace >= redundantYSpace) PaddingSide.LEFT_RIGHT else PaddingSide.TOP_BOTTOM
    }

    fun initSize(parentWidth: Int, parentHeight: Int) {
        mParentWidth = parentWidth
        mParentHeight = parentHeight

        // The 32sdp dimension is taken off both axes before calculateMaxDimensions fits the page;
        // the fitted width then sets mMinScale.
        widthForScale = parentWidth.toFloat() - resources.getDimension(R.dimen._32sdp)
        heightForScale = parentHeight.toFloat() - resources.getDimension(R.dimen._32sdp)
        val maxDimensions = calculateMaxDimensions(widthForScale.toInt(), heightForScale.toInt(), 2.0)
        startWidthForScale = maxDimensions.first.toFloat()
        startHeightForScale = maxDimensions.second.toFloat()
        // Example: fitted width 800 and bitmap width 1600 give mMinScale 0.5; with parent width
        // 1000, redundantXSpace is (1000 - 800) / 2 = 100. Only the width sets the scale, and both
        // axes use it.
        mMinScale = startWidthForScale / fullBitmap.width
        mMatrix.setScale(mMinScale, mMinScale)
        redundantXSpace = parentWidth - (mMinScale * fullBitmap.width)
        redundantYSpace = (parentHeight - (mMinScale * fullBitmap.height)) / 2f
        redundantXSpace /= 2f
        mMatrix.postTranslate(redundantXSpace, redundantYSpace)

        // Extra margin the pull-back allows beyond the centering space.
        borderSize = resources.getDimensionPixelSize(R.dimen._32sdp)

        invalidate()
    }

    fun getFullBitmapWithText(): Bitmap {
        Log.e("@@@@", "getFullBitmapWithText")
        // Works on a copy, so the live fullBitmap keeps its fills without the line art baked in;
        // baseBitmap is drawn over with a reset paint.
        return fullBitmap.copy(Bitmap.Config.ARGB_8888, true).apply {
            val canvas = Canvas(this)

            mPaint.reset()
            canvas.drawBitmap(baseBitmap, 0f, 0f, mPaint)
        }
    }

    fun getFullBitmap(): Bitmap {
        Log.e("@@@@", "getFullBitmap")
        // Returns the live bitmap, not a copy, so drawing on it changes the shown page.
        return fullBitmap
    }

    fun getHistoryData(): Pair<String, String> {
        // Complex map key serialization is needed because the map keys are Rect objects, which
        // Gson would otherwise write as their toString text.
        val gson = GsonBuilder().enableComplexMapKeySerialization().create()

        // Copies are trimmed so undone steps are left out of the saved data, while live history
        // stays intact for redo. Each step removes the last rect from the list and the last item
        // for that rect, keeping the counts matched.
        val tempMap = historyMap.mapValues { (_, list) -> list.toMutableList() }.toMutableMap()
        val tempList = historyList.toMutableList()

        Log.e("@@@", historyIndex.toString())

        Log.e("@@@", "size " + historyList.size + " " + tempList.size)

        if (tempList.isNotEmpty()) {
            repeat(historyIndex) {
                Log.e("@@@", "size " + historyList.size + " " + tempList.size)
                val lastRect = tempList.last()
                Log.e("@@@", "lastRect " + lastRect)
                Log.e("@@@", "tempMap[lastRect] " + tempMap[lastRect])
                tempMap[lastRect]!!.removeAt(tempMap[lastRect]!!.lastIndex)
                tempList.removeAt(tempList.lastIndex)
            }
        }

        // The first string holds the rect order, the second the per-rect items.
        return Pair(
            gson.toJson(tempList),
            gson.toJson(tempMap)
        )
    }

    fun getTextBitmapPath(): String =
        getColoringTextLargePreviewImagePath(context.filesDir.toString(), storyId, languageName, page)

    fun getBitmapPath() = "${context.filesDir}" + File.separator + "resources" + File.separator + storyId + "/assets/" + coloringPaths.l + "/" + file

    fun getColoringSaveImagePath(context: Context, storyId: Int, page: Int) =
        "${context.filesDir}" + File.separator + "data" + File.separator + storyId + "/coloring/save/" + "$page" + ".png"

    fun onResetButtonClicked() {
        // Get the desired scale values for the reset state
        val resetScaleX = mMinScale
        val resetScaleY = mMinScale

        // The target is the fitted scale plus the centering offsets from initSize; setScale resets
        // the matrix, so the result is scale followed by translate.
        val startMatrix = mMatrix
        val endMatrix = Matrix().apply {
            setValues(matrixValues)
            setScale(resetScaleX, resetScaleY)
            postTranslate(redundantXSpace, redundantYSpace)
        }

        // The matrix is interpolated frame by frame over 300 ms. The mode is MOVE during the run
        // and returns to COLORING at the end, and the pinch width goes back to its start values so
        // the next zoom begins from the minimum.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300

            addUpdateListener { animation ->
                val fraction = animation.animatedFraction
                mMatrix = interpolateMatrices(startMatrix, endMatrix, fraction)
                invalidate()
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isAnimationInProgress = true
                    mMode = Mode.MOVE
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnimationInProgress = false
                    widthForScale = startWidthForScale
                    heightForScale = startHeightForScale

                    mMode = Mode.COLORING
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

            })
        }.start()
    }

    /**
     * Discards the undone tail before a new fill, so redo can no longer reach it. Each step pops
     * the last rect and the last item stored for it, keeping list and map in step.
     */
    fun removeExtraDataAfterUndo() {
        if (historyList.isNotEmpty()) {
            repeat(historyIndex) {
                val key = historyList.last()

                historyMap[key]!!.removeAt(historyMap[key]!!.lastIndex)
                historyList.removeAt(historyList.lastIndex)
            }
        }
    }

    fun migrateBitmaps(isUndoRedo: Boolean) {
        Log.e("@@@@", "migrateBitmap")
        val canvas = Canvas(fullBitmap)

        // Returns without change when no fill is pending.
        val additionalItem = additionalItem ?: return

        // SRC_ATOP draws the fill only where fullBitmap already has alpha and leaves that alpha
        // unchanged.
        val identityPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        }

        canvas.drawBitmap(
            additionalItem.bitmap,
            additionalItem.rect.left.toFloat(),
            additionalItem.rect.top.toFloat(),
            identityPaint
        )

        // Undo and redo only move historyIndex, so their commits leave history alone. A region's
        // first fill starts its list with the -1 entry and then appends its own item; resetting
        // historyIndex to 0 leaves nothing to redo.
        if (!isUndoRedo) {
            var list = historyMap[additionalItem.rect]
            if (list == null) {
                list = mutableListOf(
                    HistoryItem(
                        -1,
                        additionalItem.point,
                        additionalItem.rect
                    )
                )
            }
            list.add(additionalItem.toHistoryItem())
            historyMap[additionalItem.rect] = list
            historyList.add(additionalItem.rect)
            historyIndex = 0
            mColoringListener?.onHistoryChanged(historyIndex, historyList.size)
        }

        this.additionalItem = null
    }

    override fun onDraw(canvas: Canvas) {
        // Everything is drawn through mMatrix, so bitmap pixels reach the screen by the same scale
        // and translation that ACTION_UP inverts.
        canvas.save()
        canvas.concat(mMatrix)

        mPaint.reset()
        canvas.drawBitmap(fullBitmap, 0f, 0f, mPaint)

        // The pending fill is drawn at the animated alpha over the committed fills.
        additionalItem?.let {
            mPaint.alpha = mAlpha
            Log.e("@@@", "add draw $mAlpha ${it.color}")
            canvas.drawBitmap(
                it.bitmap, it.rect.left.toFloat(), it.rect.top.toFloat(), mPaint
            )
        }

        // Line art and text are drawn last so fills never cover them; mPaint is reset so the fill
        // alpha does not carry over.
        mPaint.reset()
        canvas.drawBitmap(baseBitmap, 0f, 0f, mPaint)

        mPaint.reset()
        canvas.drawBitmap(textBitmap, 0f, 0f, mPaint)

        canvas.restore()
    }

    /**
     * Returns the translation that pulls the page back when a gap on any side exceeds offset. It
     * reads matrixValues, so callers refresh that first. Example: scale 1, redundantXSpace 100,
     * redundantYSpace 50 and border 40 give offset 140; with translateX 300 the left gap is too
     * big, so resultX is 140 - 300 = -160.
     */
    fun getNewTranslateForOutBoundsAnimation(): Pair<Float, Float> {
        // Scales below 1 count as 1, so the margin is never smaller than the centering space.
        val scale = max(matrixValues[0], 1f)
        val baseOffsetX = redundantXSpace * scale
        val baseOffsetY = redundantYSpace * scale

        val offset = max(baseOffsetX, baseOffsetY) + borderSize
        val bitmapWidth: Float = fullBitmap.width * matrixValues[0]
        val bitmapHeight: Float = fullBitmap.height * matrixValues[0]

        val translateX = matrixValues[2]
        val translateY = matrixValues[5]

        val spaceRight = mParentWidth - bitmapWidth - translateX
        val spaceBottom = mParentHeight - bitmapHeight - translateY

        var resultX = 0f
        var resultY = 0f

        // Both axes are corrected once either overshoots; max(0, …) leaves an axis with no excess
        // gap unmoved.
        if (spaceRight > offset || spaceBottom > offset) {
            resultX += max(0f, spaceRight - offset)
            resultY += max(0f, spaceBottom - offset)
        }

        if (translateX > offset || translateY > offset) {
            resultX += min(0f, offset - translateX)
            resultY += min(0f, offset - translateY)
        }

        return Pair(resultX, resultY)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // More than two pointers, or a lock, consume the event with no effect.
        if (event.pointerCount > 2 || isTouchLocked) return true

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                Log.e("@@@", "MotionEvent.ACTION_DOWN")
                // Start time used on ACTION_UP to tell a tap from a drag.
                startClickTime = Calendar.getInstance().timeInMillis
                getPointersCoordinates(event, upDownCoordinates)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                Log.e("@@@", "MotionEvent.ACTION_POINTER_DOWN")
                getPointersCoordinates(event, upDownCoordinates)
            }

            MotionEvent.ACTION_MOVE -> {
                Log.e("@@@", "ACTION_MOVE")

                if (isPullBackAnimationInProgress) return true

                getPointersCoordinates(event, moveCoordinates)

                val upP1 = PointF(upDownCoordinates[0], upDownCoordinates[1])

                val moveP1 = PointF(moveCoordinates[0], moveCoordinates[1])

                val upP2 = PointF(upDownCoordinates[2], upDownCoordinates[3])

                val moveP2 = PointF(moveCoordinates[2], moveCoordinates[3])

                // Panning follows the first pointer's movement since the last sample. Any movement
                // switches to MOVE mode, which stops a lift from coloring unless the touch lasted
                // under MAX_CLICK_DURATION.
                val dx = upP1.x - moveP1.x
                val dy = upP1.y - moveP1.y
                if (abs(dx) > 0f || abs(dy) > 0f) mMode = Mode.MOVE

                mMatrix.postTranslate(-dx, -dy)

                // Zero coordinates mean a second pointer was never recorded, so pinching needs
                // both samples.
                if (upP2.x != 0f && upP2.y != 0f && moveP2.x != 0f && moveP2.y != 0f) {
                    if (event.pointerCount == 2) {
                        // The change in finger spread along the dominant axis, times the
                        // sensitivity, is added to both width and height. Example: a spread
                        // growing from 100 to 110 px adds 60; with widthForScale 800 and bitmap
                        // width 1600, the scale goes from 0.5 to 860 / 1600 = 0.5375.
                        val sensitivity = 6.0f

                        val p1x1 = abs(upP1.x - upP2.x) * sensitivity
                        val p1y1 = abs(upP1.y - upP2.y) * sensitivity
                        val p1x2 = abs(moveP1.x - moveP2.x) * sensitivity
                        val p1y2 = abs(moveP1.y - moveP2.y) * sensitivity

                        val widthDifference = p1x2 - p1x1
                        val heightDifference = p1y2 - p1y1

                        if (abs(widthDifference) >= abs(heightDifference)) {
                            widthForScale += widthDifference
                            heightForScale += widthDifference
                        } else {
                            widthForScale += heightDifference
                            heightForScale += heightDifference
                        }

                        val scaleFactor = widthForScale / fullBitmap.width

                        var mCurrentScale = scaleFactor

                        // Out-of-range scales are clamped and the virtual width is reset to match,
                        // so later pinches don't have to unwind an overshoot.
                        if (mCurrentScale > mMaxScale) {
                            widthForScale = fullBitmap.width * mMaxScale
                            heightForScale = fullBitmap.height * mMaxScale

                            mCurrentScale = mMaxScale
                        } else if (mCurrentScale < mMinScale) {
                            widthForScale = startWidthForScale
                            heightForScale = startHeightForScale

                            mCurrentScale = mMinScale
                        }

                        mMatrix.getValues(matrixValues)

                        // postScale multiplies, so the ratio of target to current scale is
                        // applied, centered on the fingers' midpoint.
                        val scale = mCurrentScale / matrixValues[0]
                        mMatrix.postScale(
                            scale,
                            scale, (moveP1.x + moveP2.x) / 2f, (moveP1.y + moveP2.y) / 2f
                        )

                    }
                }

                // The current sample becomes the reference for the next move, so deltas are per
                // event.
                System.arraycopy(moveCoordinates, 0, upDownCoordinates, 0, moveCoordinates.size)
            }

            MotionEvent.ACTION_POINTER_UP -> {
                Log.e("@@@", "MotionEvent.ACTION_POINTER_UP")
                // Reached only with exactly two pointers, since more are rejected above. The
                // pointer still down becomes the first-pointer reference, so panning does not
                // jump.
                val pointerIndex = event.actionIndex
                val pointerId = event.getPointerId(pointerIndex)

                val pointerId0 = event.getPointerId(0) // First touch point
                val pointerId1 = event.getPointerId(1) // Second touch point

                val remainingPointerId = if (pointerId == pointerId0) pointerId1 else pointerId0
                val remainingPointerIndex = event.findPointerIndex(remainingPointerId)

                upDownCoordinates[0] = event.getX(remainingPointerIndex)
                upDownCoordinates[1] = event.getY(remainingPointerIndex)
            }

            MotionEvent.ACTION_UP -> {

                Log.e("@@@", "MotionEvent.ACTION_UP")

                if (isPullBackAnimationInProgress) return true

                // Refreshes matrixValues for the coordinate mapping below and for the pull-back
                // calculation.
                mMatrix.getValues(matrixValues)

                val currentTime = Calendar.getInstance().timeInMillis
                val clickDuration = currentTime - startClickTime

                // A long drag does not color, and a running fade blocks new fills, so only one
                // fill is pending at a time.
                if ((mMode == Mode.COLORING || clickDuration < MAX_CLICK_DURATION) && !isAnimationInProgress) {
                    if (mColor != 0) {

                        // Inverse of scale-then-translate. Example: translate 100, scale 0.5 and a
                        // tap at x 300 give bitmap x (300 - 100) / 0.5 = 400.
                        val x: Float = (event.x - matrixValues[2]) / matrixValues[0]
                        val y: Float = (event.y - matrixValues[5]) / matrixValues[4]

                        // Taps outside the page or on no region return before the pull-back and
                        // redraw.
                        if (x < 0 || y < 0 || y > fullBitmap.height || x > fullBitmap.width) return true

                        val fillMask = getFillMaskOptimizedAt(x.toInt(), y.toInt()) ?: return true

                        add(fillMask.first, fillMask.second, Point(x.toInt(), y.toInt()))
                    }
                }

                // The pull-back runs after every other lift and switches the mode back to COLORING
                // when it ends.
                val newTranslate = getNewTranslateForOutBoundsAnimation()

                val startMatrix = mMatrix
                val endMatrix = Matrix().apply {
                    setValues(matrixValues)
                    postTranslate(newTranslate.first, newTranslate.second)
                }

                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 300

                    addUpdateListener { animation ->
                        val fraction = animation.animatedFraction
                        mMatrix = interpolateMatrices(startMatrix, endMatrix, fraction)
                        invalidate()
                    }

                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            isPullBackAnimationInProgress = true
                            mMode = Mode.MOVE
                        }

                        override fun onAnimationEnd(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                    })

                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            isPullBackAnimationInProgress = false
                            mMode = Mode.COLORING
                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                    })

                }.start()
            }
        }

        invalidate()
        return true
    }

    /**
     * Rebuilds a stored fill for undo/redo. Only the mask with exactly the stored rect is used,
     * and only if its pixel at the stored point is white; the color comes from the history item,
     * not mColor.
     */
    private fun getFillMaskOptimizedAt(x: Int, y: Int, rect: Rect, color: Int): Bitmap? {
        spatialHashMask.masksAt(Position(x, y)).find { it.boundingRect == rect }?.let {

            val maskBitmap = BitmapFactory.decodeByteArray(it.byteArray, 0, it.byteArray.size)
                .copy(Bitmap.Config.ARGB_8888, true)

            val pixel = maskBitmap.getPixel(x - it.boundingRect.left, y - it.boundingRect.top)

            if (pixel == Color.WHITE) {
                return recolorBitmap(maskBitmap, color)
            }
        }

        return null
    }


    data class IndexedData(
        val boundingRect: Rect,
        val index: Int
    )

    /**
     * Euclidean distance from the point to the rect's center; for example, center (50, 50) and
     * point (53, 54) give 5.
     */
    fun ImageData.calculateDistance(x: Int, y: Int): Float {
        val dx = x.toFloat() - boundingRect.centerX()
        val dy = y.toFloat() - boundingRect.centerY()

        return Math.sqrt((dx.pow(2) + dy.pow(2)).toDouble()).toFloat()
    }

    /**
     * Masks in the point's bucket whose rects contain it are tried nearest-center first; the first
     * whose mask pixel there is white wins and is recolored with mColor. Each candidate is decoded
     * from its byte array on every call, so the ordering also tends to limit decoding.
     */
    private fun getFillMaskOptimizedAt(x: Int, y: Int): Pair<Rect, Bitmap>? {
        val fillMasks = spatialHashMask.masksAt(Position(x, y))

        val containingImages = fillMasks.filter { it.boundingRect.contains(x, y) }

        val sortedImages = containingImages.sortedBy { it.calculateDistance(x, y) }

        for (it in sortedImages) {
            val maskBitmap = BitmapFactory.decodeByteArray(it.byteArray, 0, it.byteArray.size)
                .copy(Bitmap.Config.ARGB_8888, true)

            val pixel = maskBitmap.getPixel(x - it.boundingRect.left, y - it.boundingRect.top)

            if (pixel == Color.WHITE) {
                return Pair(it.boundingRect, recolorBitmap(maskBitmap, mColor))
            }
        }

        return null
    }

    fun onRedoButtonClicked() {
        // The step to redo is the oldest undone one, at index size - historyIndex.
        if (isAnimationInProgress || historyIndex == 0) return

        val key = historyList[historyList.size - historyIndex]

        val pendingHistory = historyList.takeLast(historyIndex)
        // count is how many undone steps hit the same rect, including this one, so the item at
        // lastIndex - count + 1 is this step's fill. Example: map [(-1), red] with one undone step
        // gives count 1 and index 1, which is red.
        val count = pendingHistory.filter { it == key }.size


        val historyItem = historyMap[key]!![historyMap[key]!!.lastIndex - count + 1]

        val fillMask = getFillMaskOptimizedAt(
            historyItem.point.x, historyItem
                .point.y, historyItem.rect, historyItem.color
        )

        // If the mask can't be rebuilt, nothing changes and historyIndex stays the same.
        if (fillMask == null) return

        additionalItem = historyItem.toAdditionalItem(fillMask)

        undoRedoValueAnimator.start()

        historyIndex--
        mColoringListener?.onHistoryChanged(historyIndex, historyList.size)

        invalidate()
    }

    fun onUndoButtonClicked() {
        if (isAnimationInProgress || historyIndex == historyList.size) return

        // Incremented first, so the key is the newest still-applied step and count includes it;
        // lastIndex - count then picks the state before it. Example: map [(-1), red] and list [R]
        // give historyIndex 1, count 1 and index 0, the -1 entry, which as an ARGB int equals
        // Color.WHITE.
        historyIndex++

        val key = historyList[historyList.size - historyIndex]

        val pendingHistory = historyList.takeLast(historyIndex)
        val count = pendingHistory.filter { it == key }.size

        val historyItem = historyMap[key]!![historyMap[key]!!.lastIndex - count]

        val fillMask = getFillMaskOptimizedAt(
            historyItem.point.x, historyItem
                .point.y, historyItem.rect, historyItem.color
        )

        // Rolls back the increment when the mask can't be rebuilt, leaving history as it was.
        if (fillMask == null) {
            historyIndex--
            return
        }

        additionalItem = historyItem.toAdditionalItem(fillMask)

        undoRedoValueAnimator.start()

        mColoringListener?.onHistoryChanged(historyIndex, historyList.size)

        invalidate()
    }

    /**
     * Returns early when the region already shows mColor, found with the same count as undo so
     * that undone fills are skipped. Example: map [(-1), red] with nothing undone gives count 0,
     * so red at lastIndex is compared.
     */
    fun add(rect: Rect, bitmap: Bitmap, point: Point) {
        if (historyList.isNotEmpty()) {
            val pendingHistory: List<Rect> = historyList.takeLast(historyIndex)
            val count: Int = pendingHistory.filter { it == rect }.size

            if (historyMap[rect]?.get(historyMap[rect]!!.lastIndex - count)?.color == mColor) {
                return
            }
        }

        // A real new fill drops the redo tail before it is faded in and recorded.
        removeExtraDataAfterUndo()

        additionalItem = AdditionalItem(mColor, bitmap, rect, point)

        valueAnimator.start()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Runs on every layout pass and replaces the buckets from the mask file; a missing file
        // throws IOException from getInputStreamFromFile.
        spatialHashMask.buckets = decode(getInputStreamFromFile(getMaskPath()))
    }

    fun getMaskPath() = "${context.filesDir}" + File.separator + "resources" + File.separator + storyId + "/assets/" + coloringPaths.m + "/" + mask

    private fun getInputStreamFromFile(filePath: String): InputStream {
        val file = File(filePath)
        if (!file.exists()) {
            throw IOException("File not found: $filePath")
        }
        return FileInputStream(file)
    }

    fun setMColor(newColor: Int?) {
        // null becomes 0, which disables coloring.
        if (mColor != newColor) {
            mColor = newColor ?: 0
        }
    }

    fun isInInitialPosition(): Boolean {
        mMatrix.getValues(matrixValues)
        // Rounding to three decimals absorbs float drift left by matrix interpolation.
        return roundToThreeDecimals(matrixValues[0]) == roundToThreeDecimals(mMinScale)
                && roundToThreeDecimals(matrixValues[4]) == roundToThreeDecimals(mMinScale)
                && roundToThreeDecimals(matrixValues[2]) == roundToThreeDecimals(redundantXSpace)
                && roundToThreeDecimals(matrixValues[5]) == roundToThreeDecimals(redundantYSpace)
    }

    fun roundToThreeDecimals(value: Float): Float {
        // Example: 0.49996 becomes 499.96, rounds to 500, then gives 0.5.
        return (value * 1000).roundToInt() / 1000f
    }

    fun setIsTouchLocked(isLocked: Boolean) {
        isTouchLocked = isLocked
    }

    fun setColoringListener(coloringListener: ColoringListener) {
        mColoringListener = coloringListener
        // The new listener gets the current state at once rather than waiting for the next change.
        coloringListener.onHistoryChanged(historyIndex, historyList.size)
    }

    /**
     * This clears history and restores the white start under the line art. The listener is
     * notified, so the cleared page is saved and undo/redo are greyed.
     */
    fun onReset() {
        historyIndex = 0
        historyList.clear()
        historyMap.clear()

        // The zoom matrix is not touched here.
        fullBitmap = Bitmap.createBitmap(
            baseBitmap.width,
            baseBitmap.height, Bitmap.Config.ARGB_8888
        ).also {
            it.eraseColor(Color.WHITE)
            Canvas(it).drawBitmap(baseBitmap, 0f, 0f, null)
        }.copy(Bitmap.Config.ARGB_8888, true)
        mColoringListener?.onHistoryChanged(historyIndex, historyList.size)

        invalidate()
    }

    /**
     * A mask may be stored in more than one bucket; the set keeps each Rect once, since Rect
     * equality compares the four edges.
     */
    val countOfUniqueBoundingRects: Int get() {
        val boundingRects = mutableSetOf<Rect>()

        for (bucket in spatialHashMask.buckets.values) {
            for (imageData in bucket) {
                val boundingRect = imageData.boundingRect
                boundingRects.add(boundingRect)
            }
        }

        return boundingRects.size
    }

    /**
     * Counts regions that are visibly filled. Undone steps are trimmed from copies as in
     * getHistoryData; a region then counts if it has more than its starting entry and its last
     * item's color isn't -1. Example: [(-1), red] counts, while [(-1)] after an undo does not.
     */
    val sizeOfElementsWithMultipleHistoryItems: Int get() {
        val tempMap = historyMap.mapValues { (_, list) -> list.toMutableList() }.toMutableMap()
        val tempList = historyList.toMutableList()

        repeat(historyIndex) {
            val lastRect = tempList.last()
            tempMap[lastRect]!!.removeAt(tempMap[lastRect]!!.lastIndex)
            tempList.removeAt(tempList.lastIndex)
        }

        var filteredCount = 0

        for ((_, value) in tempMap) {
            if (value.size > 1) {
                if (value.last().color != -1)
                    filteredCount++
            }
        }

        return filteredCount
    }
}
