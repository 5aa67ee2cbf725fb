/*
 * Shows that ViewCommandProcessor holds commands while its owner is only created, then runs them
 * on ON_START in enqueue order on the observed view. Commands may be given as a Command, a lambda
 * taking the view, or a lambda with the view as receiver. Owner is a bare LifecycleRegistry driven
 * by hand.
 */
package com.t.book.core.presentation.base.commands

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.t.book.skrynia.AppTestRunner

@RunWith(AppTestRunner::class)
class ViewCommandProcessorTest {

    private class Owner : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this)
    }

    @Test
    fun commandsQueuedWhileStoppedRunInOrderOnTheViewWhenStarted() {
        val owner = Owner().apply { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE) }
        val view = mutableListOf<String>()
        val processor = ViewCommandProcessor<MutableList<String>>()
        processor.observe(owner, view)

        processor.enqueue(Command { it.add("command") })
        processor.enqueue { it.add("lambda") }
        processor.enqueue { add("receiver") }
        assertEquals(listOf<String>(), view)

        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertEquals(listOf("command", "lambda", "receiver"), view)
    }
}
