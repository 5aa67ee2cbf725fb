/*
 * Navigation contract the coloring coming-soon screen uses to go back.
 */
package com.t.book.features.coloringcomingsoon.router

interface ColoringComingSoonRouter {
    fun back()
}
