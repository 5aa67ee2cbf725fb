package com.t.book.core.model.model.reading

data class StoryDialogPosition(
    val x: Float,
    val y: Float,
)
