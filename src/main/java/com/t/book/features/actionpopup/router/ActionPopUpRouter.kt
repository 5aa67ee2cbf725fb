/*
 * Navigation contract that the action pop-up view model uses to leave its screen.
 */
package com.t.book.features.actionpopup.router

interface ActionPopUpRouter {
    fun back()
}
