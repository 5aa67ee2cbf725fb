/*
 * Shows reading progress as a single colored segment placed in the slot of the current page.
 * prepareProgress fades out the existing segment over 300 ms, then removes all children and adds
 * the new one; with no children it adds the segment at once. Each new segment fades in from alpha
 * 0 to 1.
 */
package com.t.book.core.presentation.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.children
import com.google.android.material.color.MaterialColors
import com.t.book.core.presentation.base.commands.getSimpleFloatAnimator
import com.t.book.core.theme.R

class BookProgressBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    fun prepareProgress(currentPage: Int, pagesCount: Int) {
        if (childCount != 0) {
            // The first child is the only one that is faded out; removeAllViews in onEnd then
            // clears everything.
            val lastItemPage = children.iterator().next()

            getSimpleFloatAnimator(listOf(lastItemPage),
                onEnd = {
                    removeAllViews()
                    addPageSegment(pagesCount, currentPage)
                },
                duration = 300L,
                values = floatArrayOf(1f, 0f)).start()
        } else {
            addPageSegment(pagesCount, currentPage)
        }
    }

    private fun addPageSegment(pagesCount: Int, currentPage: Int) {
        val pageSegment = View(
            context
        ).apply {
            setBackgroundColor(MaterialColors.getColor(this, R.attr.baseAppColor))
            alpha = 0f
        }
        addView(
            pageSegment, LayoutParams(
                width / pagesCount, ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                // Integer division sizes the slots: width 1000 with 3 pages gives 333 px segments,
                // and page 2 starts at margin 333. The view must already be measured, and a
                // pagesCount of 0 throws ArithmeticException.
                setMargins(width / pagesCount * (currentPage - 1), 0, 0, 0)
            })

        getSimpleFloatAnimator(
            listOf(pageSegment), onEnd = { }, duration = 300L, values = floatArrayOf(0f, 1f)
        ).start()
    }
}
