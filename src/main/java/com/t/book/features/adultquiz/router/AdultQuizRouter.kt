/*
 * Navigation contract for the adult quiz, whose only action is going back.
 */
package com.t.book.features.adultquiz.router

interface AdultQuizRouter {
    fun back()
}
