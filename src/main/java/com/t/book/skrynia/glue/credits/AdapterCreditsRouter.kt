/*
 * Implements the credits feature's router by forwarding back navigation unchanged to the injected
 * core Router.
 */
package com.t.book.skrynia.glue.credits

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.credits.router.CreditsRouter
import javax.inject.Inject

class AdapterCreditsRouter @Inject constructor(
    private val router: Router
) : CreditsRouter {

    override fun back() = router.back()

}
