/*
 * Repeat button built in code: an image view with the repeat icon, an orange background and a
 * small bottom padding, whose click calls the given callback.
 */
package com.t.book.core.presentation.base.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.t.book.core.theme.R

class RepeatImageView constructor(context: Context) : AppCompatImageView(
    context
) {
    companion object {
        fun createRepeatImageView(
            onRepeatButtonClicked: () -> Unit,
            context: Context,
        ): ImageView = RepeatImageView(context).apply {
            setImageResource(R.drawable.ic_repeat)
            setPadding(
                0, 0, 0,
                context.resources.getDimensionPixelSize(R.dimen._2sdp)
            )
            setBackgroundResource(R.drawable.br_orange_xs)
            // A freshly generated id gives the view an id that does not clash with others, so it
            // can be referenced after being added to a layout.
            id = View.generateViewId()
            setOnClickListener {
                onRepeatButtonClicked.invoke()
            }
        }
    }
}
