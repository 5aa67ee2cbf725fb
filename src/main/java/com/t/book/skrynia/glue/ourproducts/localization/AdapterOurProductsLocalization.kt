/*
 * Supplies the labels and descriptions for the two apps on the our-products screen. Each getter
 * passes the caller's language to its own function in Localization.OurProducts and returns that
 * text. The first-app pair and the second-app pair each map to their own title and description
 * functions.
 */
package com.t.book.skrynia.glue.ourproducts.localization

import com.t.book.core.model.model.Language
import com.t.book.core.presentation.localization.Localization
import com.t.book.features.ourproducts.localization.OurProductsLocalization
import javax.inject.Inject

class AdapterOurProductsLocalization @Inject constructor() : OurProductsLocalization {

    override fun getFirstAppLabelText(language: Language): String {
        return Localization.OurProducts.rudolphColoringTitle(language = language)
    }

    override fun getFirstAppDescriptionText(language: Language): String {
        return Localization.OurProducts.rudolphColoringDescription(language = language)
    }

    override fun getSecondAppLabelText(language: Language): String {
        return Localization.OurProducts.rudolphTitle(language = language)
    }

    override fun getSecondAppDescriptionText(language: Language): String {
        return Localization.OurProducts.rudolphDescription(language = language)
    }
}
