/*
 * Backs the account screen by keeping one State in LiveData for the fragment to observe, and by
 * sending one-shot view actions such as menu highlighting through a ViewCommandProcessor that the
 * fragment attaches with observeCommands. Menu clicks switch the selected tab and fetch profile,
 * subscription or linked-account data from NetworkRepository. Each request is a flow collected in
 * viewModelScope with its upstream on the IO dispatcher, and its progress, error and data
 * callbacks rewrite the state with copy. Account actions log an analytics event, call the network,
 * and on success either refresh the related data or route back to the main menu. Every later
 * mState.value!! relies on the State seeded in init.
 */
package com.t.book.features.account.presentation

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.t.book.core.model.AppType
import com.t.book.core.model.NetworkRepository
import com.t.book.core.model.analytics.AnalyticsEvent
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.analytics.AppEvents
import com.t.book.core.model.model.Language
import com.t.book.core.model.model.UserSubscription
import com.t.book.core.model.network.model.user.response.UserResponse
import com.t.book.core.presentation.AssetsManager
import com.t.book.core.presentation.base.commands.Command
import com.t.book.core.presentation.base.commands.ViewCommandProcessor
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.features.account.domain.AccountActivityRepository
import com.t.book.features.account.domain.AccountEvents
import com.t.book.features.account.domain.AccountPrefsRepository
import com.t.book.features.account.router.AccountRouter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AccountViewModel @Inject constructor(
    private val encryptedPrefsDataSource: AccountPrefsRepository,
    private val mainCommands: AccountActivityRepository,
    private val router: AccountRouter,
    private val networkRepository: NetworkRepository,
    private val assetsManager: AssetsManager,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Written only from onEach callbacks and click handlers. flowOn(Dispatchers.IO) moves only the
     * upstream flow, so these callbacks run on viewModelScope's main dispatcher, where assigning
     * value directly is allowed.
     */
    private val mState = MutableLiveData<State>()

    fun state(): LiveData<State> {
        return mState
    }

    /**
     * Read from prefs on every access, so it can differ from State.currentLanguage, which is
     * captured once in init.
     */
    val currentLanguage: Language
        get() = encryptedPrefsDataSource.language

    /**
     * Queues commands for AccountFragment; nothing reaches a view until observeCommands has been
     * called.
     */
    private val mCommands = ViewCommandProcessor<AccountFragment>()

    /**
     * Must stay below the mState declaration, because property initializers and init blocks run in
     * source order. Every handler dereferences mState.value with !!, so this first value is what
     * makes those calls non-null.
     */
    init {
        mState.value = State(encryptedPrefsDataSource.language, isProgress = false)
    }

    /**
     * Binds the processor to this fragment and its lifecycle owner so queued commands are
     * delivered to that view.
     */
    fun observeCommands(owner: LifecycleOwner, view: AccountFragment) {
        mCommands.observe(owner, view)
    }

    fun startClickSound() {
        mainCommands.startClickSound()
    }

    fun onBackPressed() {
        router.navigateToMainMenu()
    }

    fun navigateToSubscriptions() {
        router.navigateToSubscriptions()
    }

    fun setBackgroundSaturation(value: Float) {
        mainCommands.setBackgroundSaturation(value)
    }

    /**
     * The profile is fetched only while userResponse is still null. After one successful getUser
     * the tab reuses the cached response and does not call the network again.
     */
    fun onAccountMenuClicked() {
        mainCommands.startClickSound()
        mCommands.enqueue(Command { view -> view.colorMenuItems(SelectedState.PROFILE) })
        val oldState = mState.value!!
        mState.value = oldState.copy(selectedState = SelectedState.PROFILE)
        if (oldState.userResponse == null) {
            getUser()
        }

        analyticsManager.addEvent(AccountEvents.Buttons(AccountEvents.Buttons.ButtonType.PROFILE))
    }

    /**
     * Unlike the other tabs, subscriptions are re-fetched on every click. The request starts
     * before the tab switch, but each update copies the current value rather than a saved
     * snapshot, so a progress flag set meanwhile is kept.
     */
    fun onSubscriptionsMenuClicked() {
        mainCommands.startClickSound()
        getUserSubscriptions()
        mCommands.enqueue(Command { view -> view.colorMenuItems(SelectedState.SUBSCRIPTIONS) })
        mState.value = mState.value!!.copy(selectedState = SelectedState.SUBSCRIPTIONS)

        analyticsManager.addEvent(AccountEvents.Buttons(AccountEvents.Buttons.ButtonType.SUBSCRIPTIONS))
    }

    /**
     * A null linkedAccountEmail means the linked account was never loaded. getUserShared stores an
     * empty string when there is no email, so after one fetch this check stops further requests.
     */
    fun onSharedAccountMenuClicked() {
        mainCommands.startClickSound()
        mCommands.enqueue(Command { view -> view.colorMenuItems(SelectedState.SHARED_PROFILE) })
        val oldState = mState.value!!
        mState.value = oldState.copy(selectedState = SelectedState.SHARED_PROFILE)
        if (oldState.linkedAccountEmail == null) {
            getUserShared()
        }

        analyticsManager.addEvent(AccountEvents.Buttons(AccountEvents.Buttons.ButtonType.SHARED_PROFILE))
    }

    /**
     * On a non-null response it reloads the linked account, and that reload's data callback is
     * what clears isProgress. An error clears progress and raises isConnectionError instead.
     */
    fun attachApple(appleAuthCode: String) {
        viewModelScope.launch {
            networkRepository.attachApple(appleAuthCode)
                .flowOn(Dispatchers.IO)
                .onEach { operation ->
                    operation.peek(
                        onProgress = { mState.value = mState.value!!.copy(isProgress = true) },
                        onError = { mState.value = mState.value!!.copy(isProgress = false, isConnectionError = true) },
                        onData = { data ->
                            if (data != null) {
                                getUserShared()
                            }
                        }
                    )
                }
                .collect()
        }
    }

    /**
     * Stores a non-null response and clears both progress and the connection error, so a later
     * success hides an earlier failure.
     */
    fun getUser() {
        viewModelScope.launch {
            networkRepository.user()
                .flowOn(Dispatchers.IO)
                .onEach { operation ->
                    operation.peek(
                        onProgress = { mState.value = mState.value!!.copy(isProgress = true) },
                        onError = { mState.value = mState.value!!.copy(isProgress = false, isConnectionError = true) },
                        onData = { data ->
                            if (data != null) {
                                mState.value = mState.value!!.copy(userResponse = data, isProgress = false, isConnectionError = false)
                            }
                        }
                    )
                }
                .collect()
        }
    }

    /**
     * The analytics event is logged before the request, so it is recorded whether or not the
     * detach succeeds. On success the linked account is reloaded to reflect the change.
     */
    fun userDetach() {
        analyticsManager.addEvent(AccountEvents.Buttons(AccountEvents.Buttons.ButtonType.DETACH_PROFILE))
        viewModelScope.launch {
            networkRepository.userDetach()
                .flowOn(Dispatchers.IO)
                .onEach { operation ->
                    operation.peek(
                        onProgress = { mState.value = mState.value!!.copy(isProgress = true) },
                        onError = { mState.value = mState.value!!.copy(isProgress = false, isConnectionError = true) },
                        onData = { data ->
                            if (data != null) {
                                getUserShared()
                            }
                        }
                    )
                }
                .collect()
        }
    }

    /**
     * The response is a list of which only the first entry is kept. Two subscriptions store the
     * first one, and an empty list stores null, which also replaces any earlier subscription.
     */
    fun getUserSubscriptions() {
        viewModelScope.launch {
            networkRepository.userSubscription()
                .flowOn(Dispatchers.IO)
                .onEach { operation ->
                    operation.peek(
                        onProgress = { mState.value = mState.value!!.copy(isProgress = true) },
                        onError = { mState.value = mState.value!!.copy(isProgress = false, isConnectionError = true) },
                        onData = { data ->
                            Log.e("@@@@", "onData userSubscription $data")
                            mState.value = mState.value!!.copy(isProgress = false, subscription = data.firstOrNull(), isConnectionError = false)
                        }
                    )
                }
                .collect()
        }
    }

    fun getUserShared() {
        viewModelScope.launch {
            networkRepository.userShared()
                .flowOn(Dispatchers.IO)
                .onEach { operation ->
                    operation.peek(
                        onProgress = { mState.value = mState.value!!.copy(isProgress = true) },
                        onError = { mState.value = mState.value!!.copy(isProgress = false, isConnectionError = true) },
                        onData = { data ->
                            Log.e("@@@@", "onData  userResponse $data")
                            mState.value = mState.value!!.copy(isProgress = false, linkedAccountEmail = data?.email ?: "", isConnectionError = false)
                        }
                    )
                }
                .collect()
        }
    }

    /**
     * Both the error and the data path delete the stored user and go to the main menu, so the
     * local sign-out finishes even when the server call fails. Only the error path resets
     * isProgress before leaving.
     */
    fun onSignOutClicked() {
        analyticsManager.addEvent(AccountEvents.Buttons(AccountEvents.Buttons.ButtonType.SIGN_OUT))
        viewModelScope.launch {
            networkRepository.signOut()
                .flowOn(Dispatchers.IO)
                .onEach { operation ->
                    operation.peek(
                        onProgress = { mState.value = mState.value!!.copy(isProgress = true) },
                        onError = {
                            mState.value = mState.value!!.copy(isProgress = false)
                            encryptedPrefsDataSource.deleteUser()
                            router.navigateToMainMenu()
                        },
                        onData = {
                            encryptedPrefsDataSource.deleteUser()
                            router.navigateToMainMenu()
                        }
                    )
                }
                .collect()
        }
    }

    /**
     * Leaves the screen only when the server returns non-null data. On an error the user stays
     * here with the connection error flag set.
     */
    fun onUserDeleteClicked() {
        analyticsManager.addEvent(AccountEvents.Buttons(AccountEvents.Buttons.ButtonType.DELETE_ACCOUNT))
        viewModelScope.launch {
            networkRepository.userDelete()
                .flowOn(Dispatchers.IO)
                .onEach { operation ->
                    operation.peek(
                        onProgress = { mState.value = mState.value!!.copy(isProgress = true) },
                        onError = { mState.value = mState.value!!.copy(isProgress = false, isConnectionError = true) },
                        onData = { data ->
                            if (data != null) {
                                router.navigateToMainMenu()
                            }
                        }
                    )
                }
                .collect()
        }
    }

    /**
     * A successful redemption re-fetches subscriptions so the state picks up what the code
     * granted. A null response leaves the previous subscription in place.
     */
    fun redeemPromoCode(promoCode: String) {
        analyticsManager.addEvent(AccountEvents.Buttons(AccountEvents.Buttons.ButtonType.REDEEM_CODE))
        viewModelScope.launch {
            networkRepository.redeemPromoCode(promoCode)
                .flowOn(Dispatchers.IO)
                .onEach { operation ->
                    operation.peek(
                        onProgress = { mState.value = mState.value!!.copy(isProgress = true) },
                        onError = { mState.value = mState.value!!.copy(isProgress = false, isConnectionError = true) },
                        onData = { data ->
                            if (data != null) {
                                getUserSubscriptions()
                            }
                        }
                    )
                }
                .collect()
        }
    }

    /**
     * Forwards to the activity-level repository, which handles the link itself.
     */
    fun openLink(link: String) {
        mainCommands.openLink(link)
    }

    /**
     * These three values are read through on every access rather than stored in this ViewModel.
     */
    val appleClientId: String
        get() = mainCommands.appleClientId
    val appleRedirectUri: String
        get() = mainCommands.appleRedirectUri
    val appType: AppType get() = mainCommands.appType

    fun onCloseButtonClicked() {
        analyticsManager.addEvent(AccountEvents.Buttons(AccountEvents.Buttons.ButtonType.CLOSE))
    }

    fun onSystemBackPressed() {
        analyticsManager.addEvent(AppEvents.SystemBack)
    }

    fun onSignUpWithAppleClicked() {
        analyticsManager.addEvent(AccountEvents.Buttons(AccountEvents.Buttons.ButtonType.APPLE_SIGN_IN))
    }

    fun onManageSubscriptionClicked() {
        analyticsManager.addEvent(AccountEvents.Buttons(AccountEvents.Buttons.ButtonType.MANAGE_SUBSCRIPTIONS))
    }

    fun onChooseSubscriptionClicked() {
        analyticsManager.addEvent(AccountEvents.Buttons(AccountEvents.Buttons.ButtonType.GET_SUBSCRIPTIONS))
    }

    /**
     * Differs from addScreenEvent only in the boolean passed to AnalyticsManager.addEvent: true
     * here, false there.
     */
    fun addEvent(analyticsEvent: AnalyticsEvent) {
        analyticsManager.addEvent(analyticsEvent, true)
    }

    fun addScreenEvent(analyticsEvent: AnalyticsEvent) {
        analyticsManager.addEvent(analyticsEvent, false)
    }

    /**
     * The single screen state, replaced with copy on every change. isProgress has no default, so
     * every construction must supply it. The nullable fields stay null until their requests
     * deliver data.
     */
    data class State(
        val currentLanguage: Language,
        val isSubscriptionActive: Boolean = false,
        val userResponse: UserResponse? = null,
        val isProgress: Boolean,
        val selectedState: SelectedState = SelectedState.PROFILE,
        val subscription: UserSubscription? = null,
        val linkedAccountEmail: String? = null,
        val isConnectionError: Boolean = false,
    )

    /**
     * Which tab is shown. PROFILE is the default in State and matches the tab selected when the
     * screen opens.
     */
    enum class SelectedState {
        PROFILE, SUBSCRIPTIONS, SHARED_PROFILE
    }
}
