package com.t.book.features.story.presentation

import com.t.book.core.presentation.base.commands.Command

/**
 * A command that starts the content animation.
 */
class LoadReadingFilesContentAnimationCommand : Command<Any?> {
    /**
     * The view must be a StoryFragment, or the cast throws.
     */
    override fun execute(view: Any?) {
        (view as StoryFragment).startContentAnimation()
    }
}
