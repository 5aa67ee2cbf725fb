/*
 * Binds StorySelectionNetworkUtilsRepository to AdapterStorySelectionNetworkUtilsRepository; a
 * component allows one such binding per interface, and a duplicate makes Dagger fail at compile
 * time.
 */
package com.t.book.skrynia.glue.storyselection.di

import com.t.book.features.storyselection.domain.StorySelectionNetworkUtilsRepository
import com.t.book.skrynia.glue.storyselection.repositories.AdapterStorySelectionNetworkUtilsRepository
import dagger.Binds
import dagger.Module

@Module
interface StorySelectionNetworkUtilsModule {
    @Binds
    fun bindStorySelectionNetworkUtilsRepository(
        adapterStorySelectionNetworkUtilsRepository: AdapterStorySelectionNetworkUtilsRepository
    ): StorySelectionNetworkUtilsRepository
}
