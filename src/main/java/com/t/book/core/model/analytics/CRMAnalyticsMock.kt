/*
 * Stands in for the file-backed recorder: it builds the same session directory path but records
 * nothing, because every event and upload method has an empty body.
 */
package com.t.book.core.model.analytics

import android.content.Context
import java.io.File
import javax.inject.Inject
import unnamed.ExpandedTraceSession
import unnamed.TraceEvent

class CRMAnalyticsMock @Inject constructor(
    context: Context
) : CRMAnalytics {

    /**
     * Nothing in this class assigns it, so currentSessionFileNameString always returns null.
     */
    private var currentSessionFileName: String? = null

    /**
     * Same location as the file-backed version, so callers that list this directory look in the
     * same place.
     */
    private val sessionFilesPath =
        context.filesDir.toString() + File.separator + "session" + File.separator

    override val currentSessionFileNameString: String? get() = currentSessionFileName

    override val sessionFilesPathString: String get() = sessionFilesPath

    override fun readDataFromFile(): ExpandedTraceSession {
        TODO("Not yet implemented")
    }

    override fun readDataFromFile(fileName: String): ExpandedTraceSession {
        TODO("Not yet implemented")
    }

    override fun addLaunchEvent(analyticsEvent: AnalyticsEvent, isEvent: Boolean) {

    }

    override fun onSuccessfulUpload(sessionToken: String, lastId: Int) {
    }


    //User events
    override fun addEvent(analyticsEvent: AnalyticsEvent, isEvent: Boolean) {
    }

    override fun addEvent(event: TraceEvent) {
    }
}
