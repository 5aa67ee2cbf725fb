/*
 * Pairs an integer version with the Previews data for a language.
 */
package com.t.book.core.presentation.model.info.language

data class LanguageInfo(
    val version: Int,
    val previews: Previews
)
