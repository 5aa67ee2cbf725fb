package com.t.book.skrynia.glue.storyselection.repositories

import com.t.book.features.storyselection.domain.localization.StorySelectionData
import javax.inject.Inject

class AdapterStorySelectionData @Inject constructor(
): StorySelectionData {

    /**
     * A fixed literal returned on every read and not taken from the runtime context.
     */
    override val appPackageName: String get() {
        return "com.t.book.skrynia"
    }

}
