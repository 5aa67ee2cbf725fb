package com.t.book.features.story.presentation

import com.t.book.core.presentation.base.commands.Command

/**
 * Command class to handle the loading of coloring screen assets.
 */
class StartColoringAssetsLoadingCommand : Command<Any?> {

    /**
     * Executes the command.
     *
     * @param view the view to execute the command on.
     */
    override fun execute(view: Any?) {
        // Call the [StoryFragment] to start preparing the coloring view
        (view as StoryFragment).prepareColoringView(false)
    }

}
