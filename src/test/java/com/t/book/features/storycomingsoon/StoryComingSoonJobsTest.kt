/*
 * Opens the third catalogue card, the coming-soon story, four times in one AppRun, and checks
 * which button it offers and how each way out returns to the catalogue. On the first visit only
 * the notification button is shown. Tapping it leaves the screen and makes the activity request
 * POST_NOTIFICATIONS. The test grants that through Robolectric and feeds the result back to the
 * activity. After the grant the screen offers OK instead, and OK, close and system back each
 * return to StorySelectionFragment.
 */
package com.t.book.features.storycomingsoon

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import com.t.book.features.storyselection.CatalogueSteps
import com.t.book.skrynia.AppRun
import com.t.book.skrynia.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The coming-soon story offers notifications once (Android 13+), then only OK; close and back return. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
class StoryComingSoonJobsTest {

    private lateinit var run: AppRun

    @After
    fun tearDown() = run.close()

    /**
     * Looks the view up by id name. It is false when no view has the id or when the view is not
     * shown.
     */
    private fun shown(idName: String) =
        run.activity.findViewById<View>(run.activity.resources.getIdentifier(idName, "id", run.activity.packageName))?.isShown == true

    /**
     * Reads the last fragment of the whole manager, pop-ups included, so a dialog still open over
     * the catalogue fails the check.
     */
    private fun leaveBy(leave: () -> Unit) {
        leave()
        run.settle(2.0)
        assertEquals("StorySelectionFragment", run.activity.supportFragmentManager.fragments.last().javaClass.simpleName)
    }

    @Test
    fun theComingSoonStoryAsksForNotificationsOnceThenOffersOkAndCloseAndBackReturn() {
        run = AppRun()
        CatalogueSteps.openCatalogue(run)
        CatalogueSteps.tapCard(run, 2)
        assertTrue(shown("turnOnNotificationButton"))
        assertFalse(shown("okButton"))
        leaveBy { run.tap("turnOnNotificationButton") }
        val request = shadowOf(run.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The shadow only records the request. The test grants the permission and then calls
        // onRequestPermissionsResult with that request's own code and permissions. This activity
        // callback is deprecated, hence the suppression.
        shadowOf(run.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        @Suppress("DEPRECATION")
        run.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        // With the permission granted, the same card now shows OK instead of the notification
        // button.
        CatalogueSteps.tapCard(run, 2)
        assertFalse(shown("turnOnNotificationButton"))
        assertTrue(shown("okButton"))
        leaveBy { run.tap("okButton") }
        CatalogueSteps.tapCard(run, 2)
        leaveBy { run.tap("closeButton") }
        CatalogueSteps.tapCard(run, 2)
        leaveBy { run.activity.onBackPressedDispatcher.onBackPressed() }
    }
}
