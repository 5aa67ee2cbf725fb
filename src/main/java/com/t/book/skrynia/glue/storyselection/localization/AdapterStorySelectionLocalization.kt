package com.t.book.skrynia.glue.storyselection.localization

import com.t.book.core.model.model.Language
import com.t.book.features.storyselection.domain.localization.StorySelectionLocalization
import com.t.book.skrynia.localization.CustomLocalization
import javax.inject.Inject

/**
 * Implements the feature's localization contract by handing every lookup to the BookSelection
 * group of CustomLocalization. It holds no state, and its empty injected constructor lets the DI
 * graph build it with no dependencies.
 */
class AdapterStorySelectionLocalization @Inject constructor(
): StorySelectionLocalization {

    /**
     * Each getter passes the given language straight through, so the returned text depends only on
     * that argument and not on any stored preference.
     */
    override fun getLabelText(language: Language): String {
        return CustomLocalization.BookSelection.pickStory(language)
    }

    override fun getUpcomingBooksLabelText(language: Language): String {
        return CustomLocalization.BookSelection.excitingNewStoriesComingSoon(language)
    }

    override fun getLanguageIsNowAvailable(language: Language): String {
        return CustomLocalization.BookSelection.languageIsNowAvailable(language)
    }

    override fun getYouMustDownloadThisBook(language: Language): String {
        return CustomLocalization.BookSelection.youMustDownloadThisBook(language)
    }

    override fun downloadStory(language: Language): String {
        return CustomLocalization.BookSelection.downloadStory(language)
    }

}
