package com.t.book.core.presentation.model.layer

/**
 * Pivot of a rotation, relative to the view's own size (0.5 is the centre).
 */
data class Anchor(
    val x: Float,
    val y: Float
)
