/*
 * Dagger module that satisfies requests for StorySelectionContentDownloaderRepository with
 * AdapterStorySelectionContentDownloaderRepository; since @Binds has no body, the adapter itself
 * must be injectable for the graph to compile.
 */
package com.t.book.skrynia.glue.storyselection.di

import com.t.book.features.storyselection.domain.StorySelectionContentDownloaderRepository
import com.t.book.skrynia.glue.storyselection.repositories.AdapterStorySelectionContentDownloaderRepository
import dagger.Binds
import dagger.Module

@Module
interface StorySelectionContentDownloaderModule {
    @Binds
    fun bindStorySelectionContentDownloaderRepository(
        adapterStorySelectionContentDownloaderRepository: AdapterStorySelectionContentDownloaderRepository
    ): StorySelectionContentDownloaderRepository
}
