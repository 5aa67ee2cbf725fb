/*
 * Holds the paywall screen's state and turns its UI actions into calls on injected collaborators.
 * The state is a LiveData built once at construction from the stored language, with progress off.
 * Back navigation goes to the router, the click sound to the activity repository, and
 * navigation-progress and post-purchase updates to the fragments helper. System back and the close
 * button only log analytics events.
 */
package com.t.book.features.paywall.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.analytics.AppEvents
import com.t.book.core.model.model.Language
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.features.paywall.domain.PaywallActivityRepository
import com.t.book.features.paywall.domain.PaywallEvents
import com.t.book.features.paywall.domain.PaywallPrefsRepository
import com.t.book.features.paywall.router.PaywallRouter
import javax.inject.Inject

class PaywallViewModel @Inject constructor(
    private val encryptedPrefsDataSource: PaywallPrefsRepository,
    private val mainCommands: PaywallActivityRepository,
    private val router: PaywallRouter,
    private val analyticsManager: AnalyticsManager,
    private val fragmentsHelper: FragmentsHelper,
) : BaseViewModel() {

    data class State(
        val currentLanguage: Language,
        val isProgress: Boolean,
    )

    /**
     * Only this class can write the mutable holder; observers get it read-only through state().
     * Here it is written only in init, so State stays as first built.
     */
    private val mState = MutableLiveData<State>()
    fun state(): LiveData<State> = mState

    /**
     * The language is read once, so a language change after construction does not show up in
     * State.
     */
    init {
        mState.value = State(
            currentLanguage = encryptedPrefsDataSource.getLanguage(),
            isProgress = false,
        )
    }

    fun onBackPressed() {
        router.back()
    }

    fun updateNavigationProgressKey() {
        fragmentsHelper.updateNavigationProgressKey()
    }

    fun updateAfterPurchase() {
        fragmentsHelper.updateAfterPurchase()
    }

    fun startClickSound() {
        mainCommands.startClickSound()
    }

    /**
     * This logs the event only and does not call router.back(), so any navigation has to come from
     * elsewhere.
     */
    fun onSystemBackPressed() {
        analyticsManager.addEvent(analyticsEvent = AppEvents.SystemBack)
    }

    /**
     * This logs CLOSE only; leaving the paywall is a separate call such as onBackPressed().
     */
    fun onCloseButtonClicked() {
        analyticsManager.addEvent(analyticsEvent = PaywallEvents.Buttons(PaywallEvents.Buttons.ButtonType.CLOSE))
    }
}
