/*
 * Runs Navigator on a FragmentActivity set up by Robolectric, placing fragments in
 * android.R.id.content. topTag idles the main looper so pending transactions apply, then reads the
 * top fragment's tag, which the checks compare against each Screen's id. Tests cover NewRoot, Add
 * and Back, and commands sent before observe.
 */
package com.t.book.core.presentation.navigation

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.t.book.skrynia.AppTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class NavigatorTest {

    private class Screen(private val id: String) : Destination {
        override fun id() = id
        override fun newFragment(): Fragment = Fragment()
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val fragmentManager = activity.supportFragmentManager
    private val navigator = Navigator()

    private fun observe() = navigator.observe(activity, activity, fragmentManager, android.R.id.content)

    private fun topTag(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return fragmentManager.findFragmentById(android.R.id.content)?.tag
    }

    @Test
    fun newRootAddBackLeavesTheRootOnTopAndTellsBackStackListeners() {
        observe()
        var changes = 0
        fragmentManager.addOnBackStackChangedListener { changes++ }

        navigator.enqueue(Navigation.Command.NewRoot(Screen("main")))
        assertEquals("main", topTag())
        navigator.enqueue(Navigation.Command.Add(Screen("credits")))
        assertEquals("credits", topTag())
        navigator.enqueue(Navigation.Command.Back())
        assertEquals("main", topTag())
        // One listener call per command: NewRoot, Add and Back each change the back stack, giving
        // 3.
        assertEquals(3, changes)
    }

    @Test
    fun commandsSentBeforeObserveRunOnceObserved() {
        navigator.enqueue(Navigation.Command.NewRoot(Screen("splash")))
        navigator.enqueue(Navigation.Command.Add(Screen("main")))
        // Nothing is shown before observe, even after idling.
        assertNull(topTag())

        observe()
        assertEquals("main", topTag())
        // Both queued commands replay on observe, leaving two back stack entries.
        assertEquals(2, fragmentManager.backStackEntryCount)
    }
}
