/*
 * Dagger module binding StorySelectionActivityRepository to
 * AdapterStorySelectionActivityRepository, so the story selection feature receives the adapter
 * without depending on its concrete type.
 */
package com.t.book.skrynia.glue.storyselection.di

import com.t.book.features.storyselection.domain.StorySelectionActivityRepository
import com.t.book.skrynia.glue.storyselection.repositories.AdapterStorySelectionActivityRepository
import dagger.Binds
import dagger.Module

@Module
interface StorySelectionActivityModule {
    @Binds
    fun bindStorySelectionActivityRepository(
        adapterStorySelectionActivityRepository: AdapterStorySelectionActivityRepository
    ): StorySelectionActivityRepository
}
