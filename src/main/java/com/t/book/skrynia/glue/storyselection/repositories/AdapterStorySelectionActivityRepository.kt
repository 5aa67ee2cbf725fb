package com.t.book.skrynia.glue.storyselection.repositories

import com.t.book.features.storyselection.domain.StorySelectionActivityRepository
import com.t.book.skrynia.MainActivity
import com.t.book.skrynia.MainViewCommandProcessor
import javax.inject.Inject

/**
 * Each UI action is wrapped in a lambda and handed to MainViewCommandProcessor.enqueue instead of
 * being called on the activity directly. These methods return once the command is queued, and the
 * lambda receives its target as it.
 */
class AdapterStorySelectionActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor
) : StorySelectionActivityRepository {

    override fun startClickSound() {
        mainViewCommandProcessor.enqueue { it.startClickSound() }
    }

    override fun showNotificationPermissionRationale() {
        mainViewCommandProcessor.enqueue { it.showNotificationPermissionRationale() }
    }

    /**
     * The package name is captured in the lambda, so the queued command uses the value passed at
     * call time.
     */
    override fun openAppPlayStoreByPackageName(packageName: String) {
        mainViewCommandProcessor.enqueue { it.openAppPlayStoreByPackageName(packageName) }
    }

    override fun setBackgroundSaturation(value: Float) {
        mainViewCommandProcessor.enqueue { it.setBackgroundSaturation(value) }
    }

    /**
     * Hard-coded false, so the feature treats every build as a non-debug build.
     */
    override fun getIsDebugBuild(): Boolean {
        return false
    }
}
