/*
 * Drives the sign-in screen: it keeps screen state (the language stored in prefs and a progress
 * flag) in LiveData, runs Google sign-in with a server auth code, and passes UI actions on to the
 * activity command repository, the router and analytics. Sign-in collects a flow of resources
 * whose upstream runs on IO, and each emission updates the progress flag or navigates to the
 * account screen. The fragment calls observeCommands to receive view commands.
 */
package com.t.book.features.signin.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.t.book.core.model.NetworkRepository
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.analytics.AppEvents
import com.t.book.core.model.model.Language
import com.t.book.core.presentation.AssetsManager
import com.t.book.core.presentation.base.commands.ViewCommandProcessor
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.features.signin.domain.AuthEvents
import com.t.book.features.signin.domain.SignInActivityRepository
import com.t.book.features.signin.domain.SignInPrefsRepository
import com.t.book.features.signin.router.SignInRouter

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class SignInViewModel @Inject constructor(
    private val encryptedPrefsDataSource: SignInPrefsRepository,
    private val networkRepository: NetworkRepository,
    private val mainCommands: SignInActivityRepository,
    internal val router: SignInRouter,
    private val assetsManager: AssetsManager,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Writable only inside the module; the screen reads it through state() as read-only LiveData.
     */
    internal val mState = MutableLiveData<State>()
    fun state(): LiveData<State> = mState

    private val mCommands = ViewCommandProcessor<SignInFragment>()

    fun observeCommands(
        owner: LifecycleOwner,
        view: SignInFragment
    ) {
        mCommands.observe(owner, view)
    }


    init {
        // The state is set before any method runs, so the non-null assertions in signInWithGoogle
        // always have a value to copy.
        mState.value = State(
            currentLanguage = encryptedPrefsDataSource.getLanguage(),
            isProgress = false
        )
    }

    fun signInWithGoogle(serverAuthCode: String) {
        viewModelScope.launch {
            // flowOn moves only the upstream network work to IO, while onEach runs on the
            // viewModelScope main dispatcher, where setting LiveData.value is allowed.
            networkRepository.signInGoogleFlow(serverAuthCode)
                .flowOn(Dispatchers.IO)
                .onEach { resource ->
                    resource.peek(
                        onProgress = {
                            mState.value = mState.value!!.copy(isProgress = true)
                        },
                        onError = { message ->
                            mState.value = mState.value!!.copy(isProgress = false)
                        },
                        onData = { data ->
                            data?.let { router.navigateToAccount() }
                        }
                    )
                }.collect()
        }
    }

    fun setBackgroundSaturation(value: Float) {
        mainCommands.setBackgroundSaturation(value)
    }

    fun startClickSound() {
        mainCommands.startClickSound()
    }

    fun onBackPressed() {
        router.navigateToMainMenu()
    }

    fun onPrivacyPolicyClicked() {
        mainCommands.openPrivacyPolicyLink()
        analyticsManager.addEvent(AuthEvents.Links(AuthEvents.Links.LinkType.PRIVACY_POLICY))
    }

    fun getServerAuthCode() = mainCommands.getServerAuthCode()

    fun onCloseButtonClicked() {
        analyticsManager.addEvent(AuthEvents.Buttons(AuthEvents.Buttons.ButtonType.CLOSE))
    }

    fun onSignInWithGoogleClicked() {
        analyticsManager.addEvent(AuthEvents.Buttons(AuthEvents.Buttons.ButtonType.SIGN_IN_WITH_GOOGLE))
    }

    fun onSystemBackPressed() {
        analyticsManager.addEvent(AppEvents.SystemBack)
    }

    @JvmName("getFamilyAnimationResource")
    fun getFamilyAnimationResource() = assetsManager.familyAnimationResource

    /**
     * Updated through copy(), so each change replaces one field and keeps the other.
     */
    data class State(
        val currentLanguage: Language,
        val isProgress: Boolean
    )
}
