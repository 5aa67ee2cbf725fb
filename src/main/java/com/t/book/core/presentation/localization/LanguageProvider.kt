/*
 * Maps each Language to the 24-size flag icon Int read from the given AssetsManager.
 */
package com.t.book.core.presentation.localization

import com.t.book.core.model.model.Language
import com.t.book.core.presentation.AssetsManager

object LanguageProvider {
    fun getLanguageIcon(
        language: Language,
        assetsManager: AssetsManager
    ): Int {
        // The when is exhaustive, so adding a Language value won't compile until it gets a branch
        // here.
        return when (language) {
            Language.UK -> assetsManager.flagUk24
            Language.EN -> assetsManager.flagUs24
            Language.PL -> assetsManager.flagPl24
        }
    }
}
