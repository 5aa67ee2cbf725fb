/*
 * Screen model for the adult quiz that hands each action to an injected collaborator. Navigation
 * goes through the router, the language is read from prefs, and analytics events and click sounds
 * go to their managers. The animation resource comes from the assets manager. Both back paths
 * update the fragments helper's navigation progress key before the router navigates back.
 */
package com.t.book.features.adultquiz.presentation

import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.analytics.AnalyticsEvent
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.model.Language
import com.t.book.core.presentation.AssetsManager
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.features.adultquiz.domain.AdultQuizActivityRepository
import com.t.book.features.adultquiz.domain.AdultQuizPrefsRepository
import com.t.book.features.adultquiz.router.AdultQuizRouter
import javax.inject.Inject

class AdultQuizViewModel @Inject constructor(
    private val mainCommands: AdultQuizActivityRepository,
    private val router: AdultQuizRouter,
    private val prefsRepository: AdultQuizPrefsRepository,
    private val fragmentsHelper: FragmentsHelper,
    private val analyticsManager: AnalyticsManager,
    private val assetsManager: AssetsManager
) : BaseViewModel() {

    /**
     * Same steps as onBackPressed: the key update runs first, then the router goes back.
     */
    fun back() {
        fragmentsHelper.updateNavigationProgressKey()
        router.back()
    }

    fun getCurrentLanguage(): Language {
        return prefsRepository.getLanguage()
    }

    fun onBackPressed() {
        fragmentsHelper.updateNavigationProgressKey()
        router.back()
    }

    /**
     * isEvent defaults to true and is passed unchanged to the analytics manager.
     */
    fun addEvent(analyticsEvent: AnalyticsEvent, isEvent : Boolean = true) {
         analyticsManager.addEvent(analyticsEvent, isEvent)
    }

    fun startClickSound() {
        mainCommands.startClickSound()
    }

    fun getAdultAnimationResource(): Int {
        return assetsManager.adultAnimationResource
    }
}
