/*
 * Dagger module that binds SplashRouter to AdapterSplashRouter, so the splash feature's router is
 * injected as that adapter.
 */
package com.t.book.skrynia.glue.splash.di

import com.t.book.features.splash.router.SplashRouter
import com.t.book.skrynia.glue.splash.AdapterSplashRouter

import dagger.Binds
import dagger.Module

@Module
interface SplashRouterModule {

    @Binds
    fun bindSplashRouter(router: AdapterSplashRouter): SplashRouter
}
