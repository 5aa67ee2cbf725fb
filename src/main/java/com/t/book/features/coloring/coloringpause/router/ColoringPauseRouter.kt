/*
 * Navigation actions for the coloring pause screen: go back, or open the tutorial.
 */
package com.t.book.features.coloring.coloringpause.router

interface ColoringPauseRouter {
    fun back()
    fun navigateToColoringTutorial()
}
