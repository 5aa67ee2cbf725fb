/*
 * Declares a Dagger binding that supplies AdapterStoryComingSoonPrefsRepository wherever
 * StoryComingSoonPrefsRepository is requested; the adapter's @Inject constructor is what lets this
 * resolve.
 */
package com.t.book.skrynia.glue.storycomingsoon.di

import com.t.book.features.storycomingsoon.domain.StoryComingSoonPrefsRepository
import com.t.book.skrynia.glue.storycomingsoon.repositories.AdapterStoryComingSoonPrefsRepository
import dagger.Binds
import dagger.Module

@Module
interface StoryComingSoonPrefsRepositoryModule {
    /**
     * This binds the prefs repository; Dagger matches on types.
     */
    @Binds
    fun bindStoryComingSoonPrefsRepository(
        storyComingSoonPrefsRepository: AdapterStoryComingSoonPrefsRepository
    ): StoryComingSoonPrefsRepository
}
