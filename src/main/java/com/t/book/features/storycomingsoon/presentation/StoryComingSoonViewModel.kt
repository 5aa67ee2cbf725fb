/*
 * Thin view model for the coming-soon screen that forwards UI calls to its injected collaborators.
 * The prefs repository supplies the language and the notification flag, the activity repository
 * plays the sound and shows the rationale, and the router together with the fragments helper
 * handles navigation. It holds no mutable state of its own, and currentLanguage and
 * nestAnimationResource are read fresh on each access.
 */
package com.t.book.features.storycomingsoon.presentation

import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.analytics.AnalyticsEvent
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.model.Language
import com.t.book.core.presentation.AssetsManager
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.features.storycomingsoon.domain.StoryComingSoonActivityRepository
import com.t.book.features.storycomingsoon.domain.StoryComingSoonPrefsRepository
import com.t.book.features.storycomingsoon.router.StoryComingSoonRouter
import javax.inject.Inject

class StoryComingSoonViewModel @Inject constructor(
    private val mainCommands: StoryComingSoonActivityRepository,
    private val router: StoryComingSoonRouter,
    private val prefsRepository: StoryComingSoonPrefsRepository,
    private val fragmentsHelper: FragmentsHelper,
    private val analyticsManager: AnalyticsManager,
    private val assetsManager: AssetsManager,
) : BaseViewModel() {

    /**
     * isEvent defaults to true and is passed through to the analytics manager unchanged.
     */
    fun addEvent(analyticsEvent: AnalyticsEvent, isEvent: Boolean = true) {
        analyticsManager.addEvent(analyticsEvent, isEvent)
    }

    /**
     * back and onBackPressed have identical bodies: each updates the navigation progress key and
     * then calls router.back().
     */
    fun back() {
        fragmentsHelper.updateNavigationProgressKey()
        router.back()
    }

    fun onBackPressed() {
        fragmentsHelper.updateNavigationProgressKey()
        router.back()
    }

    val currentLanguage: Language
        get() = prefsRepository.language

    val nestAnimationResource: Int
        get() = assetsManager.nestAnimationResource

    fun startClickSound() {
        mainCommands.startClickSound()
    }

    fun getIsNotificationPermissionShown(): Boolean = prefsRepository.isNotificationPermissionShown()

    /**
     * This only ever writes true, and nothing in this class resets the flag.
     */
    fun setIsNotificationPermissionShown() {
        prefsRepository.setIsNotificationPermissionShown(true)
    }

    fun showNotificationPermissionRationale() {
        mainCommands.showNotificationPermissionRationale()
    }
}
