/*
 * Holds one palette name string per language, which Language.translate chooses from.
 */
package com.t.book.core.model.model.coloring

data class PaletteName(
    val uk: String,
    val en: String,
    val pl: String
)
