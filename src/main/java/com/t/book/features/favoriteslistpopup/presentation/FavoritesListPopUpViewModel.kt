/*
 * Keeps the state of a favourites-list pop-up screen and passes its user actions on to injected
 * collaborators. The state gets its language from preferences when the view model is built.
 * prepareData later adds a Type looked up by numeric id. Both back paths call
 * updateNavigationProgressKey before router.back, and onBackPressed first clears monochrome mode.
 * Analytics events and click sounds go straight to their managers.
 */
package com.t.book.features.favoriteslistpopup.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.analytics.AnalyticsEvent
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.model.Language
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.features.favoriteslistpopup.domain.FavoritesListPopUpActivityRepository
import com.t.book.features.favoriteslistpopup.domain.FavoritesListPopUpPrefsRepository
import com.t.book.features.favoriteslistpopup.router.FavoritesListPopUpRouter
import javax.inject.Inject

class FavoritesListPopUpViewModel @Inject constructor(
    private val mainCommands: FavoritesListPopUpActivityRepository,
    private val prefsRepository: FavoritesListPopUpPrefsRepository,
    private val analyticsManager: AnalyticsManager,
    private val router: FavoritesListPopUpRouter,
    private val fragmentsHelper: FragmentsHelper
) : BaseViewModel() {

    /**
     * Set in init, so it is non-null from construction onward.
     */
    private val mState = MutableLiveData<State>()

    init {
        mState.value = State(language = prefsRepository.language)
    }

    fun state(): LiveData<State> = mState

    fun prepareData(type: Int?) {
        type ?: return
        // The !! relies on init having set a value. An id with no matching Type stores null; for
        // example, 5 gives type = null.
        mState.value = mState.value!!.copy(type = Type.fromId(type))
    }

    fun back() {
        fragmentsHelper.updateNavigationProgressKey()
        router.back()
    }

    /**
     * Reads preferences on each call, while the state keeps the language captured at init.
     */
    fun getCurrentLanguage(): Language = prefsRepository.language

    fun disableMonochromeMode() {
        fragmentsHelper.removeMonochromeMode()
    }

    fun enableMonochromeMode() {
        fragmentsHelper.setScreenMonochromeEnabled()
    }

    fun onBackPressed() {
        disableMonochromeMode()
        fragmentsHelper.updateNavigationProgressKey()
        router.back()
    }

    data class State(
        val type: Type? = null,
        val language: Language
    )

    enum class Type(val id: Int) {
        ADD(0),
        REMOVE(1);

        companion object {
            fun fromId(id: Int): Type? {
                // For example, fromId(1) scans ADD (0) and then returns REMOVE.
                for (type in values()) {
                    if (type.id == id) return type
                }
                return null
            }
        }
    }

    fun addEvent(analyticsEvent: AnalyticsEvent, isEvent: Boolean = true) {
        analyticsManager.addEvent(analyticsEvent, isEvent)
    }

    fun startClickSound() {
        mainCommands.startClickSound()
    }
}
