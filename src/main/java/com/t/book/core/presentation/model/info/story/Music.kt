/*
 * Data class holding two strings, which StoryInfo uses as its music field.
 */
package com.t.book.core.presentation.model.info.story

data class Music(
    val r: String,
    val c: String
)
