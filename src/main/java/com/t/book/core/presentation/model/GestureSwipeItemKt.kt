package com.t.book.core.presentation.model

/**
 * Resets both fields in place to their zero defaults.
 */
fun GestureSwipeItem.clearData() {
    rawX = 0.0f
    dist = 0.0f
}
