/*
 * Builds a ContentState from a StoryDialog and returns updated copies of it; both view-id updates
 * change the id only when the given dialog equals the stored content, by data equality, and
 * otherwise keep the old id.
 */
@file:JvmName("ContentStateKt")

package com.t.book.core.model.model.reading

fun StoryDialog.toContentStateMapper(index: Int) = ContentState(
    index = index,
    content = this
)

fun ContentState.updateTextViewId(textViewId: Int, content: StoryDialog) = copy(
    textViewId = takeIf { this.content == content }?.let {
        textViewId
    } ?: this.textViewId
)

fun ContentState.updateRepeatImageViewId(repeatImageViewId: Int?, content: StoryDialog) =
    copy(
        repeatImageViewId = if (this.content == content) repeatImageViewId else this.repeatImageViewId
    )

fun ContentState.deleteViewIdsMapper() = copy(
    textViewId = null,
    repeatImageViewId = null
)
