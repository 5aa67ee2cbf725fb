/*
 * Declares the navigation targets the coloring screen can request, identified by story, palette
 * and page ids.
 */
package com.t.book.features.coloring.coloring.router

interface ColoringRouter {

    fun navigateToStory(storyId: Int)

    fun navigateToColoringTutorial()

    fun navigateToPalettePicker(storyId: Int, paletteId: Int)

    fun navigateToColoringPause(storyId: Int, page: Int)
}
