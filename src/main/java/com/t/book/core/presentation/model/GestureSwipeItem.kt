package com.t.book.core.presentation.model

/**
 * Mutable holder for a swipe's dist and rawX, both defaulting to zero.
 */
data class GestureSwipeItem(
    var dist: Float = 0.0f,
    var rawX: Float = 0.0f,
)
