/*
 * Declares the single navigation action, back, that tutorial code can request.
 */
package com.t.book.features.tutorial.router

interface TutorialRouter {
    fun back()
}
