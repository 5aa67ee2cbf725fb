/*
 * Declares how the language picker navigates back to the main screen.
 */
package com.t.book.features.languagepicker.router

interface LanguagePickerRouter {
    fun navigateToMainScreen()
}
