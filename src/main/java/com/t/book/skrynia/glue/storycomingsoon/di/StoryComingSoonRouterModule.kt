package com.t.book.skrynia.glue.storycomingsoon.di

import com.t.book.features.storycomingsoon.router.StoryComingSoonRouter
import com.t.book.skrynia.glue.storycomingsoon.router.AdapterStoryComingSoonRouter
import dagger.Binds
import dagger.Module

@Module
interface StoryComingSoonRouterModule {
    /**
     * The method name does not matter to Dagger; it binds StoryComingSoonRouter.
     */
    @Binds
    fun bindAdultQuizRouter(router: AdapterStoryComingSoonRouter): StoryComingSoonRouter
}
