/*
 * Tracks one story dialog entry by its index; the text view id, repeat image view id and content
 * are optional and default to null.
 */
package com.t.book.core.model.model.reading

data class ContentState(
    val index: Int,
    val textViewId: Int? = null,
    val repeatImageViewId: Int? = null,
    val content: StoryDialog? = null
)
