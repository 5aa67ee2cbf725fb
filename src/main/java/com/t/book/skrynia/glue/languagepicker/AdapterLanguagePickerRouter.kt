/*
 * Routes the language picker to the main screen through the shared Router.
 */
package com.t.book.skrynia.glue.languagepicker

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.languagepicker.router.LanguagePickerRouter
import com.t.book.skrynia.navigation.Destinations
import javax.inject.Inject

class AdapterLanguagePickerRouter @Inject constructor(
    private val router: Router
) : LanguagePickerRouter {

    /**
     * Builds the destination with Destinations.main() on each call and passes it to router.newRoot
     * rather than to a forward step.
     */
    override fun navigateToMainScreen() {
        router.newRoot(destination = Destinations.main())
    }
}
