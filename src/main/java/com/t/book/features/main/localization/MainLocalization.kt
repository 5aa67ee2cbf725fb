/*
 * Supplies the language-specific strings for the main screen's label, its additional label and its
 * go button, chosen by the given Language.
 */
package com.t.book.features.main.localization

import com.t.book.core.model.model.Language

interface MainLocalization {

    fun getLabelText(language: Language): String
    fun getAdditionalLabelText(language: Language): String
    fun getGoButtonText(language: Language): String
}
