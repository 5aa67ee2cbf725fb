/*
 * Dagger module that binds AdapterCreditsRouter as the CreditsRouter the credits feature injects.
 */
package com.t.book.skrynia.glue.credits.di

import com.t.book.features.credits.router.CreditsRouter
import com.t.book.skrynia.glue.credits.AdapterCreditsRouter
import dagger.Binds
import dagger.Module

@Module
interface CreditsRouterModule {

    @Binds
    fun bindCreditsRouter(router: AdapterCreditsRouter): CreditsRouter
}
