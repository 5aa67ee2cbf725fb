/*
 * Drives the account screen, where the user views their profile, manages subscriptions and promo
 * codes, links a shared profile through Sign in with Apple, signs out or deletes the account. On
 * start, initUI wires the view model's commands and a LiveData state observer, then runs the entry
 * animation. Each state emission hides every content container and shows the one chosen by
 * progress, connection error or the selected menu section. Taps either call the view model
 * directly or open a confirmation dialog whose buttons log analytics events before calling it.
 * Closing the screen disables clicks, plays the exit animation and only then calls
 * viewModel.onBackPressed.
 */
package com.t.book.features.account.presentation

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.t.book.core.model.AppType
import com.t.book.core.model.analytics.AlertEvents
import com.t.book.core.model.analytics.AlertType
import com.t.book.core.model.analytics.ButtonType
import com.t.book.core.model.model.getExpirationDateString
import com.t.book.core.model.model.isSubscriptionActive
import com.t.book.core.model.model.isSubscriptionCanBeManaged
import com.t.book.core.model.model.isSubscriptionFromPromoCode
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.localization.Localization
import com.t.book.core.presentation.utils.makeLinks
import com.t.book.core.presentation.utils.setTextIfDistinct
import com.t.book.core.presentation.utils.underline
import com.t.book.features.account.R
import com.t.book.features.account.databinding.FragmentAccountNewBinding
import com.t.book.features.account.lib.SignInWithAppleConfiguration
import com.t.book.features.account.lib.SignInWithAppleResult
import com.t.book.features.account.lib.SignInWithAppleService
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected fragment whose base class supplies the animation, click and lifecycle hooks
 * overridden here; its layout is inflated from fragment_account_new.
 */
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment(R.layout.fragment_account_new) {

    /**
     * Scoped to this fragment, so state and commands survive configuration changes but not removal
     * of the fragment.
     */
    private val viewModel: AccountViewModel by viewModels()
    private val binding: FragmentAccountNewBinding by ViewBindingDelegate(this, FragmentAccountNewBinding::class.java)
    /**
     * Stays null unless the app type is BOOK; the shared-profile sign-in setup below dereferences
     * it with !!, so that section relies on being reached only in BOOK builds.
     */
    private var configuration: SignInWithAppleConfiguration? = null

    /**
     * Order matters: the Apple configuration must exist before any state emission reaches
     * SHARED_PROFILE, and commands and state are observed before the entry animation starts the
     * user request in prepareViewOnStart.
     */
    override fun initUI() {
        viewModel.setBackgroundSaturation(0f)
        if (viewModel.appType == AppType.BOOK) {
            configuration = SignInWithAppleConfiguration.Builder()
                .clientId(viewModel.appleClientId)
                .redirectUri(viewModel.appleRedirectUri)
                .responseType(SignInWithAppleConfiguration.ResponseType.ALL)
                .scope(SignInWithAppleConfiguration.Scope.ALL)
                .build()
        }

        // Bound to viewLifecycleOwner so command delivery stops when the view is destroyed, even
        // if the fragment instance lives on.
        viewModel.observeCommands(viewLifecycleOwner, this)
        observeState()
        // Clicks are disabled when the animation starts; this method does not re-enable them, so
        // that is left to the base class hooks such as prepareClickEvents.
        screenInAnimation(
            onStartEvent = {
                setAnimationOnProgress(true)
                prepareViewOnStart()
                disableClickEvent()
            },
            onEndEvent = {
                setAnimationOnProgress(false)
            }
        ).start()
    }

    /**
     * Menu items only ask the view model to switch sections; the resulting section is drawn by the
     * state observer, not here.
     */
    override fun prepareClickEvents() {
        binding.profile.setCustomOnClickListener {
            viewModel.onAccountMenuClicked()
        }

        binding.mySubscriptions.setCustomOnClickListener {
            viewModel.onSubscriptionsMenuClicked()
        }

        binding.sharedProfile.setCustomOnClickListener {
            viewModel.onSharedAccountMenuClicked()
        }

        binding.signOut.setCustomOnClickListener {
            showQuitConfirmationButton()
        }

        // The sound and the close analytics call happen immediately, but navigation back waits for
        // the exit animation to end so the views finish animating first.
        binding.closeButton.setCustomOnClickListener {
            viewModel.startClickSound()
            viewModel.onCloseButtonClicked()
            screenOutAnimation(
                onStartEvent = {
                    setAnimationOnProgress(true)
                    disableClickEvent()
                },
                onEndEvent = {
                    viewModel.onBackPressed()
                }
            ).start()
            // Set right after the animation starts rather than when it ends, so navigation is
            // flagged as in progress for the whole exit animation.
            setNavigationOnProgress(true)
        }
    }

    /**
     * Same exit sequence as the close button, minus the click sound, and with its own analytics
     * call to tell a system back press from a close tap.
     */
    override fun onSystemBackButtonClick() {
        viewModel.onSystemBackPressed()
        screenOutAnimation(
            onStartEvent = {
                setAnimationOnProgress(true)
                disableClickEvent()
            },
            onEndEvent = {
                viewModel.onBackPressed()
            }
        ).start()
        setNavigationOnProgress(true)
    }

    /**
     * These four views are the ones the base class animates on screen entry and exit; a view left
     * out of this list will not take part in the animation.
     */
    override fun getBaseScreenAnimatedViews(): List<View> {
        return listOf(
            binding.closeButton,
            binding.menuContainer,
            binding.contentContainer,
            binding.parentsCornerLabel
        )
    }

    /**
     * Every emission redraws from scratch: labels are re-set for the current language, all
     * containers are hidden, and then exactly one section is made visible, so no view keeps stale
     * visibility from an earlier state.
     */
    private fun observeState() {
        viewModel.state().observe(viewLifecycleOwner) { state ->
            with(binding) {
                parentsCornerLabel.setTextIfDistinct(
                    Localization.Account.parentsCorner(state.currentLanguage)
                )

                profile.setTextIfDistinct(Localization.Account.profile(state.currentLanguage))

                mySubscriptions.setTextIfDistinct(
                    Localization.Account.mySubscriptions(state.currentLanguage)
                )

                sharedProfile.setTextIfDistinct(
                    Localization.Account.sharedProfile(state.currentLanguage)
                )

                signOut.setTextIfDistinct(Localization.Account.signOut(state.currentLanguage))

                // Only hides the item; there is no matching line that shows it again, so for COLOR
                // it stays gone for the life of the view.
                if (viewModel.appType == AppType.COLOR) sharedProfile.visibility = View.GONE

                // Branch order sets priority: if isProgress and isConnectionError are both true,
                // only the progress bar is shown, and content is drawn only when neither flag is
                // set.
                when {
                    state.isProgress -> {
                        noLinkedAccountContainer.visibility = View.GONE
                        linkedAccountContainer.visibility = View.GONE
                        accountInfoContainer.visibility = View.GONE
                        noLinkedAccountContainer.visibility = View.GONE
                        subscriptionContainer.visibility = View.GONE
                        noSubscriptionsContainer.visibility = View.GONE
                        failedToConnectContainer.visibility = View.GONE
                        progressBarContainer.visibility = View.VISIBLE
                    }

                    state.isConnectionError -> {
                        progressBarContainer.visibility = View.GONE
                        noLinkedAccountContainer.visibility = View.GONE
                        linkedAccountContainer.visibility = View.GONE
                        accountInfoContainer.visibility = View.GONE
                        noLinkedAccountContainer.visibility = View.GONE
                        subscriptionContainer.visibility = View.GONE
                        noSubscriptionsContainer.visibility = View.GONE
                        failedToConnectContainer.visibility = View.VISIBLE

                        failedToConnectLabel.setTextIfDistinct(
                            Localization.Account.failedToConnect(state.currentLanguage)
                        )
                    }

                    else -> {
                        progressBarContainer.visibility = View.GONE
                        noLinkedAccountContainer.visibility = View.GONE
                        linkedAccountContainer.visibility = View.GONE
                        accountInfoContainer.visibility = View.GONE
                        noLinkedAccountContainer.visibility = View.GONE
                        subscriptionContainer.visibility = View.GONE
                        noSubscriptionsContainer.visibility = View.GONE
                        failedToConnectContainer.visibility = View.GONE

                        // Listeners inside these branches are reattached on every emission;
                        // setOnClickListener replaces the earlier one, so they do not pile up.
                        when (state.selectedState) {
                            AccountViewModel.SelectedState.PROFILE -> {
                                binding.accountInfoContainer.visibility = View.VISIBLE

                                // fullName is null-safe; with no user loaded the greeting still
                                // renders as the localized welcome, a comma, an empty name and the
                                // emoji.
                                binding.accountInfoName.setTextIfDistinct(
                                    Localization.Account.welcome(state.currentLanguage) +
                                            ", ${state.userResponse?.fullName.orEmpty()} 👋"
                                )

                                binding.accountInfoLabel.setTextIfDistinct(
                                    Localization.Account.yourProfileInformationWillBeHere(
                                        state.currentLanguage
                                    )
                                )

                                binding.deleteAccount.setTextIfDistinct(
                                    Localization.Account.deleteAccount(state.currentLanguage)
                                )

                                // Called on every emission for the profile section, since the text
                                // was just set and styling is applied to the current text.
                                binding.deleteAccount.underline()

                                binding.deleteAccount.setOnClickListener {
                                    showDeleteAccountConfirmationButton()
                                }
                            }

                            AccountViewModel.SelectedState.SUBSCRIPTIONS -> {
                                // A null subscription means none exists, which shows the
                                // choose-a-plan prompt and promo code link instead of the status
                                // block.
                                if (state.subscription == null) {
                                    noSubscriptionsContainer.visibility = View.VISIBLE

                                    binding.noSubscriptionsLabel.setTextIfDistinct(
                                        Localization.Account.youDontHaveAnySubscription(
                                            state.currentLanguage
                                        ) +
                                                "\n" +
                                                Localization.Account.itTimeToChoose(
                                                    state.currentLanguage
                                                ) +
                                                " 🤗"
                                    )
                                    // The localized choose word becomes the tappable part; a tap
                                    // logs the click and then navigates to the subscription
                                    // picker.
                                    binding.noSubscriptionsLabel.makeLinks(
                                        Pair(
                                            Localization.Account.choose(state.currentLanguage),
                                            View.OnClickListener {
                                                viewModel.onChooseSubscriptionClicked()
                                                viewModel.navigateToSubscriptions()
                                            }
                                        )
                                    )

                                    binding.noSubscriptionsPromoCode.setTextIfDistinct(
                                        Localization.Account.havePromoCode(state.currentLanguage)
                                    )
                                    // The whole promo code label is the link text here, so any tap
                                    // on it opens the promo code dialog.
                                    binding.noSubscriptionsPromoCode.makeLinks(
                                        Pair(
                                            Localization.Account.havePromoCode(
                                                state.currentLanguage
                                            ),
                                            View.OnClickListener {
                                                showPromoCodeDialog()
                                            }
                                        )
                                    )
                                } else {
                                    subscriptionContainer.visibility = View.VISIBLE

                                    subscriptionLabel.setTextIfDistinct(
                                        Localization.Account.thankYouForChoosingTheSubscription(
                                            state.currentLanguage
                                        )
                                    )

                                    subscriptionManage.setTextIfDistinct(
                                        Localization.Account.manageSubscription(state.currentLanguage)
                                    )

                                    // Active and inactive branches differ in status word, color,
                                    // expiry wording and whether the promo code entry points are
                                    // offered; inactive subscriptions get them so a code can renew
                                    // access.
                                    if (state.subscription.isSubscriptionActive()) {
                                        subscriptionPromoCodeIcon.visibility = View.GONE
                                        subscriptionPromoCode.visibility = View.GONE

                                        // With status "Status" and active "Active" on a promo
                                        // subscription, the text is "Status: Active🎁"; indexOf
                                        // finds "Active" at 8, so characters 8 to 14 turn green
                                        // and the gift emoji keeps the default color.
                                        subscriptionStatus.text = getHighlightedText(
                                            "${Localization.Account.status(state.currentLanguage)}: " +
                                                    Localization.Account.active(state.currentLanguage) +
                                                    if (state.subscription.isSubscriptionFromPromoCode()) "🎁" else "",
                                            Localization.Account.active(state.currentLanguage),
                                            com.t.book.core.theme.R.color.green_text
                                        )
                                        subscriptionExpiredAt.text = "${
                                            Localization.Account.expiresAt(
                                                state.currentLanguage
                                            )
                                        }: " +
                                                "${state.subscription.getExpirationDateString()}"
                                    } else {
                                        // Both the icon and the underlined label open the same
                                        // dialog, giving two tap targets for one action.
                                        subscriptionPromoCodeIcon.visibility = View.VISIBLE
                                        subscriptionPromoCodeIcon.setOnClickListener {
                                            showPromoCodeDialog()
                                        }

                                        subscriptionPromoCode.visibility = View.VISIBLE
                                        subscriptionPromoCode.underline()
                                        subscriptionPromoCode.setTextIfDistinct(
                                            Localization.Account.havePromoCode(state.currentLanguage)
                                        )
                                        subscriptionPromoCode.setOnClickListener {
                                            showPromoCodeDialog()
                                        }

                                        // Same layout as the active case but colored red; the gift
                                        // emoji still marks a promo-code subscription even after
                                        // it has lapsed.
                                        subscriptionStatus.text = getHighlightedText(
                                            "${
                                                Localization.Account.status(
                                                    state.currentLanguage
                                                )
                                            }: " +
                                                    Localization.Account.notActive(state.currentLanguage) +
                                                    if (state.subscription.isSubscriptionFromPromoCode()) "🎁" else "",
                                            Localization.Account.notActive(state.currentLanguage),
                                            com.t.book.core.theme.R.color.red_text
                                        )

                                        subscriptionExpiredAt.text = "${
                                            Localization.Account.expiredAt(
                                                state.currentLanguage
                                            )
                                        }: " +
                                                "${state.subscription.getExpirationDateString()}"
                                    }

                                    // Only subscriptions the store can manage get the link; a tap
                                    // logs the click and opens the Google Play subscriptions page
                                    // through the view model.
                                    if (state.subscription.isSubscriptionCanBeManaged()) {
                                        subscriptionManage.visibility = View.VISIBLE
                                        subscriptionManage.underline()
                                        subscriptionManage.setOnClickListener {
                                            viewModel.onManageSubscriptionClicked()
                                            viewModel.openLink("http://play.google.com/store/account/subscriptions")
                                        }
                                    } else {
                                        subscriptionManage.visibility = View.GONE
                                    }
                                }
                            }

                            AccountViewModel.SelectedState.SHARED_PROFILE -> {
                                // The email acts as a three-way flag: null means not yet known, so
                                // the observer returns with every container already hidden; empty
                                // means no linked account; any other value is the linked address.
                                if (state.linkedAccountEmail == null) {
                                    return@observe
                                }
                                if (state.linkedAccountEmail.isEmpty()) {
                                    noLinkedAccountContainer.visibility = View.VISIBLE
                                    noLinkedAccountLabel.setTextIfDistinct(
                                        Localization.Account.sharedAccountInactive(
                                            state.currentLanguage
                                        )
                                    )
                                    signInWithAppleButtonText.setTextIfDistinct(
                                        Localization.Account.signInWithApple(state.currentLanguage)
                                    )

                                    // Reinstalled on each emission with a new sign-in service; the
                                    // result callback runs per attempt, and only a success
                                    // forwards its authorization code to the view model.
                                    binding.signInWithApple.setUpSignInWithAppleOnClick(
                                        requireActivity().supportFragmentManager,
                                        configuration!!
                                    ) { result ->
                                        when (result) {
                                            is SignInWithAppleResult.Success -> {
                                                Log.e("@@@", "SignInWithAppleResult success")
                                                viewModel.attachApple(result.authorizationCode)
                                            }

                                            is SignInWithAppleResult.Failure -> {
                                                Log.e("@@@", "SignInWithAppleResult failure")
                                            }

                                            is SignInWithAppleResult.Cancel -> {
                                                Log.e("@@@", "SignInWithAppleResult user cancel")
                                            }
                                        }
                                    }
                                } else {
                                    // A linked account shows its email and an underlined unlink
                                    // action that asks for confirmation before detaching.
                                    linkedAccountContainer.visibility = View.VISIBLE
                                    linkedAccountInfo.setTextIfDistinct(state.linkedAccountEmail)
                                    unlink.setTextIfDistinct(
                                        Localization.Account.unlink(state.currentLanguage)
                                    )
                                    unlink.underline()
                                    unlink.setOnClickListener {
                                        detachProfileConfirmation()
                                    }

                                    linkedAccountLabel.setTextIfDistinct(
                                        Localization.Account.sharedAccountActive(state.currentLanguage)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Colors the first occurrence of highlightText inside fullText; highlightText must appear in
     * fullText, since indexOf returns -1 otherwise and the span start would be out of range.
     */
    private fun getHighlightedText(
        fullText: String,
        highlightText: String,
        highlightColor: Int,
    ): SpannableString {
        // The span is exclusive at both ends, so text inserted at either edge of the highlighted
        // word is not colored.
        val spannableString = SpannableString(fullText)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), highlightColor)),
            fullText.indexOf(highlightText),
            fullText.indexOf(highlightText) + highlightText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Each of the four dialogs here follows one pattern: build a cancelable Material 3 dialog, log
     * a button action event before acting, cancel the dialog, and log a present event once it is
     * shown.
     */
    private fun detachProfileConfirmation() {
        val alert = MaterialAlertDialogBuilder(
            requireContext(),
            com.google.android.material.R.style.MaterialAlertDialog_Material3
        )

        alert.setTitle(Localization.Account.detachProfile(viewModel.currentLanguage))
        // Being cancelable, a back press or an outside tap closes the dialog without either button
        // handler, so no action event is logged then.
        alert.setCancelable(true)
        alert.setPositiveButton(
            Localization.Buttons.ok(viewModel.currentLanguage)
        ) { dialog, _ ->
            viewModel.addEvent(AlertEvents.Action(AlertType.DETACH_PROFILE, ButtonType.OK))
            // The detach request runs before the dialog closes; its outcome reaches the screen
            // through later state emissions, not through this dialog.
            viewModel.userDetach()
            dialog?.cancel()
        }
        alert.setNegativeButton(
            Localization.Account.cancel(viewModel.currentLanguage)
        ) { dialog, _ ->
            viewModel.addEvent(AlertEvents.Action(AlertType.DETACH_PROFILE, ButtonType.CANCEL))
            dialog?.cancel()
        }
        alert.show()
        // The present event is logged after show(), so it is recorded only when building and
        // showing the dialog did not throw.
        viewModel.addScreenEvent(AlertEvents.Present(AlertType.DETACH_PROFILE))
    }

    private fun showDeleteAccountConfirmationButton() {
        val alert = MaterialAlertDialogBuilder(
            requireContext(),
            com.google.android.material.R.style.MaterialAlertDialog_Material3
        )

        alert.setTitle(Localization.Account.deleteAccountTitle(viewModel.currentLanguage))
        alert.setMessage(Localization.Account.deleteAccountInfo(viewModel.currentLanguage))
        alert.setCancelable(true)
        alert.setPositiveButton(
            Localization.Account.delete(viewModel.currentLanguage)
        ) { dialog, _ ->
            viewModel.addEvent(AlertEvents.Action(AlertType.DELETE_ACCOUNT, ButtonType.DELETE))
            // Deletion is started right away on confirm; the screen does not wait here for a
            // result before closing the dialog.
            viewModel.onUserDeleteClicked()
            dialog?.cancel()
        }
        alert.setNegativeButton(
            Localization.Account.cancel(viewModel.currentLanguage)
        ) { dialog, _ ->
            viewModel.addEvent(AlertEvents.Action(AlertType.DELETE_ACCOUNT, ButtonType.CANCEL))
            dialog?.cancel()
        }
        alert.show()
        viewModel.addScreenEvent(AlertEvents.Present(AlertType.DELETE_ACCOUNT))
    }

    private fun showQuitConfirmationButton() {
        val alert = MaterialAlertDialogBuilder(
            requireContext(),
            com.google.android.material.R.style.MaterialAlertDialog_Material3
        )

        alert.setTitle(Localization.Account.signOutInfo(viewModel.currentLanguage))
        alert.setCancelable(true)
        alert.setPositiveButton(
            Localization.Buttons.ok(viewModel.currentLanguage)
        ) { dialog, _ ->
            viewModel.addEvent(AlertEvents.Action(AlertType.QUIT, ButtonType.OK))
            // The analytics action is logged before the sign-out call, so the event is recorded
            // even if sign-out then leaves the screen.
            viewModel.onSignOutClicked()
            dialog?.cancel()
        }
        alert.setNegativeButton(
            Localization.Account.cancel(viewModel.currentLanguage)
        ) { dialog, _ ->
            viewModel.addEvent(AlertEvents.Action(AlertType.QUIT, ButtonType.CANCEL))
            dialog?.cancel()
        }
        alert.show()
        viewModel.addScreenEvent(AlertEvents.Present(AlertType.QUIT))
    }

    private fun showPromoCodeDialog() {
        val alert = MaterialAlertDialogBuilder(
            requireContext(),
            com.google.android.material.R.style.MaterialAlertDialog_Material3
        )

        alert.setTitle(Localization.Account.enterCode(viewModel.currentLanguage))

        // Inside its own initializer the local name is not yet in scope, so view here is the
        // fragment's root view; it only supplies layout params because attachToRoot is false.
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.promo_code_item, view as ViewGroup?, false)

        // The promo_code_item layout must contain a TextInputEditText with the id input; any other
        // view type makes this cast throw.
        val promoCode = view.findViewById<View>(R.id.input) as TextInputEditText

        alert.setView(view)
        alert.setCancelable(true)
        // The input is trimmed before the check, so " 1234-5678 " becomes nine characters and is
        // redeemed, while "12345678" has no dash and is dropped; either way the dialog closes with
        // no feedback from this method.
        alert.setPositiveButton(
            Localization.Account.redeem(viewModel.currentLanguage)
        ) { dialog, _ ->
            viewModel.addEvent(AlertEvents.Action(AlertType.PROMO_CODE, ButtonType.REDEEM))
            // Only codes of 9 characters containing a dash are sent for redemption
            promoCode.text.toString().trim().let { text ->
                if (text.contains("-") && text.length == 9) {
                    viewModel.redeemPromoCode(text)
                }
            }
            dialog?.cancel()
        }
        alert.setNegativeButton(
            Localization.Account.cancel(viewModel.currentLanguage)
        ) { dialog, _ ->
            viewModel.addEvent(AlertEvents.Action(AlertType.PROMO_CODE, ButtonType.CANCEL))
            dialog?.cancel()
        }
        alert.show()
        viewModel.addScreenEvent(AlertEvents.Present(AlertType.PROMO_CODE))
    }

    /**
     * Runs at the start of the entry animation: it marks the profile item with the selected color
     * and starts loading the user, whose result arrives through the state observer.
     */
    private fun prepareViewOnStart() {
        binding.profile.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.t.book.core.theme.R.color.new_light_blue
            )
        )
        viewModel.getUser()
    }

    /**
     * Resets every child of menuContainer to white, then paints only the selected item light blue,
     * so exactly one menu item is highlighted; every child must be a TextView or the cast throws.
     */
    fun colorMenuItems(selectedState: AccountViewModel.SelectedState) {
        binding.menuContainer.children.forEach { view ->
            (view as TextView).setTextColor(
                ContextCompat.getColor(requireContext(), com.t.book.core.theme.R.color.white),
            )
        }

        when (selectedState) {

            AccountViewModel.SelectedState.PROFILE -> {
                binding.profile.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.t.book.core.theme.R.color.new_light_blue
                    )
                )
            }

            AccountViewModel.SelectedState.SUBSCRIPTIONS -> {
                binding.mySubscriptions.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.t.book.core.theme.R.color.new_light_blue
                    )
                )
            }

            AccountViewModel.SelectedState.SHARED_PROFILE -> {
                binding.sharedProfile.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.t.book.core.theme.R.color.new_light_blue
                    )
                )
            }
        }
    }

    /**
     * Swaps in empty listeners so taps during an animation do nothing; sign-out is included, so
     * the quit dialog cannot open while the screen is leaving.
     */
    private fun disableMenuClickEvent() {
        binding.profile.setOnClickListener { }
        binding.mySubscriptions.setOnClickListener { }
        binding.sharedProfile.setOnClickListener { }
        binding.signOut.setOnClickListener { }
    }

    /**
     * Extends the menu lock to the close button, which covers every control wired in
     * prepareClickEvents.
     */
    private fun disableClickEvent() {
        disableMenuClickEvent()
        binding.closeButton.setOnClickListener { }
    }

    /**
     * Public entry point that re-fetches subscriptions through the view model; the refreshed data
     * is drawn by the state observer.
     */
    fun updateSubscription() {
        viewModel.getUserSubscriptions()
    }

    /**
     * Callable from any thread: runOnUiThread posts the back navigation to the main thread, or
     * runs it at once if already there.
     */
    fun forceToMainMenu() {
        requireActivity().runOnUiThread {
            viewModel.onBackPressed()
        }
    }

    /**
     * The fragment tag embeds the view id, so buttons with different ids get separate tags for
     * their sign-in web view dialog in the fragment manager.
     */
    private fun View.setUpSignInWithAppleOnClick(
        fragmentManager: FragmentManager,
        configuration: SignInWithAppleConfiguration,
        callback: (SignInWithAppleResult) -> Unit,
    ) {
        val clientFragmentTag = "SignInWithAppleButton-$id-SignInWebViewDialogFragment"

        val service = SignInWithAppleService(
            fragmentManager,
            clientFragmentTag,
            configuration,
            callback,
        )

        // Each tap logs the sign-up click and then shows the sign-in flow; the result goes to the
        // callback given by the state observer.
        setOnClickListener {
            viewModel.onSignUpWithAppleClicked()
            service.show()
        }
    }
}
