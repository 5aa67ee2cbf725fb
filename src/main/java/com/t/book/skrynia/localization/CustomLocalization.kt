/*
 * Holds the app's hard-coded English and Ukrainian UI strings, grouped into nested objects by
 * screen area. Each function takes a Language and picks the text with a when expression: EN and UK
 * return their literal, and any other Language gets an empty string instead of an exception,
 * unlike CustomLanguageManager.provideLanguageItem. Callers pass the language on every call, so
 * nothing is cached and a language switch shows up on the next call. Supporting another Language
 * means adding a branch to every function here; otherwise that language receives empty text with
 * no error.
 */
package com.t.book.skrynia.localization

import com.t.book.core.model.model.Language

internal object CustomLocalization {

    internal object Main {
        /**
         * For example, skrynia(Language.EN) returns "Skrynia", and a Language other than EN or UK
         * falls through to the empty string.
         */
        fun skrynia(language: Language): String {
            return when (language) {
                Language.EN -> "Skrynia"
                Language.UK -> "Скриня"
                else -> ""
            }
        }

        fun ukrainianFolkTales(language: Language): String {
            return when (language) {
                Language.EN -> "Ukrainian folk tales"
                Language.UK -> "Українські народні казки"
                else -> ""
            }
        }
    }

    /**
     * Strings for choosing a tale, including the prompts shown when a tale must be downloaded or
     * when a language has become available for it.
     */
    internal object BookSelection {
        fun excitingNewStoriesComingSoon(language: Language): String {
            return when (language) {
                Language.EN -> "Exciting new tales coming soon!"
                Language.UK -> "Нові казки вже в розробці!"
                else -> ""
            }
        }

        fun pickStory(language: Language): String {
            return when (language) {
                Language.EN -> "Pick a tale"
                Language.UK -> "Обирай казку"
                else -> ""
            }
        }

        fun languageIsNowAvailable(language: Language): String {
            return when (language) {
                Language.EN -> "The selected language is now available for this tale."
                Language.UK -> "Обрана мова тепер доступна для цієї казки."
                else -> ""
            }
        }

        /**
         * Both branches are returned exactly as written, so changing the wording here changes it
         * on screen directly.
         */
        fun youMustDownloadThisBook(language: Language): String {
            return when (language) {
                Language.EN -> "You must download this tale before continue."
                Language.UK -> "Завантаж цю казку перед тим як продовжити."
                else -> ""
            }
        }

        fun downloadStory(language: Language): String {
            return when (language) {
                Language.EN -> "Download tale"
                Language.UK -> "Завантажити казку"
                else -> ""
            }
        }
    }

    /**
     * Longer descriptions of the narration, coloring and palette features, each ending with the
     * phrase "without limitations" in its language.
     */
    internal object SubscriptionsDetail {
        fun narrationMore(language: Language): String {
            return when (language) {
                Language.EN -> "Read the full tale along with the narrator and learn new words by listening to how they are pronounced (by tapping on them) - without limitations."
                Language.UK -> "Читайте повну казку разом з диктором та вивчайте нові слова, слухаючи як вони вимовляються (натискаючи на них) - без обмежень."
                else -> ""
            }
        }

        fun coloringMore(language: Language): String {
            return when (language) {
                Language.EN -> "Color the full tale using cool coloring features such as color blending - without limitations."
                Language.UK -> "Розмальовуйте повну казку використовуючи крутий функціонал розмальовки, такий як змішування кольорів - без обмежень."
                else -> ""
            }
        }

        fun palettesMore(language: Language): String {
            return when (language) {
                Language.EN -> "We've prepared special palettes for each tale, with which the drawings will become even better and more creative. Get access to additional palettes - without limitations."
                Language.UK -> "Ми підготували спеціальні палітри до кожної з казки, з якими малюнки стануть ще кращими та креативнішими. Отримайте доступ до додаткових палітр - без обмежень."
                else -> ""
            }
        }
    }
}
