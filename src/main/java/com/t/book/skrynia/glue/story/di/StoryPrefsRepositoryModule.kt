/*
 * Dagger module that binds StoryPrefsRepository to AdapterStoryPrefsRepository, so story code that
 * injects the interface gets the prefs-backed adapter.
 */
package com.t.book.skrynia.glue.story.di

import com.t.book.features.story.domain.StoryPrefsRepository
import com.t.book.skrynia.glue.story.repositories.AdapterStoryPrefsRepository

import dagger.Binds
import dagger.Module

@Module
interface StoryPrefsRepositoryModule {

    @Binds
    fun bindStoryPrefsRepository(adapterStoryPrefsRepository: AdapterStoryPrefsRepository):
            StoryPrefsRepository
}
