/*
 * Lists the animated layers of one page, together with a base path.
 */
package com.t.book.core.presentation.model.layer

data class ImagesInfo(
    val page: Int,
    val path: String,
    val layers: List<Layer>
)
