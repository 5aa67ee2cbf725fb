/*
 * Dagger module that binds ReadingEndRouter to AdapterReadingEndRouter, so injecting the feature's
 * router interface yields the app's adapter.
 */
package com.t.book.skrynia.glue.reading.readingend.di

import com.t.book.features.reading.readingend.router.ReadingEndRouter
import com.t.book.skrynia.glue.reading.readingend.AdapterReadingEndRouter
import dagger.Binds
import dagger.Module

@Module
interface ReadingEndRouterModule {

    @Binds
    fun bindReadingEndRouter(router: AdapterReadingEndRouter): ReadingEndRouter
}
