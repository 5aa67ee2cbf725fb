/*
 * Binds the coming-soon feature's ColoringComingSoonRouter interface to
 * AdapterColoringComingSoonRouter so that Dagger injects the adapter.
 */
package com.t.book.skrynia.glue.coloringcomingsoon.di

import com.t.book.features.coloringcomingsoon.router.ColoringComingSoonRouter
import com.t.book.skrynia.glue.coloringcomingsoon.router.AdapterColoringComingSoonRouter

import dagger.Binds
import dagger.Module

@Module
interface ColoringSoonRouterModule {

    /**
     * Dagger must be able to create AdapterColoringComingSoonRouter, or the component fails to
     * build.
     */
    @Binds
    fun bindColoringComingSoonRouter(router: AdapterColoringComingSoonRouter): ColoringComingSoonRouter

}
