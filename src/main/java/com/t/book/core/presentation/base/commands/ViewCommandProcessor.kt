package com.t.book.core.presentation.base.commands

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Commands wait in order until the observed view's owner is started, then run on the main thread.
 * The view is dropped when its owner is destroyed; later commands wait for the next observe().
 */
open class ViewCommandProcessor<V> {

    private val mCommands = ArrayDeque<Command<V>>()
    private val mHandler = Handler(Looper.getMainLooper())
    private var mOwner: LifecycleOwner? = null
    private var mView: V? = null

    fun observe(owner: LifecycleOwner, view: V) {
        mOwner = owner
        mView = view
        owner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (source !== mOwner) return@LifecycleEventObserver
            if (event == Lifecycle.Event.ON_START) execute()
            if (event == Lifecycle.Event.ON_DESTROY) {
                mOwner = null
                mView = null
            }
        })
    }

    fun enqueue(command: Command<V>) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mHandler.post { enqueue(command) }
            return
        }
        mCommands.addLast(command)
        execute()
    }

    /**
     * The view is both the receiver and the argument, so `enqueue { it.x() }` and `enqueue { x() }`
     * both reach the view.
     */
    fun enqueue(command: V.(V) -> Unit) = enqueue(Command<V> { it.command(it) })

    private fun execute() {
        while (mOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
            val view = mView ?: return
            val command = mCommands.removeFirstOrNull() ?: return
            command.execute(view)
        }
    }
}
