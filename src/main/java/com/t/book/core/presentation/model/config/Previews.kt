/*
 * Holds a path string together with a list of Image values.
 */
package com.t.book.core.presentation.model.config

data class Previews(
    val path: String,
    val images: List<Image>
)
