/*
 * Binds the StorySelectionData interface from the localization package to
 * AdapterStorySelectionData from the repositories package for Dagger injection.
 */
package com.t.book.skrynia.glue.storyselection.di

import com.t.book.features.storyselection.domain.localization.StorySelectionData
import com.t.book.skrynia.glue.storyselection.repositories.AdapterStorySelectionData
import dagger.Binds
import dagger.Module

@Module
interface StorySelectionDataModule {
    @Binds
    fun bindStorySelectionData(adapterStorySelectionData: AdapterStorySelectionData): StorySelectionData
}
