/*
 * Dagger module making AdapterTutorialRouter the implementation provided for TutorialRouter
 * injections in the tutorial feature.
 */
package com.t.book.skrynia.glue.tutorial.di

import com.t.book.features.tutorial.router.TutorialRouter
import com.t.book.skrynia.glue.tutorial.AdapterTutorialRouter
import dagger.Binds
import dagger.Module

@Module
interface TutorialRouterModule {

    @Binds
    fun bindTutorialRouter(router: AdapterTutorialRouter): TutorialRouter
}
