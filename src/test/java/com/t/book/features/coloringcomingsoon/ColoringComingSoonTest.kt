package com.t.book.features.coloringcomingsoon

import android.Manifest
import android.widget.TextView
import com.t.book.skrynia.AppRun
import com.t.book.skrynia.AppTestRunner
import com.t.book.skrynia.navigation.Destinations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The colouring-coming-soon screen has a destination but no caller in this app type (BaseValues.APP_TYPE is BOOK):
 * it is opened here through the app's Router over the main menu, as the code allows.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
class ColoringComingSoonTest {

    private lateinit var run: AppRun

    @After
    fun tearDown() = run.close()

    private fun open() {
        run.activity.destinationsProvider.add(Destinations.coloringComingSoon())
        run.settle(3.0)
        assertEquals("ColoringComingSoonFragment", run.topFragment?.javaClass?.simpleName)
    }

    private fun closesWith(button: String) {
        run.tap(button)
        run.settle(3.0)
        assertEquals("MainFragment", run.topFragment?.javaClass?.simpleName)
    }

    @Test
    fun buttons() {
        run = AppRun()
        run.settle()
        // First time (Android 13+): "Enable notifications" goes back and asks for the permission, once.
        open()
        val label = run.activity.resources.getIdentifier("label", "id", run.activity.packageName)
        assertTrue(run.topFragment!!.requireView().findViewById<TextView>(label).text.isNotBlank())
        closesWith("turnOnNotificationButton")
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(run.activity).lastRequestedPermission?.requestedPermissions?.single())
        // Later: OK, or the close button, goes back.
        open()
        closesWith("okButton")
        open()
        closesWith("closeButton")
    }
}
