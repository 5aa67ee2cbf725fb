/*
 * Dagger module mapping the StoryComingSoonRouter interface onto AdapterStoryComingSoonRouter,
 * whose @Inject constructor lets Dagger build it from the Router.
 */
package com.t.book.skrynia.glue.storycomingsoon.di

import com.t.book.features.storycomingsoon.router.StoryComingSoonRouter
import com.t.book.skrynia.glue.storycomingsoon.router.AdapterStoryComingSoonRouter
import dagger.Binds
import dagger.Module

@Module
interface StoryComingSoonRouterModule {
    /**
     * Binds StoryComingSoonRouter to its adapter.
     */
    @Binds
    fun bindStoryComingSoonRouter(router: AdapterStoryComingSoonRouter): StoryComingSoonRouter
}
