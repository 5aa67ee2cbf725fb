/*
 * Text label that also carries a filename, a time and an index, where the index defaults to -1.
 */
package com.t.book.core.presentation.base.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class HighLightLabel(context: Context) : AppCompatTextView(context) {
    var filename: String? = null
    var time: Float? = null
    var index: Int = -1

    companion object {
        /**
         * Extension declared in the companion; its only effect is to set the text color.
         */
        fun HighLightLabel.setColorView(color : Int) {
             this .setTextColor(color)
        }
    }

}
