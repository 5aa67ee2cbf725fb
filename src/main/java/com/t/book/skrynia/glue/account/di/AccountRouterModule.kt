/*
 * Maps AccountRouter requests to AdapterAccountRouter, which must itself be injectable for the
 * binding to resolve.
 */
package com.t.book.skrynia.glue.account.di

import com.t.book.features.account.router.AccountRouter
import com.t.book.skrynia.glue.account.router.AdapterAccountRouter
import dagger.Binds
import dagger.Module

@Module
interface AccountRouterModule {
    @Binds
    fun bindAccountRouter(
        router: AdapterAccountRouter,
    ): AccountRouter
}
