/*
 * Navigation contract for the story-coming-soon screen, offering only backward navigation.
 */
package com.t.book.features.storycomingsoon.router

interface StoryComingSoonRouter {
    fun back()
}
