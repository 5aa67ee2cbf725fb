/*
 * Turns the two reading flags into one reading-mode label.
 */
@file:JvmName("EventsKt")

package com.t.book.core.presentation.model.analytics

fun getReadingMode(isAutoReadEnabled : Boolean, isAudioReadEnabled: Boolean): String =
    when {
        // Auto-read wins: (auto=true, audio=false) still returns "auto_play".
        !isAudioReadEnabled && !isAutoReadEnabled -> "read_it_myself"
        isAudioReadEnabled && !isAutoReadEnabled -> "read_to_me"
        else -> "auto_play"
    }
