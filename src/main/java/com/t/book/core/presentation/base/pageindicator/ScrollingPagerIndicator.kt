package com.t.book.core.presentation.base.pageindicator

import android.content.Context
import android.util.AttributeSet

/**
 * The served ru.tinkoff indicator under the name the layouts use.
 */
class ScrollingPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator(context, attrs)
