/*
 * Turns each router call into a navigation command and enqueues it on the navigator. runTogether
 * works differently: it collects the commands issued through a TransactionRouter and enqueues them
 * as a single Transaction command.
 */
package com.t.book.core.presentation.navigation

class RouterImpl(private val mNavigator: Navigator) : Router {

    override fun add(destination: Destination, modifier: Navigation.Modifier?) {
        mNavigator.enqueue(Navigation.Command.Add(destination, modifier))
    }

    override fun replace(destination: Destination, modifier: Navigation.Modifier?) {
        mNavigator.enqueue(Navigation.Command.Replace(destination, modifier))
    }

    override fun back() {
        mNavigator.enqueue(Navigation.Command.Back())
    }

    override fun backTo(destination: Destination) {
        mNavigator.enqueue(Navigation.Command.Back(destination))
    }

    override fun newRoot(destination: Destination, modifier: Navigation.Modifier?) {
        mNavigator.enqueue(Navigation.Command.NewRoot(destination, modifier))
    }

    /**
     * Commands issued to the passed router are only recorded, so nothing reaches the navigator
     * until action returns. If action throws, nothing is enqueued.
     */
    override fun runTogether(action: (CoreRouter) -> Unit) {
        val router = TransactionRouter()
        action(router)
        mNavigator.enqueue(Navigation.Command.Transaction(router.commands))
    }
}
