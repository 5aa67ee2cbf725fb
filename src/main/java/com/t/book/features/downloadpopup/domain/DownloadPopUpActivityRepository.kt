/*
 * Host contract through which the download pop-up plays its click sound.
 */
package com.t.book.features.downloadpopup.domain

interface DownloadPopUpActivityRepository {
    fun startClickSound()
}
