/*
 * Converts touch coordinates into a character offset in a TextView layout, then expands that
 * offset to the word around it, bounded by delimiter characters. setWordsClickListener wires these
 * into WordsTouchListener, and charLocation maps the other way, from an offset to a point.
 */
@file:JvmName("WordsTouchListenerKt")

package com.t.book.core.presentation.utils.wordtouch

import android.graphics.Point
import android.text.Layout
import android.widget.TextView

fun CharSequence.extractWord(index: Int, vararg delimiters: Char): WordClickItem? {
    var start = index
    // Walks left until a delimiter or offset 0, and a stop on a delimiter steps one to the right;
    // for "hi there" and index 4, start becomes 3 and end stops at length 8, giving there.
    while (!getOrNull(start).isOneOf(*delimiters) && start > 0)
        start--
    if (getOrNull(start).isOneOf(*delimiters)) start++

    var end = index
    while (!getOrNull(end).isOneOf(*delimiters) && end < length)
        end++

    if (end < start) return null
    return WordClickItem(
        subSequence(start, end).toString().trim(),
        start,
        end
    )
}

/**
 * A null character, which getOrNull returns outside the bounds, never matches.
 */
fun Char?.isOneOf(vararg symbols: Char): Boolean =
    symbols.any { this != null && this == it }

fun CharSequence.containsOneOf(vararg targets: CharSequence): Boolean =
    targets.any { contains(it) }

fun getCharacterOffset(textView: TextView, x: Int, y: Int): Int {
    val result: Int
    // Shifts the touch by scroll and total padding so it is measured relative to the layout.
    val x1: Int = x + textView.scrollX - textView.totalPaddingLeft
    val y1: Int = y + textView.scrollY - textView.totalPaddingTop
    val layout: Layout = textView.layout ?: return -1
    // -1 means no character: no layout, a touch above or below all lines, or a touch left or right
    // of the touched line's text.
    result = if (layout.lineCount != 0
        && y1 >= layout.getLineTop(0)
        && y1 < layout.getLineBottom(layout.lineCount - 1)) {
        val line: Int = layout.getLineForVertical(y1)
        val xPosition = x1.toFloat()
        if (xPosition < layout.getLineLeft(line)
            || xPosition >= layout.getLineRight(line)) {
            -1
        } else {
            // We found the line; binary search for the last character starting at or before x
            var offset = layout.getLineStart(line)
            var lineEnd = layout.getLineEnd(line)
            // Keeps offset at a character starting at or before x and lineEnd past it; for a line
            // from 10 to 20, a touch between the starts of 15 and 16 narrows to 15.
            while (lineEnd > offset + 1) {
                val middle = (lineEnd - offset) / 2 + offset
                if (xPosition >= layout.getPrimaryHorizontal(middle)) {
                    offset = middle
                } else {
                    lineEnd = middle
                }
            }
            offset
        }
    } else {
        -1
    }
    return result
}

fun TextView.setWordsClickListener(
    words: List<CharSequence>,
    onTargetClicked: (WordClickItem?) -> Unit
) = setOnTouchListener(WordsTouchListener(text, words, onTargetClicked))

fun TextView.charLocation(offset: Int): Point? {
    // The point is layout-relative, without padding or scroll, and is null before the view has a
    // layout.
    if (layout == null) return null
    val line = layout.getLineForOffset(offset)
    val x = layout.getPrimaryHorizontal(offset).toInt()
    val y = layout.getLineTop(line)
    return Point(x, y)
}
