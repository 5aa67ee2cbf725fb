/*
 * Contract for an analytics event: a name plus an optional string-to-string parameter map.
 */
package com.t.book.core.model.analytics

interface AnalyticsEvent {
    val name: String
    val value: Map<String, String>?
}
