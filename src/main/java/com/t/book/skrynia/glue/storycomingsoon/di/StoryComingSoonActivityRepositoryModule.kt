/*
 * Dagger module that binds the story coming soon activity repository interface to its adapter, so
 * code asking for StoryComingSoonActivityRepository receives an
 * AdapterStoryComingSoonActivityRepository.
 */
package com.t.book.skrynia.glue.storycomingsoon.di

import com.t.book.features.storycomingsoon.domain.StoryComingSoonActivityRepository
import com.t.book.skrynia.glue.storycomingsoon.repositories.AdapterStoryComingSoonActivityRepository
import dagger.Binds
import dagger.Module

@Module
interface StoryComingSoonActivityRepositoryModule {
    @Binds
    fun bindStoryComingSoonActivityRepository(
        storyComingSoonActivityRepository: AdapterStoryComingSoonActivityRepository
    ): StoryComingSoonActivityRepository
}
