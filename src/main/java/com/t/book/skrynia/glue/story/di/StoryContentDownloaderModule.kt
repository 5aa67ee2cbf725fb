/*
 * Dagger module that binds StoryContentDownloaderRepository to
 * AdapterStoryContentDownloaderRepository, which Dagger builds through its @Inject constructor
 * that takes a ContentDownloader.
 */
package com.t.book.skrynia.glue.story.di

import com.t.book.features.story.domain.StoryContentDownloaderRepository
import com.t.book.skrynia.glue.story.repositories.AdapterStoryContentDownloaderRepository

import dagger.Binds
import dagger.Module

@Module
interface StoryContentDownloaderModule {

    @Binds
    fun bindStoryContentDownloaderRepository(
        adapterStoryContentDownloaderRepository: AdapterStoryContentDownloaderRepository
    ): StoryContentDownloaderRepository
}
