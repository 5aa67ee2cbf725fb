/*
 * Supplies the stored language for the our-products feature.
 */
package com.t.book.features.ourproducts.domain

import com.t.book.core.model.model.Language

interface OurProductsPrefsRepository {
    fun getLanguage(): Language
}
