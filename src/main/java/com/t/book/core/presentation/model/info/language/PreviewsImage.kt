/*
 * Links a page number to the file name of its preview image.
 */
package com.t.book.core.presentation.model.info.language

data class PreviewsImage(
    val page: Int,
    val file: String
)
