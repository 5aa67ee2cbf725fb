/*
 * Dagger module mapping StorySelectionLocalization onto AdapterStorySelectionLocalization, so
 * story selection code gets its localization implementation through the interface only.
 */
package com.t.book.skrynia.glue.storyselection.di

import com.t.book.features.storyselection.domain.localization.StorySelectionLocalization
import com.t.book.skrynia.glue.storyselection.localization.AdapterStorySelectionLocalization
import dagger.Binds
import dagger.Module

@Module
interface StorySelectionLocalizationModule {
    @Binds
    fun bindStorySelectionLocalization(
        adapterStorySelectionLocalization: AdapterStorySelectionLocalization
    ): StorySelectionLocalization
}
