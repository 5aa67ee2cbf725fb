/*
 * Gives the story feature access to main-activity actions and to fixed app identifiers.
 * Click-sound and music requests are wrapped as Commands queued on MainViewCommandProcessor, and
 * each command's execute casts its view to MainActivity. The two getters return constants directly
 * and do not use the queue.
 */
package com.t.book.skrynia.glue.story.repositories

import com.t.book.core.presentation.base.commands.Command
import com.t.book.features.story.domain.StoryActivityRepository
import com.t.book.skrynia.MainActivity
import com.t.book.skrynia.MainViewCommandProcessor

import javax.inject.Inject

class AdapterStoryActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor
) : StoryActivityRepository {

    override fun startClickSound() {
        mainViewCommandProcessor.enqueue(object : Command<Any> {
            override fun execute(view: Any) {
                (view as MainActivity).startClickSound()
            }
        })
    }

    override fun startBackgroundMusic() {
        mainViewCommandProcessor.enqueue(object : Command<Any> {
            override fun execute(view: Any) {
                (view as MainActivity).startBackgroundMusic()
            }
        })
    }

    /**
     * The authority and folder name are constants, so they are available before any activity
     * exists.
     */
    override fun getFileProviderAuthority(): String = "com.t.book.skrynia.provider"

    override fun getInnerFolderName(): String = "skrynia"
}
