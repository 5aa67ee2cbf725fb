/*
 * Dagger binding that injects AdapterProgressRouter wherever the progress feature asks for a
 * ProgressRouter.
 */
package com.t.book.skrynia.glue.progress.di

import com.t.book.features.progress.router.ProgressRouter
import com.t.book.skrynia.glue.progress.AdapterProgressRouter
import dagger.Binds
import dagger.Module

@Module
interface ProgressRouterModule {
  @Binds
  fun bindProgressRouter(router: AdapterProgressRouter): ProgressRouter
}
