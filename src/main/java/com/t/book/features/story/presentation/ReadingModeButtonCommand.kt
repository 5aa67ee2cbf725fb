package com.t.book.features.story.presentation

import com.t.book.core.presentation.base.commands.Command

/**
 * A Command to handle the reading mode button click event in the [StoryFragment].
 */
class ReadingModeButtonCommand : Command<Any?> {
    /**
     * Executes the command to handle the reading mode button click event.
     *
     * @param view the view to execute the command on.
     */
    override fun execute(view: Any?) {
        (view as StoryFragment).prepareReadingView(false)
    }
}
