/*
 * Callbacks a host implements to react to word taps, repeat taps and the end of a highlight
 * sequence.
 */
package com.t.book.core.presentation.base.widget

interface WordClick {
    fun onWordClicked(wordFlowLayout : WordFlowLayout, highLightLabel: HighLightLabel)
    fun onRepeatButtonClicked(wordFlowLayout: WordFlowLayout)
    fun onDialogHighlightProcessEnd(wordFlowLayoutIndex: Int)
}
