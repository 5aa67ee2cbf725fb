package com.t.book.core.presentation.model

/**
 * Holds the form field key for each value sent in a failure submission.
 */
data class GoogleEntryFailed (
    var system: String,
    var deviceId: String,
    var deviceLocale: String,
    var appVersion: String,
    var appLanguage: String,
    var reason: String,
    var note: String,
    var error: String,
) : GoogleEntry
