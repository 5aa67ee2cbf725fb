/*
 * Dagger module that supplies AdapterStorySelectionPrefsRepository whenever
 * StorySelectionPrefsRepository is injected, keeping the story selection feature unaware of the
 * concrete preferences class.
 */
package com.t.book.skrynia.glue.storyselection.di

import com.t.book.features.storyselection.domain.StorySelectionPrefsRepository
import com.t.book.skrynia.glue.storyselection.repositories.AdapterStorySelectionPrefsRepository
import dagger.Binds
import dagger.Module

@Module
interface StorySelectionPrefsModule {
    @Binds
    fun bindStorySelectionPrefsRepository(
        adapterStorySelectionPrefsRepository: AdapterStorySelectionPrefsRepository
    ): StorySelectionPrefsRepository
}
