/*
 * Records router calls as commands instead of running them, so RouterImpl.runTogether can send
 * them together as one Transaction.
 */
package com.t.book.core.presentation.navigation

class TransactionRouter : CoreRouter {

    /**
     * Commands are kept in call order. If no calls are made the list stays empty, and runTogether
     * still enqueues a Transaction with that empty list.
     */
    val commands = mutableListOf<Navigation.Command>()

    override fun add(destination: Destination, modifier: Navigation.Modifier?) {
        commands.add(Navigation.Command.Add(destination, modifier))
    }

    override fun replace(destination: Destination, modifier: Navigation.Modifier?) {
        commands.add(Navigation.Command.Replace(destination, modifier))
    }

    override fun back() {
        commands.add(Navigation.Command.Back())
    }

    override fun backTo(destination: Destination) {
        commands.add(Navigation.Command.Back(destination))
    }

    override fun newRoot(destination: Destination, modifier: Navigation.Modifier?) {
        commands.add(Navigation.Command.NewRoot(destination, modifier))
    }
}
