/*
 * Navigation contract the credits screen uses to go back.
 */
package com.t.book.features.credits.router

interface CreditsRouter {
    fun back()
}
