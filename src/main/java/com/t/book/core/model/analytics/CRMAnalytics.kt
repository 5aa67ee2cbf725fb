/*
 * Contract AnalyticsManager relies on for session storage: the directory path and current file
 * name, readers for the current or a named file, an upload-success callback taking a token and
 * last id, and event adders.
 */
package com.t.book.core.model.analytics

import unnamed.ExpandedTraceSession
import unnamed.TraceEvent

interface CRMAnalytics {

        val currentSessionFileNameString: String?

        fun addEvent(event: TraceEvent)

        fun addEvent(analyticsEvent: AnalyticsEvent, isEvent: Boolean)

        fun addLaunchEvent(analyticsEvent: AnalyticsEvent, isEvent: Boolean)

        fun onSuccessfulUpload(sessionToken: String, lastId: Int)

        fun readDataFromFile(): ExpandedTraceSession

        fun readDataFromFile(fileName: String): ExpandedTraceSession

        val sessionFilesPathString: String
}
