/*
 * Closes the download pop-up; its view model calls back after downloading finishes and on back
 * presses.
 */
package com.t.book.features.downloadpopup.router

interface DownloadPopUpRouter {
    fun back()
}
