/*
 * Gives label and description texts for a first and second app, chosen by the Language passed in.
 */
package com.t.book.features.ourproducts.localization

import com.t.book.core.model.model.Language

interface OurProductsLocalization {

    fun getFirstAppLabelText(language: Language): String

    fun getSecondAppLabelText(language: Language): String

    fun getFirstAppDescriptionText(language: Language): String

    fun getSecondAppDescriptionText(language: Language): String
}
