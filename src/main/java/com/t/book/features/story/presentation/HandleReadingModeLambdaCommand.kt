package com.t.book.features.story.presentation

import com.t.book.core.presentation.base.commands.Command

/**
 * Command to prepare the reading view.
 */
class HandleReadingModeLambdaCommand : Command<Any?> {
    /**
     * This is the same call as HandleReadingModeViewCommand. ReadingModeButtonCommand passes false
     * instead.
     */
    override fun execute(view: Any?) {
        (view as StoryFragment).prepareReadingView(true)
    }
}
