/*
 * Supplies story selection texts per Language: availability and download prompts, a download
 * action label, and the main and upcoming-books labels.
 */
package com.t.book.features.storyselection.domain.localization

import com.t.book.core.model.model.Language

interface StorySelectionLocalization {

    fun getLanguageIsNowAvailable(language: Language): String
    fun getYouMustDownloadThisBook(language: Language): String
    fun downloadStory(language: Language): String
    fun getLabelText(language: Language): String
    fun getUpcomingBooksLabelText(language: Language): String

}
