/*
 * Builds a centred block of tappable word labels from a StoryDialog, with one horizontal row for
 * each entry in content.texts, and places a repeat button after the end of the last row, below the
 * text. Each label carries its word index across all rows, a duration from content.times and a
 * value from content.words. A tap on a label is passed, together with this layout, to the
 * WordClick. startDialogHighlightProcess queues red highlights on a main-thread Handler using
 * those durations, then fades the button in and reports the end with wordFlowLayoutIndex. Whether
 * the handler is set and whether the button is visible together decide the unfinished and finished
 * checks.
 */
package com.t.book.core.presentation.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import com.t.book.core.model.model.reading.StoryDialog
import com.t.book.core.presentation.base.commands.getSimpleFloatAnimator
import com.t.book.core.presentation.utils.prepareRepeatImageViewParams
import com.t.book.core.theme.R

@SuppressLint("ViewConstructor")
class WordFlowLayout @JvmOverloads constructor(
    context: Context,
    val content: StoryDialog,
    val lines: List<String> = emptyList(),
    val backgroundWidth: Int,
    val wordClick: WordClick,
    val wordFlowLayoutIndex: Int,
) : RelativeLayout(context) {
    /**
     * Set by startDialogHighlightProcess and cleared only by removeDialogHighlightHandler; the two
     * content-state checks read whether it is null.
     */
    private var dialogHighlightHandler: Handler? = null
    var wordClickInterface: WordClick? = null
    /**
     * Position in the sorted label list of the label highlighted most recently, or of the last
     * label skipped before startIndex.
     */
    var lastPlayedIndex: Int? = null

    init {
        // Only the emptiness of lines matters here, because setTextLines builds its rows from
        // content.texts.
        if (lines.isNotEmpty()) {
            setTextLines(backgroundWidth = backgroundWidth)
        }
        wordClickInterface = wordClick
        this.clipChildren = false
        Log.e("@@@", "index --- $wordFlowLayoutIndex, backgroundWidth $backgroundWidth")
    }

    fun setTextLines(textColor: Int = Color.BLACK, backgroundWidth: Int = 0) {
        // The container is created before removeAllViews, so a second call replaces the old text
        // and repeat button with fresh ones.
        val linearLayoutContainer = createLinearLayoutContainer()
        this.removeAllViews()
        var lastTextViewPosition = 0
        var biggestLineWidth = 0
        val typeface = ResourcesCompat.getFont(context, R.font.alegreya_sans_medium)
        var wordsIndex = 0
        content.texts.forEachIndexed { linesIndex, text ->
            val linearLayout = createNewRow()
            val layoutParamsSubTitle = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            linearLayout.setPadding(
                0,
                resources.getDimension(R.dimen._1sdp).toInt(),
                0,
                resources.getDimension(R.dimen._2sdp).toInt()
            )
            Log.e("@@@", "linesIndex $linesIndex")
            linearLayoutContainer.addView(linearLayout, layoutParamsSubTitle)
            // wordsIndex is not reset per row, so labels are numbered across the whole dialog;
            // once words or times run out, any remaining tokens get no label.
            text.split(Regex("\\s+")).forEachIndexed { index, s ->
                if (wordsIndex < content.words.size && wordsIndex < content.times.size) {
                    val textView = HighLightLabel(context).apply {
                        this.text = s
                        this.time = content.times[wordsIndex].toFloat()
                        this.index = wordsIndex
                        this.filename = content.words[wordsIndex]
                        this.id = generateViewId()
                        this.typeface = typeface
                        this.setTextColor(textColor)
                        this.includeFontPadding = false
                        // Size scales with the background width: a backgroundWidth of 750 gives
                        // 750 / 375 × 8 = 16 px, and the default of 0 gives a size of 0.
                        this.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            backgroundWidth / 375f * 8
                        )
                        this.setOnClickListener { wordClickInterface?.onWordClicked(this@WordFlowLayout, this) }
                        // Horizontal padding of 3.25 × _1sdp on each side spaces the words apart,
                        // since no spaces are added between them.
                        val pixelMargin = (resources.getDimension(R.dimen._1sdp) * 3.25f).toInt()
                        this.setPadding(pixelMargin, 0, pixelMargin, 0)
                    }

                    Log.e("@@@", "wordsIndex $index")
                    val params = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    linearLayout.addView(textView, params)
                    Log.e("@@@", "lastTextViewPosition ${textView.width}")
                    wordsIndex++
                }
            }
            // An unspecified measure gives the row's natural width; after the loop,
            // lastTextViewPosition holds the last row's width and biggestLineWidth holds the
            // widest row. For example, widths 300 and 200 put the button at (300 − 200) / 2 + 200
            // = 250.
            linearLayout.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            lastTextViewPosition = linearLayout.measuredWidth
            if (biggestLineWidth < lastTextViewPosition) {
                biggestLineWidth = lastTextViewPosition
            }
        }
        Log.e("@@@", "lastWidth $lastTextViewPosition")
        Log.e("@@@", "biggestLineWidth $biggestLineWidth")
        // Measuring the container gives the full text height, which becomes the button's top
        // margin.
        linearLayoutContainer.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        Log.e("@@@", "linearLayoutContainer HEIGHT ${linearLayoutContainer.measuredHeight}")
        Log.e("@@@", "linearLayoutContainer WIDTH ${linearLayoutContainer.measuredWidth}")
        this.addView(linearLayoutContainer)
        // Rows are centred, so the last row ends at this offset; the button goes below the text there.
        createRepeatImageView(
            leftMargin = (biggestLineWidth - lastTextViewPosition) / 2 + lastTextViewPosition,
            topMargin = linearLayoutContainer.measuredHeight
        )
    }

    /**
     * The button is added directly to this layout, which is where the repeatImageView getter looks
     * for it, and it starts fully transparent.
     */
    private fun createRepeatImageView(leftMargin: Int, topMargin: Int) {
        // A tap fades the button out before notifying the listener.
        val onClick : () -> Unit = {
            startRepeatImageViewOutAnimation()
            wordClickInterface?.onRepeatButtonClicked(this)
        }
        RepeatImageView.createRepeatImageView(onClick, context).apply {
            alpha = 0f
            this@WordFlowLayout.addView(
                this, prepareRepeatImageViewParams(
                    context,
                    leftMargin = leftMargin,
                    topMargin = topMargin
                )
            )
        }
    }

    fun startRepeatImageViewOutAnimation() {
        getSimpleFloatAnimator(
            listOf(repeatImageView),
            values = floatArrayOf(1f, 0f),
            duration = 300,
            onEnd = {
                post {
                    // Setting INVISIBLE once the fade ends makes isUnfinishedContent true.
                    repeatImageView.visibility = View.INVISIBLE
                }
            }
        ).start()
    }

    fun startRepeatImageViewInAnimation() {
        getSimpleFloatAnimator(
            listOf(repeatImageView),
            values = floatArrayOf(0f, 1f),
            duration = 300,
            onStart = {
                post {
                    // VISIBLE is set at the start so the fade-in can be seen; isFinishedContent
                    // reads this state.
                    repeatImageView.visibility = View.VISIBLE
                }
            }
        ).start()
    }

    private fun createNewRow(): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    private fun createLinearLayoutContainer(): LinearLayout {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Other labels keep their colour; removeHighlightForAllChildViews resets them.
     */
    fun startHighlightProcess(highLightLabel: HighLightLabel) {
        highLightLabel.setTextColor(Color.RED)
        startRepeatImageViewInAnimation()
    }

    fun removeHighlightForAllChildViews() {
        (getAllChildViews(this).mapNotNull { it as? HighLightLabel }).forEach {
            it.setTextColor(Color.BLACK)
        }
    }

    /**
     * Depth-first and pre-order: each group comes before its descendants.
     */
    fun getAllChildViews(viewGroup: ViewGroup): List<View> {
        val list = mutableListOf<View>()

        val childCount = viewGroup.childCount

        for (i in 0 until childCount) {
            val currentView = viewGroup.getChildAt(i)

            list.add(currentView)

            if (currentView is ViewGroup) {
                list.addAll(getAllChildViews(currentView))
            }
        }

        return list
    }

    fun removeDialogHighlightHandler() {
        // Passing null drops every pending highlight step and the end callback.
        dialogHighlightHandler?.removeCallbacksAndMessages(null)
        dialogHighlightHandler = null
    }

    /**
     * first() throws NoSuchElementException if setTextLines has never run, for example when lines
     * was empty at construction.
     */
    val repeatImageView: RepeatImageView
        get() = (this.children.mapNotNull { it as? RepeatImageView }).first()

    /**
     * startIndex is compared with positions in the sorted list, not with label.index. With times
     * 0.5, 1.2 and 0.8 and startIndex 1, label 0 is skipped and lastPlayedIndex becomes 0; label 1
     * lights at 0 ms, label 2 at 1200 ms, and the end runs at 2000 ms.
     */
    fun startDialogHighlightProcess(startIndex: Int = 0) {
        removeDialogHighlightHandler()
        Log.e("@@", "asd ${this.children.count()}")
        val childViews =
            (getAllChildViews(this).mapNotNull { it as? HighLightLabel }).sortedBy { it.index }

        Log.e("@@", "childLabels ${childViews.size}")
        var timeCount = 0L
        dialogHighlightHandler = Handler(Looper.getMainLooper())
        childViews.forEachIndexed { index, label ->
            Log.e("@@@", "index ${label.index}")
            if (index >= startIndex) {
                dialogHighlightHandler?.postDelayed({
                    // Every label goes back to black before one turns red, so only one is
                    // highlighted at a time.
                    childViews.forEach {
                        it.setTextColor(Color.BLACK)
                    }
                    Log.e("@@@", "--------- ${label.index} ------------")
                    label.setTextColor(Color.RED)
                    lastPlayedIndex = index
                }, timeCount)
                // A null time throws here. A label's own duration delays the next step, not its
                // own.
                timeCount += (label.time!! * 1000).toLong()
                if (index == childViews.lastIndex) {
                    dialogHighlightHandler?.postDelayed({
                        childViews.forEach {
                            it.setTextColor(Color.BLACK)
                        }
                        startRepeatImageViewInAnimation()
                        // The handler is left set after this runs, so isFinishedContent stays
                        // false until removeDialogHighlightHandler or endDialog is called.
                        wordClickInterface?.onDialogHighlightProcessEnd(wordFlowLayoutIndex)
                    }, timeCount)
                }
            } else {
                lastPlayedIndex = index
            }
        }
    }

    /**
     * True while steps may still be pending, or while the button is hidden after a tap.
     */
    fun isUnfinishedContent() =
        dialogHighlightHandler != null ||
                (this.repeatImageView.visibility == View.INVISIBLE)

    fun isFinishedContent() =
        dialogHighlightHandler == null &&
                (this.repeatImageView.visibility == View.VISIBLE)

    /**
     * Cancels pending steps and shows the button, but leaves label colours as they are.
     */
    fun endDialog() {
        removeDialogHighlightHandler()
        startRepeatImageViewInAnimation()
    }
}
