/*
 * Backs a screen that promotes two other apps. It builds a State holding whether each app is
 * installed and the saved language, exposes it as LiveData, and turns button taps into either
 * launching the installed app or opening its store page. Install status is read once at
 * construction and refreshed through the prepare methods, and the tap handlers act on that cached
 * status. Text, images and package names come from injected providers on each access.
 */
package com.t.book.features.ourproducts.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.analytics.AppEvents
import com.t.book.core.model.model.Language
import com.t.book.core.presentation.AssetsManager
import com.t.book.core.presentation.LogicRepository
import com.t.book.core.presentation.base.commands.ViewCommandProcessor
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.features.ourproducts.domain.OurProductsActivityRepository
import com.t.book.features.ourproducts.domain.OurProductsEvents
import com.t.book.features.ourproducts.domain.OurProductsPrefsRepository
import com.t.book.features.ourproducts.localization.OurProductsLocalization
import com.t.book.features.ourproducts.resources.OurProductsResourcesProvider
import javax.inject.Inject

class OurProductsViewModel @Inject constructor(
    private val encryptedPrefsDataSource: OurProductsPrefsRepository,
    private val mainCommands: OurProductsActivityRepository,
    private val router: OurProductsRouter,
    private val ourProductsLocalization: OurProductsLocalization,
    private val ourProductsResourcesProvider: OurProductsResourcesProvider,
    private val assetsManager: AssetsManager,
    private val analyticsManager: AnalyticsManager,
    private val logicRepository: LogicRepository,
) : BaseViewModel() {

    /**
     * Each change replaces the whole snapshot through copy, so fields that didn't change carry
     * over unchanged.
     */
    data class State(
        val isFirstAppInstalled: Boolean,
        val isSecondAppInstalled: Boolean,
        val selectedLanguage: Language,
    )

    val firstPromoImageResource: Int
        get() = ourProductsResourcesProvider.firstAppPromoImageResource

    val secondPromoImageResource: Int
        get() = ourProductsResourcesProvider.secondAppPromoImageResource

    /**
     * Fetched from mainCommands on every read rather than stored, so init, the prepare methods and
     * the tap handlers all ask the same source.
     */
    val firstAppPackage: String
        get() = mainCommands.getFirstAppPackage()

    val secondAppPackage: String
        get() = mainCommands.getSecondAppPackage()

    /**
     * Text is picked by the language argument, not by State, so the caller decides which language
     * is rendered.
     */
    fun getFirstAppName(language: Language) = ourProductsLocalization.getFirstAppLabelText(language)

    fun getFirstAppDescription(language: Language) =
        ourProductsLocalization.getFirstAppDescriptionText(language)

    fun getSecondAppName(language: Language) =
        ourProductsLocalization.getSecondAppLabelText(language)

    fun getSecondAppDescription(language: Language) =
        ourProductsLocalization.getSecondAppDescriptionText(language)

    private val mCommands = ViewCommandProcessor<OurProductsFragment>()
    private val mState = MutableLiveData<State>()

    fun state(): LiveData<State> = mState

    /**
     * Attaches the fragment to the command processor for as long as the owner's lifecycle allows.
     */
    fun observeCommands(owner: LifecycleOwner, view: OurProductsFragment) {
        mCommands.observe(owner, view)
    }

    /**
     * Must stay below the mState declaration, because property initializers and init blocks run in
     * source order; placed above it, this would write to a field that isn't initialized yet. Once
     * it runs, mState always holds a value, which the !! in the methods below relies on.
     */
    init {
        val selectedLanguage = encryptedPrefsDataSource.getLanguage()
        val isFirstAppInstalled = logicRepository.checkIsAppInstalled(firstAppPackage)
        val isSecondAppInstalled = logicRepository.checkIsAppInstalled(secondAppPackage)
        mState.value = State(isFirstAppInstalled, isSecondAppInstalled, selectedLanguage)
    }

    /**
     * Emits only when the flag actually changed. For example, if State has false and the app is
     * now found, a copy with true is posted while the language and the second flag are kept; if
     * the app is still missing, observers get nothing.
     */
    fun prepareIsFirstInstalled() {
        val isFirstInstalled = logicRepository.checkIsAppInstalled(firstAppPackage)
        val oldState = mState.value!!
        if (oldState.isFirstAppInstalled == isFirstInstalled) return
        mState.value = oldState.copy(isFirstAppInstalled = isFirstInstalled)
    }

    /**
     * Mirrors prepareIsFirstInstalled but touches only isSecondAppInstalled.
     */
    fun prepareIsSecondInstalled() {
        val isSecondInstalled = logicRepository.checkIsAppInstalled(secondAppPackage)
        val oldState = mState.value!!
        if (oldState.isSecondAppInstalled == isSecondInstalled) return
        mState.value = oldState.copy(isSecondAppInstalled = isSecondInstalled)
    }

    /**
     * Decides by the cached flag, so the result follows the last check made in init or
     * prepareIsFirstInstalled. Only the launch path is logged; opening the store sends no event.
     */
    fun onFirstNavigateToStoreButtonClicked() {
        if (mState.value!!.isFirstAppInstalled) {
            logButtonEvent(firstAppPackage)
            mainCommands.startAppByPackage(firstAppPackage)
        } else {
            mainCommands.openAppPlayStoreByPackageName(firstAppPackage)
        }
    }

    fun onSecondNavigateToStoreButtonClicked() {
        if (mState.value!!.isSecondAppInstalled) {
            logButtonEvent(secondAppPackage)
            mainCommands.startAppByPackage(secondAppPackage)
        } else {
            mainCommands.openAppPlayStoreByPackageName(secondAppPackage)
        }
    }

    fun onBackPressed() {
        router.navigateToMainMenu()
    }

    fun startClickSound() = mainCommands.startClickSound()

    fun setBackgroundSaturation(value: Float) = mainCommands.setBackgroundSaturation(value)

    /**
     * Maps a package name to a button type and logs it. A package matching none of the three
     * strings logs nothing.
     */
    fun logButtonEvent(
        appPackage: String,
    ) {
        when (appPackage) {
            "com.t.book.rudolph" -> analyticsManager.addEvent(
                OurProductsEvents.Buttons(
                    OurProductsEvents.Buttons.ButtonType.RUDOLPH
                )
            )
            "com.t.book.skrynia" -> analyticsManager.addEvent(
                OurProductsEvents.Buttons(
                    OurProductsEvents.Buttons.ButtonType.SKRYNIA
                )
            )
            "com.t.color.rudolph" -> analyticsManager.addEvent(
                OurProductsEvents.Buttons(
                    OurProductsEvents.Buttons.ButtonType.RUDOLPH_COLORING
                )
            )
        }
    }

    /**
     * Records analytics only; it performs no navigation itself.
     */
    fun onCloseButtonClicked() {
        analyticsManager.addEvent(OurProductsEvents.Buttons(OurProductsEvents.Buttons.ButtonType.CLOSE))
    }

    /**
     * Records the system back event only; navigation is done by onBackPressed.
     */
    fun onSystemBackPressed() {
        analyticsManager.addEvent(AppEvents.SystemBack)
    }
}
