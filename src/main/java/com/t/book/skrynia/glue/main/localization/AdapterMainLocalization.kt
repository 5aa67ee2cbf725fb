/*
 * Resolves the three MainLocalization texts for the passed Language. Two come from the app's
 * CustomLocalization.Main entries, and the go button comes from the shared Localization.Buttons
 * table.
 */
package com.t.book.skrynia.glue.main.localization

import com.t.book.core.model.model.Language
import com.t.book.core.presentation.localization.Localization
import com.t.book.features.main.localization.MainLocalization
import com.t.book.skrynia.localization.CustomLocalization
import javax.inject.Inject

class AdapterMainLocalization @Inject constructor() : MainLocalization {

    override fun getLabelText(language: Language) = CustomLocalization.Main.skrynia(language)

    override fun getAdditionalLabelText(language: Language) = CustomLocalization.Main.ukrainianFolkTales(language)

    override fun getGoButtonText(language: Language) = Localization.Buttons.go(language)
}
