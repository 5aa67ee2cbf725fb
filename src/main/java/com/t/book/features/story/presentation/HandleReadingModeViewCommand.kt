package com.t.book.features.story.presentation

import com.t.book.core.presentation.base.commands.Command

/**
 * Class [HandleReadingModeViewCommand] implements the [Command] interface and overrides the [execute] function.
 * It is used to prepare the reading view in the [StoryFragment] when handling the reading mode.
 */
class HandleReadingModeViewCommand : Command<Any?> {

    /**
     * Executes the command by calling the [prepareReadingView] function in the [StoryFragment].
     *
     * @param view The view object passed to the command. In this case, it is the [StoryFragment].
     */
    override fun execute(view: Any?) {
        (view as StoryFragment).prepareReadingView(true)
    }
}
