/*
 * Dagger module that supplies AdapterAdultQuizRouter whenever the adult quiz feature injects an
 * AdultQuizRouter.
 */
package com.t.book.skrynia.glue.adultquiz.di

import com.t.book.features.adultquiz.router.AdultQuizRouter
import com.t.book.skrynia.glue.adultquiz.router.AdapterAdultQuizRouter
import dagger.Binds
import dagger.Module

@Module
interface AdultQuizRouterModule {

    @Binds
    fun bindAdultQuizRouter(router: AdapterAdultQuizRouter): AdultQuizRouter
}
