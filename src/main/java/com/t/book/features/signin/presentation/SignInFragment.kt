/*
 * Shows the sign-in screen, keeps its labels in the language held by the view model state, and
 * runs a Google sign-in whose server auth code is handed to the view model. Tapping the Google
 * button builds sign-in options and launches the sign-in intent through a launcher registered when
 * the fragment is constructed. On a successful result, handleSignInResult pulls the server auth
 * code out of the account and passes it to viewModel.signInWithGoogle. initUI starts the entry
 * animations and the looping Lottie animation, then subscribes to commands and state. The close
 * button and system back both play the exit animation and navigate back only after it ends.
 */
package com.t.book.features.signin.presentation

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieDrawable
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.localization.Localization
import com.t.book.core.presentation.utils.makeLinks
import com.t.book.core.presentation.utils.setTextIfDistinct
import com.t.book.features.signin.R
import com.t.book.features.signin.databinding.FragmentSignInBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInFragment :
    Hilt_SignInFragment(R.layout.fragment_sign_in) {
    private val viewModel: SignInViewModel by viewModels()
    private val binding by ViewBindingDelegate(this, FragmentSignInBinding::class.java)
    
    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires. Any result other than RESULT_OK, such as a cancelled
     * sign-in, is dropped without feedback.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                handleSignInResult(task)
            }
        }

    /**
     * getResult rethrows the task's ApiException on failure. The broad catch also traps the
     * NullPointerException from !! when the account has no server auth code, so both cases end in
     * a Toast showing the exception message.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            viewModel.signInWithGoogle(account.serverAuthCode!!)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "failed code= ${e.message}", Toast.LENGTH_LONG).show()
        }
    }


    override fun initUI() {
        viewModel.setBackgroundSaturation(0f)
        
        with(binding) {
            // Two stages: the screen views animate in first, and the content animation starts only
            // when that ends. The in-progress flag is cleared only after the second stage
            // finishes.
            screenInAnimation(
                onStartEvent = { setAnimationOnProgress(true) },
                onEndEvent = {
                    contentInAnimation(
                        onEndEvent = { setAnimationOnProgress(false) },
                    ).start()
                },
            ).start()
            
            familyAnimation.apply {
                setAnimation(viewModel.getFamilyAnimationResource())
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
            
            // Commands are tied to viewLifecycleOwner, so they stop when the fragment's view is
            // destroyed.
            viewModel.observeCommands(viewLifecycleOwner, this@SignInFragment)
        }
        observeState()
    }
    
    private fun observeState() {
        viewModel.state().observe(viewLifecycleOwner) { state ->
            with(binding) {
                signInToSingleAccountLabel.setTextIfDistinct(
                    Localization.SignIn.signInToSingleAccountLabel(state.currentLanguage)
                )
                googleButtonLabel.setTextIfDistinct(
                    Localization.SignIn.signInWithGoogle(state.currentLanguage)
                )
                privacyPolicyLabel.apply {
                    setTextIfDistinct(
                        Localization.SignIn.agreeToOurPrivacyPolicy(state.currentLanguage)
                    )
                    // Runs on every state emission and attaches the privacy-policy click to the
                    // highlighted phrase for the current language.
                    makeLinks(
                        Pair(
                            Localization.SignIn.highlightedPrivacyPolicy(state.currentLanguage),
                            View.OnClickListener { viewModel.onPrivacyPolicyClicked() },
                        ),
                    )
                }
                // While isProgress is true, the progress overlay is shown; otherwise it is removed
                // from layout.
                if (state.isProgress) {
                    progressBarContainer.isVisible = true
                } else {
                    progressBarContainer.isGone = true
                }
            }
        }
    }
    
    override fun getBaseScreenAnimatedViews(): List<View> =
        with(binding) {
            listOf(
                familyAnimationContainer,
                closeButton,
                signInToSingleAccountLabel,
                privacyPolicyLabel,
            )
        }
    
    override fun getBaseContentAnimatedViews(): List<View> =
        with(binding) {
            // The Google button is listed apart from the screen views so that it can animate in
            // the second, content stage.
            listOf(signInWithGoogle)
        }
    
    override fun prepareClickEvents() {
        with(binding) {
            closeButton.setCustomOnClickListener {
                viewModel.startClickSound()
                viewModel.onCloseButtonClicked()
                // Going back is deferred to the animation's end event so that the exit animation
                // can finish first. The navigation-progress flag is set right after the animation
                // starts.
                screenOutAnimation(
                    onStartEvent = { setAnimationOnProgress(isProgress = true) },
                    onEndEvent = { viewModel.onBackPressed() }
                ).start()
                setNavigationOnProgress(true)
            }
            
            signInWithGoogle.setCustomOnClickListener {
                viewModel.onSignInWithGoogleClicked()
                // A new client is built on every tap. requestServerAuthCode takes the server
                // client ID supplied by the view model, and without it the account would carry no
                // code for handleSignInResult.
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestServerAuthCode(viewModel.getServerAuthCode())
                    .build()
                val googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
                val signInIntent = googleSignInClient.getSignInIntent()
                resultLauncher.launch(signInIntent)
            }
        }
    }
    
    /**
     * Uses the same exit sequence as the close button, but reports a system back to the view model
     * and plays no click sound.
     */
    override fun onSystemBackButtonClick() {
        viewModel.onSystemBackPressed()
        screenOutAnimation(
            onStartEvent = { setAnimationOnProgress(isProgress = true) },
            onEndEvent = { viewModel.onBackPressed() }
        ).start()
        setNavigationOnProgress(true)
    }
    
}
