/*
 * Backs the credits screen by passing each UI event to an injected collaborator, and keeps no
 * state of its own. Sound, saturation, build details and link opening go through the activity
 * repository. Monochrome and out-animation switches go through the fragments helper, and back
 * navigation goes through the router. The test-server flag is derived from the network base values
 * for the injected debug flag.
 */
package com.t.book.features.credits.presentation

import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.network.NetworkBaseValues
import com.t.book.core.presentation.AssetsManager
import com.t.book.core.presentation.CreditsHelper
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.core.presentation.model.credits.InfoItem
import com.t.book.features.credits.domain.repositories.CreditsActivityRepository
import com.t.book.features.credits.router.CreditsRouter
import javax.inject.Inject
import javax.inject.Named

class CreditsViewModel @Inject constructor(
    private val mainCommands: CreditsActivityRepository,
    private val router:       CreditsRouter,
    private val creditsHelper: CreditsHelper,
    private val fragmentsHelper: FragmentsHelper,
    private val assetsManager: AssetsManager,
    @Named("isDebug") val isDebug: Boolean,
): BaseViewModel() {
    /**
     * Navigates back first, then refreshes the navigation progress key.
     */
    fun onBackPressed(){
        router.back()
        fragmentsHelper.updateNavigationProgressKey()
    }

    fun disableMonochromeMode(){
        fragmentsHelper.removeMonochromeMode()
    }

    fun enableMonochromeMode(){
        fragmentsHelper.setScreenMonochromeEnabled()
    }

    fun startActivityOutAnimationIfNeeded(){
        fragmentsHelper.startActivityOutAnimationIfNeeded()
    }
    fun startClickSound(){
        mainCommands.startClickSound()
    }

    fun setBackgroundSaturation(value: Float) {
        mainCommands.setBackgroundSaturation(value)
    }

    fun getBuildVersion() = mainCommands.buildVersion

    fun getVersionCode() = mainCommands.versionCode

    /**
     * True when the API URL chosen for the injected debug flag contains "test"; the match is
     * case-sensitive.
     */
    fun isTestApiUrl(): Boolean {
        return NetworkBaseValues.getApiUrl(isDebug).contains("test")
    }

    /**
     * A getter, so the helper is asked again on every read and nothing is cached.
     */
    val infoItems: List<InfoItem> get() = creditsHelper.getInfoItems()

    /**
     * Reads the URL from the repository at click time and hands it back to the same repository to
     * open.
     */
    fun onFacebookButtonClicked(){
        mainCommands.openLink(mainCommands.facebookUrl)
    }

    fun onInstagramButtonClicked(){
        mainCommands.openLink(mainCommands.instagramLink)
    }
}
