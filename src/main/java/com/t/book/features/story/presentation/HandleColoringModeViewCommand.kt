package com.t.book.features.story.presentation

import com.t.book.core.presentation.base.commands.Command

/**
 * Command to handle the transition to the coloring mode in the story fragment.
 */
class HandleColoringModeViewCommand : Command<Any?> {
    /**
     * This passes true, while StartColoringAssetsLoadingCommand prepares the same view with false.
     */
    override fun execute(view: Any?) {
        (view as StoryFragment).prepareColoringView(true)
    }
}
