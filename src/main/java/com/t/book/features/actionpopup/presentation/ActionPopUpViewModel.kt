/*
 * Backs a confirmation pop-up that shows one of three reset actions. It passes navigation,
 * monochrome, analytics and click-sound requests on to injected collaborators. State is set in
 * init with no type and the stored language, and prepareData fills in the type later from an
 * integer id. Both back paths update the navigation progress key before the router pops the
 * screen.
 */
package com.t.book.features.actionpopup.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.analytics.AnalyticsEvent
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.model.Language
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.features.actionpopup.domain.ActionPopUpActivityRepository
import com.t.book.features.actionpopup.domain.ActionPopUpPrefsRepository
import com.t.book.features.actionpopup.router.ActionPopUpRouter

import javax.inject.Inject

class ActionPopUpViewModel @Inject constructor(
    private val mainCommands: ActionPopUpActivityRepository,
    private val prefsRepository: ActionPopUpPrefsRepository,
    private val analyticsManager: AnalyticsManager,
    private val router: ActionPopUpRouter,
    private val fragmentsHelper: FragmentsHelper
) : BaseViewModel() {

    /**
     * The ids are the integers that prepareData receives. fromId scans values() in order, so 0, 1
     * and 2 resolve and any other id gives null.
     */
    enum class Type(val id: Int) {
        RESET_TIME(0),
        RESET_COLLECTIBLES(1),
        RESET_PROGRESS(2);

        companion object {
            fun fromId(id: Int): Type? {
                for (type in values()) {
                    if (type.id == id) {
                        return type
                    }
                }
                return null
            }
        }
    }

    data class State(
        val type: Type? = null,
        val language: Language
    )

    /**
     * init sets this before anything can read it, which is why prepareData can use the non-null
     * assertion.
     */
    private val mState = MutableLiveData<State>()

    init {
        mState.value = State(
            type = null,
            language = prefsRepository.getLanguage()
        )
    }

    fun state(): LiveData<State> = mState
    /**
     * This is read from preferences on each access, while State.language is captured once at
     * construction.
     */
    val currentLanguage
        get() = prefsRepository.getLanguage()

    fun prepareData(type: Int?) {
        // A null id leaves the state as it is. An unknown id such as 5 still replaces type with
        // null, and prepareData(1) sets RESET_COLLECTIBLES.
        if (type == null) return
        mState.value = mState.value!!.copy(
            type = Type.fromId(type)
        )
    }

    fun back() {
        fragmentsHelper.updateNavigationProgressKey()
        router.back()
    }

    fun disableMonochromeMode() {
        fragmentsHelper.removeMonochromeMode()
    }

    fun enableMonochromeMode() {
        fragmentsHelper.setScreenMonochromeEnabled()
    }

    /**
     * Unlike back, this clears monochrome mode before the same key update and router pop.
     */
    fun onBackPressed() {
        disableMonochromeMode()
        fragmentsHelper.updateNavigationProgressKey()
        router.back()
    }

    fun addEvent(analyticsEvent: AnalyticsEvent, isEvent: Boolean = true) {
        analyticsManager.addEvent(analyticsEvent, isEvent)
    }

    fun startClickSound() {
        mainCommands.startClickSound()
    }

}
