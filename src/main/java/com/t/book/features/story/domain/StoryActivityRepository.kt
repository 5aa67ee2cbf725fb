/*
 * Declares sound playback plus the inner folder name and file-provider authority lookups used by
 * stories.
 */
package com.t.book.features.story.domain

interface StoryActivityRepository {

    fun startBackgroundMusic()
    fun startClickSound()
    fun getInnerFolderName(): String

    fun getFileProviderAuthority(): String


}
