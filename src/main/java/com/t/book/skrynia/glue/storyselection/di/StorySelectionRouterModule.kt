/*
 * Binds the StorySelectionRouter interface to AdapterStorySelectionRouter, so Dagger injects the
 * adapter into story selection code.
 */
package com.t.book.skrynia.glue.storyselection.di

import com.t.book.features.storyselection.router.StorySelectionRouter
import com.t.book.skrynia.glue.storyselection.router.AdapterStorySelectionRouter
import dagger.Binds
import dagger.Module

@Module
interface StorySelectionRouterModule {
    @Binds
    fun bindStorySelectionRouter(router: AdapterStorySelectionRouter): StorySelectionRouter
}
