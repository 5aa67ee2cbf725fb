/*
 * Checks CRMAnalyticsImpl alone under Robolectric. Events go to the current session file with ids
 * counting up from 1. onSuccessfulUpload stores the server's token and drops events up to the
 * acknowledged id, while later ids carry on.
 */
package com.t.book.core.model.analytics

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.t.book.skrynia.AppTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.TraceEvent
import java.io.File

@RunWith(AppTestRunner::class)
class CRMAnalyticsImplTest {

    private val analytics = CRMAnalyticsImpl(RuntimeEnvironment.getApplication())

    @Test
    fun launchThenEventsAreWrittenToTheSessionFileWithIncreasingIds() {
        analytics.addLaunchEvent(AppEvents.Launch("3.0.2", "true"), true)
        analytics.addEvent(NavigationEvents.Open("main"), false)
        analytics.addEvent(AppEvents.Background, true)

        val file = File(analytics.sessionFilesPathString, analytics.currentSessionFileNameString!!)
        // Reading by the current file's name and the no-argument read must agree. Both see three
        // events, and lastId is 3.
        val events = analytics.readDataFromFile(file.name).session.eventsList
        assertEquals(listOf(1, 2, 3), events.map { it.id })
        assertEquals(listOf("app", "main", "app"), events.map { it.name })
        assertEquals(TraceEvent.EventType.SCREEN, events[1].type)
        assertEquals("launch", events[0].parametersMap["action"])
        assertEquals(3, analytics.readDataFromFile().lastId)
    }

    @Test
    fun afterAnUploadOnlyNewerEventsStayAndIdsGoOn() {
        analytics.addLaunchEvent(AppEvents.Launch("3.0.2", "false"), true)
        analytics.addEvent(AppEvents.Foreground, true)
        // lastId is 2 here (launch and Foreground). Background becomes id 3 before the upload is
        // acknowledged, so it must stay.
        val uploadedUpTo = analytics.readDataFromFile().lastId
        analytics.addEvent(AppEvents.Background, true)

        analytics.onSuccessfulUpload("session-1", uploadedUpTo)
        // Terminate gets id 4, showing the counter is not reset when ids 1 and 2 are dropped.
        analytics.addEvent(AppEvents.Terminate, true)

        val stored = analytics.readDataFromFile()
        assertEquals("session-1", stored.token)
        assertEquals(listOf(3, 4), stored.session.eventsList.map { it.id })
        assertEquals(4, stored.lastId)
    }
}
