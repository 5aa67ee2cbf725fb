/*
 * Binds the story selection API repository interface to AdapterStorySelectionApiRepository,
 * letting Dagger inject the adapter wherever StorySelectionApiRepository is requested.
 */
package com.t.book.skrynia.glue.storyselection.di

import com.t.book.features.storyselection.domain.StorySelectionApiRepository
import com.t.book.skrynia.glue.storyselection.repositories.AdapterStorySelectionApiRepository
import dagger.Binds
import dagger.Module

@Module
interface StorySelectionApiModule {
    @Binds
    fun bindStorySelectionApiRepository(
        adapterStorySelectionApiRepository: AdapterStorySelectionApiRepository
    ): StorySelectionApiRepository
}
