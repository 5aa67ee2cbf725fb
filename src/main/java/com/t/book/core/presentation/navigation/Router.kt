/*
 * Extends CoreRouter with a way to issue several commands as one batch.
 */
package com.t.book.core.presentation.navigation

interface Router : CoreRouter {

    fun runTogether(action: (CoreRouter) -> Unit)
}
