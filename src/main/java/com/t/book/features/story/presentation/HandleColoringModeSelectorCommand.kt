/*
 * Command that makes the story fragment prepare its coloring mode selector.
 */
package com.t.book.features.story.presentation

import com.t.book.core.presentation.base.commands.Command

class HandleColoringModeSelectorCommand: Command<Any?> {
    /**
     * A null view or any view other than StoryFragment makes the cast throw.
     */
    override fun execute(view: Any?) {
        (view as StoryFragment).prepareColoringModeSelector()
    }
}
