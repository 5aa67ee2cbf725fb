/*
 * A TextView touch listener that, on finger down, maps the touch to a character offset and
 * extracts the word around it. The word comes from text captured at construction, and the callback
 * fires when that word contains any target.
 */
package com.t.book.core.presentation.utils.wordtouch

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class WordsTouchListener(
    private val text: CharSequence,
    private val words: List<CharSequence>,
    private val onTargetClicked: (WordClickItem?) -> Unit
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                try {
                    with(view as TextView) {
                        val offset = getCharacterOffset(
                            this,
                            event.x.toInt(),
                            event.y.toInt()
                        )
                        val word = this@WordsTouchListener.text.extractWord(offset,' ', '\n', '\t', '.', ',', '?', '!', '(', ')', ':', '”', '“')
                            ?: return false
                        val wordGiven = word.word

                        // Returning true only on a match consumes the press; other touches return
                        // false, so the view keeps its normal handling.
                        if (words.any { wordGiven.contains(it) }) {
                            onTargetClicked(word)
                            return true
                        }
                    }
                } catch (e: Exception) {
                    // Any exception here, such as a view that is not a TextView or an out-of-range
                    // offset, is reported as a null click.
                    onTargetClicked(null)
                }
            }
        }
        return false
    }

}
