/*
 * Declares the navigation calls shared by the queueing router and the batching router; the
 * modifier defaults to null.
 */
package com.t.book.core.presentation.navigation

interface CoreRouter {

    fun add(destination: Destination, modifier: Navigation.Modifier? = null)

    fun replace(destination: Destination, modifier: Navigation.Modifier? = null)

    fun back()

    fun backTo(destination: Destination)

    fun newRoot(destination: Destination, modifier: Navigation.Modifier? = null)
}
