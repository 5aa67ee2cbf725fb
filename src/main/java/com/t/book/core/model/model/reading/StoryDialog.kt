/*
 * Immutable dialog value holding word, text and time lists with alignment, file, position and
 * three nullable optional fields.
 */
package com.t.book.core.model.model.reading

data class StoryDialog(
    val words : List<String>,
    val texts: List<String>,
    val times: List<String>,
    val alignment : String,
    val file : String,
    val position: StoryDialogPosition,
    val isPrevRelated: Boolean?,
    val fx: String?,
    val color : String?
)
