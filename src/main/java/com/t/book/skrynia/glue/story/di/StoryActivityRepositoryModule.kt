/*
 * Dagger module that binds StoryActivityRepository to AdapterStoryActivityRepository; no provider
 * method is needed because the adapter has an @Inject constructor.
 */
package com.t.book.skrynia.glue.story.di

import com.t.book.features.story.domain.StoryActivityRepository
import com.t.book.skrynia.glue.story.repositories.AdapterStoryActivityRepository

import dagger.Binds
import dagger.Module

@Module
interface StoryActivityRepositoryModule {

    @Binds
    fun bindStoryActivityRepository(adapterStoryActivityRepository: AdapterStoryActivityRepository):
            StoryActivityRepository
}
