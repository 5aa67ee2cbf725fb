/*
 * Resolves language codes to Language constants through a map built once from values().
 */
package com.t.book.core.model.model

enum class Language(val languageName: String) {
    UK("uk"), EN("en"), PL("pl");

    companion object {
        private val map: Map<String, Language> = Language.values().associateBy { it.languageName }

        fun fromLanguageName(languageName: String): Language {
            // Unknown codes such as "EN" fall back to UK.
            return map[languageName] ?: UK
        }
    }
}
