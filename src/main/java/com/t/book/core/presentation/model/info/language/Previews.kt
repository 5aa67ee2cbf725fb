/*
 * Groups a path string with the list of preview images.
 */
package com.t.book.core.presentation.model.info.language

data class Previews(
    val path: String,
    val images: List<PreviewsImage>
)
