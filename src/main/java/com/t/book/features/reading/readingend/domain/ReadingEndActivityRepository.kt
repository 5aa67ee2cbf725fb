/*
 * Declares the reading-end screen's side effects: a click sound and logging a button analytics
 * event.
 */
package com.t.book.features.reading.readingend.domain

import com.t.book.core.presentation.model.analytics.Events

interface ReadingEndActivityRepository {
    fun startClickSound()
    fun logFirebaseButtonEvent(events: Events.Buttons)
}
