/*
 * Navigation contract: leave reading pause or open the book tutorial.
 */
package com.t.book.features.reading.readingpause.router

interface ReadingPauseRouter {
    fun back()
    fun navigateToBookTutorial()
}
