/*
 * Implements the main feature's MainRouter by mapping each navigation request onto the shared
 * Router and a Destinations entry. Book selection, language picker, our products, sign-in and
 * account go through newRoot, while credits, paywall and the adult quiz go through add.
 */
package com.t.book.skrynia.glue.main.router

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.main.router.MainRouter
import com.t.book.skrynia.navigation.Destinations
import javax.inject.Inject

class AdapterMainRouter @Inject constructor(
    private val router: Router
) : MainRouter {

    override fun navigateToBookSelection() {
        // This entry path always passes isFromStory = false.
        router.newRoot(
            Destinations.bookSelection(isFromStory = false)
        )
    }

    override fun navigateToLanguagePicker() {
        router.newRoot(
            Destinations.languagePicker()
        )
    }

    override fun navigateToCredits() {
        router.add(
            Destinations.credits()
        )
    }

    override fun navigateToOurProducts() {
        router.newRoot(
            Destinations.ourProducts()
        )
    }

    override fun navigateToSignIn() {
        router.newRoot(
            Destinations.signIn()
        )
    }

    override fun navigateToAccount() {
        router.newRoot(
            Destinations.account()
        )
    }

    override fun navigateToPaywall() {
        router.add(
            Destinations.paywall()
        )
    }

    override fun navigateToAdultQuiz(onSuccessEvent: () -> Unit) {
        // onSuccessEvent is passed unchanged into the destination built for the quiz.
        router.add(
            Destinations.adultQuiz(
                onSuccessEvent = onSuccessEvent
            )
        )
    }
}
