/*
 * Runs navigation commands against one activity's FragmentManager and container. Commands go into
 * a queue and are executed while the observed owner is at least STARTED and the manager has not
 * saved its state; other commands wait for the next ON_START. observe() must be called before
 * anything runs, and a later call replaces the earlier activity. ON_DESTROY drops the references
 * but keeps the queue.
 */
package com.t.book.core.presentation.navigation

import android.app.Activity
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Commands wait until an activity observes and is started, then run on its FragmentManager. Every
 * screen is added to the back stack under its toId(), so back-stack listeners see each change.
 */
@Singleton
class Navigator @Inject constructor() {

    /**
     * Commands not yet run, oldest first; they outlive the activity.
     */
    private val mCommands = ArrayDeque<Navigation.Command>()
    private var mOwner: LifecycleOwner? = null
    private var mActivity: Activity? = null
    private var mFragmentManager: FragmentManager? = null
    private var mContainerId = 0

    fun observe(owner: LifecycleOwner, activity: Activity, fragmentManager: FragmentManager, @IdRes containerId: Int) {
        mOwner = owner
        mActivity = activity
        mFragmentManager = fragmentManager
        mContainerId = containerId
        owner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (source !== mOwner) return@LifecycleEventObserver
            if (event == Lifecycle.Event.ON_START) executePending()
            if (event == Lifecycle.Event.ON_DESTROY) {
                mOwner = null
                mActivity = null
                mFragmentManager = null
            }
        })
    }

    fun enqueue(command: Navigation.Command) {
        mCommands.addLast(command)
        // Runs at once if the activity is started; otherwise the command waits.
        executePending()
    }

    private fun executePending() {
        while (mOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
            val fragmentManager = mFragmentManager ?: return
            // Committing after state is saved would throw, so the queue waits for the next
            // ON_START.
            if (fragmentManager.isStateSaved) return
            // Empty queue ends the loop; each command is removed only once it is about to run.
            execute(fragmentManager, mCommands.removeFirstOrNull() ?: return)
        }
    }

    private fun execute(fragmentManager: FragmentManager, command: Navigation.Command) {
        when (command) {
            is Navigation.Command.Add -> {
                val fragment = command.destination.newFragmentWithIdArg()
                val transaction = fragmentManager.beginTransaction()
                // The modifier sees the transaction, the fragment currently in the container (may
                // be null) and the new one before the add is recorded.
                command.modifier?.onTransaction(transaction, fragmentManager.findFragmentById(mContainerId), fragment)
                transaction.add(mContainerId, fragment, command.destination.toId())
                    .addToBackStack(command.destination.toId())
                    .commit()
            }
            is Navigation.Command.Replace -> {
                // Pops the top screen, if any, before adding the new one; both operations are
                // queued in order on the manager.
                if (fragmentManager.backStackEntryCount > 0) fragmentManager.popBackStack()
                execute(fragmentManager, command.toAdd())
            }
            is Navigation.Command.Back -> when {
                // Pops every entry above the named screen and keeps that screen itself (flags 0).
                command.destination != null -> fragmentManager.popBackStack(command.destination.toId(), 0)
                // With a single entry left, backing out closes the activity instead of emptying
                // the container.
                fragmentManager.backStackEntryCount > 1 -> fragmentManager.popBackStack()
                else -> mActivity?.finish()
            }
            is Navigation.Command.NewRoot -> {
                // Clears the whole back stack, inclusive, so the added screen becomes the only
                // entry.
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                execute(fragmentManager, command.toAdd())
            }
            is Navigation.Command.Transaction -> command.commands.forEach { execute(fragmentManager, it) }
        }
    }
}
