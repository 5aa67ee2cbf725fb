/*
 * Dagger module that binds StoryRouter to AdapterStoryRouter, so injecting the story router yields
 * that adapter.
 */
package com.t.book.skrynia.glue.story.di

import com.t.book.features.story.router.StoryRouter
import com.t.book.skrynia.glue.story.router.AdapterStoryRouter

import dagger.Binds
import dagger.Module

@Module
interface StoryRouterModule {

    @Binds
    fun bindStoryRouter(router: AdapterStoryRouter): StoryRouter
}
