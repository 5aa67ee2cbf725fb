package com.t.book.core.presentation.model

/**
 * Holds the form field key for each value sent in a success submission, including purchase date
 * and product ID.
 */
data class GoogleEntrySuccess (
    var purchaseDate: String,
    var productId: String,
    var system: String,
    var deviceId: String,
    var deviceLocale: String,
    var appVersion: String,
    var appLanguage: String,
    var note: String,
) : GoogleEntry
