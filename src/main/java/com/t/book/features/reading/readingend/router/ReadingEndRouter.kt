/*
 * Navigation targets out of the end-of-reading screen: replay the story or open its menu.
 */
package com.t.book.features.reading.readingend.router

interface ReadingEndRouter {
    fun navigateToStoryRepeat()
    fun navigateToStoryMenu(storyId: Int)
}
