/*
 * Pairs a page number with a file name string.
 */
package com.t.book.core.presentation.model.config

data class Image(
    val page: Int,
    val file: String
)
