/*
 * Places one image file at x,y, with an optional animation, tag and opacity.
 */
package com.t.book.core.presentation.model.layer

data class Layer(
    val file: String,
    val x: Int,
    val y: Int,
    val animation: Animation? = null,
    val tag: String?,
    val opacity: Float?
)
