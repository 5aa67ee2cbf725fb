package com.t.book.features.story.presentation

import com.t.book.core.presentation.base.commands.Command

/**
 * A Command that starts the content out animation and then navigates to the reading screen.
 * @param viewModel The StoryViewModel used to navigate to the reading screen.
 */
class LoadReadingFilesContentOutCommand(
    private val viewModel: StoryViewModel
) : Command<Any?> {

    /**
     * Executes the command, starting the content out animation and then navigating to the reading screen.
     * @param view The view that the command is being executed on.
     */
    override fun execute(view: Any?) {
        (view as StoryFragment).startContentOutAnimation {
            // Navigation runs inside the callback given to startContentOutAnimation, so it happens
            // only when the fragment invokes that callback.
            viewModel.navigateToReading()
        }
    }
}
