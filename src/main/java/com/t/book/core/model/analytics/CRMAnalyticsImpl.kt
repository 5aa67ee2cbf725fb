/*
 * Records analytics events into one protobuf session file per launch under filesDir/session,
 * rewriting the whole file on each change. addLaunchEvent creates a new file named by timestamp
 * and makes it current. Every later call reads that file, edits the parsed ExpandedTraceSession
 * and writes it back, so addLaunchEvent must run first or the `!!` on the current name throws.
 * Event ids come from a stored lastId counter, and onSuccessfulUpload drops events already sent
 * while keeping that counter.
 */
package com.t.book.core.model.analytics

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import unnamed.ExpandedTraceSession
import unnamed.TraceEvent
import unnamed.TraceSession

class CRMAnalyticsImpl @Inject constructor(
    context: Context
) : CRMAnalytics {

    /**
     * Names the file in sessionFilesPath that reads and writes use; it stays null until
     * addLaunchEvent runs.
     */
    private var currentSessionFileName: String? = null

    private val sessionFilesPath =
        context.filesDir.toString() + File.separator + "session" + File.separator

    override val currentSessionFileNameString: String? get() = currentSessionFileName

    override val sessionFilesPathString: String get() = sessionFilesPath

    private fun createNewSession(): String {
        val folder = File(sessionFilesPath)

        if (!folder.exists()) {
            folder.mkdirs()
        }

        val file = File(
            sessionFilesPath,
            "${convertMillisToDateString(System.currentTimeMillis())}.session"
        )

        // createNewFile leaves an existing file untouched, so two sessions started within the same
        // second share one file and its events.
        file.createNewFile()
        return file.name
    }

    override fun addLaunchEvent(analyticsEvent: AnalyticsEvent, isEvent: Boolean) {
        currentSessionFileName = createNewSession()
        addEvent(analyticsEvent, isEvent)
    }

    //User events
    @Synchronized
    override fun addEvent(analyticsEvent: AnalyticsEvent, isEvent: Boolean) {
        // A newly created file is empty and parses to a default session with lastId 0, so the
        // first event gets id 1.
        val expandedTraceSession = readDataFromFile()

        val currentId = expandedTraceSession.lastId + 1

        val traceEvent = TraceEvent.newBuilder()
            .setId(currentId)
            .setName(analyticsEvent.name)
            .setType(if (isEvent) TraceEvent.EventType.EVENT else TraceEvent.EventType.SCREEN)
            .setTimestamp(System.currentTimeMillis())
            .putAllParameters(analyticsEvent.value)
            .build()

        val session = expandedTraceSession.session.toBuilder().addEvents(traceEvent).build()

        val expandedTraceSessionBuilder = expandedTraceSession.toBuilder()
            .setSession(session)
            .setLastId(currentId)
            .build()

        writeDataToFile(expandedTraceSessionBuilder)
    }

    @Synchronized
    override fun addEvent(event: TraceEvent) {
        val expandedTraceSession = readDataFromFile()

        val currentId = expandedTraceSession.lastId + 1

        // The caller's id is replaced, so ids keep rising within the file whatever the incoming
        // event carried.
        val traceEvent = event.toBuilder()
            .setId(currentId)
            .build()

        val session = expandedTraceSession.session.toBuilder().addEvents(traceEvent).build()

        val expandedTraceSessionBuilder = expandedTraceSession.toBuilder()
            .setSession(session)
            .setLastId(currentId)
            .build()

        writeDataToFile(expandedTraceSessionBuilder)
    }

    private fun writeDataToFile(traceSession: ExpandedTraceSession) {
        // FileOutputStream truncates the file, so it holds only the latest serialized session.
        FileOutputStream(File(sessionFilesPath, currentSessionFileName!!)).use {
            it.write(traceSession.toByteArray())
        }
    }

    private fun convertMillisToDateString(millis: Long): String {
        // The pattern has second resolution and uses only underscores as separators, which keeps
        // the result usable as a file name.
        return SimpleDateFormat(
            "dd_MM_yyyy_HH_mm_ss",
            Locale.getDefault()
        ).format(
            Date(millis)
        )
    }

    override fun readDataFromFile(): ExpandedTraceSession {
        return FileInputStream(File(sessionFilesPath, currentSessionFileName!!)).use {
            ExpandedTraceSession.parseFrom(it.readBytes())
        }
    }

    /**
     * Reads any named file in the session directory, whichever file is current.
     */
    override fun readDataFromFile(fileName: String): ExpandedTraceSession {
        return FileInputStream(File(sessionFilesPath, fileName)).use {
            ExpandedTraceSession.parseFrom(it.readBytes())
        }
    }

    @Synchronized
    override fun onSuccessfulUpload(sessionToken: String, lastId: Int) {
        val expandedTraceSession = readDataFromFile()

        val events: List<TraceEvent> = expandedTraceSession.session.eventsList
        val updatedEvents: List<TraceEvent> = getUpdatedEventsList(events, lastId)

        // The session is rebuilt from the remaining events only, and lastId is kept, so new ids
        // carry on after the trim.
        val expandedTraceSessionBuilder = expandedTraceSession.toBuilder()
            .setSession(
                TraceSession.newBuilder()
                    .addAllEvents(updatedEvents)
                    .build())
            .setToken(sessionToken)
            .build()

        writeDataToFile(expandedTraceSessionBuilder)
    }

    private fun getUpdatedEventsList(events: List<TraceEvent>, lastId: Int): List<TraceEvent> {
        // For example, with stored ids 1 to 5 and lastId 3 the index is 2, so events 4 and 5
        // remain. A lastId of 5, or one that is not present, returns an empty list and drops every
        // event.
        val indexOfLastEvent = events.indexOfFirst { Integer.valueOf(it.id) == lastId }

        return if (indexOfLastEvent != -1 && (indexOfLastEvent + 1) < events.size){
            events.subList(indexOfLastEvent + 1, events.size)
        }
        else
            emptyList()
    }

}
