/*
 * Forwards the coloring coming-soon fragment's calls to activity commands, the router,
 * preferences, the shared fragment helper, analytics and assets, and keeps no state of its own.
 * Both navigation methods update the navigation progress key before calling router.back(). The
 * notification-permission flag is read from preferences and written only as true.
 */
package com.t.book.features.coloringcomingsoon.presentation

import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.analytics.AnalyticsEvent
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.model.Language
import com.t.book.core.presentation.AssetsManager
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.features.coloringcomingsoon.domain.ColoringComingSoonActivityRepository
import com.t.book.features.coloringcomingsoon.domain.ColoringComingSoonPrefsRepository
import com.t.book.features.coloringcomingsoon.router.ColoringComingSoonRouter
import javax.inject.Inject

class ColoringComingSoonViewModel @Inject constructor(
    private val mainCommands: ColoringComingSoonActivityRepository,
    private val router: ColoringComingSoonRouter,
    private val prefsRepository: ColoringComingSoonPrefsRepository,
    private val fragmentsHelper: FragmentsHelper,
    private val analyticsManager: AnalyticsManager,
    private val assetsManager: AssetsManager,
) : BaseViewModel() {

    /**
     * Leaves monochrome untouched; the fragment disables it during its screen-out animation before
     * this runs.
     */
    fun back() {
        fragmentsHelper.updateNavigationProgressKey()
        router.back()
    }

    fun getCurrentLanguage(): Language {
        return prefsRepository.getLanguage()
    }

    fun disableMonochromeMode() {
        fragmentsHelper.removeMonochromeMode()
    }

    fun enableMonochromeMode() {
        fragmentsHelper.setScreenMonochromeEnabled()
    }

    /**
     * The fragment passes 1 minus the animation update value, so saturation moves opposite to the
     * animation.
     */
    fun setBackgroundSaturation(value: Float) {
        mainCommands.setBackgroundSaturation(value)
    }

    /**
     * Differs from back only by removing monochrome mode first, for paths that skip the fragment's
     * screen-out step.
     */
    fun onBackPressed() {
        disableMonochromeMode()
        fragmentsHelper.updateNavigationProgressKey()
        router.back()
    }

    /**
     * The isEvent flag defaults to true and is passed to the analytics manager unchanged.
     */
    fun addEvent(analyticsEvent: AnalyticsEvent, isEvent: Boolean = true) {
        analyticsManager.addEvent(analyticsEvent, isEvent)
    }

    fun startClickSound() {
        mainCommands.startClickSound()
    }

    fun getAnimationResource(): Int {
        return assetsManager.colorerTutorialAnimationResource
    }

    fun showNotificationPermissionRationale() {
        mainCommands.showNotificationPermissionRationale()
    }

    /**
     * Only ever stores true; nothing here clears the flag, so the fragment keeps showing the OK
     * button from then on.
     */
    fun setIsNotificationPermissionShown() {
        prefsRepository.setIsNotificationPermissionShown(true)
    }

    fun getIsNotificationPermissionShown(): Boolean {
        return prefsRepository.isNotificationPermissionShown()
    }
}
