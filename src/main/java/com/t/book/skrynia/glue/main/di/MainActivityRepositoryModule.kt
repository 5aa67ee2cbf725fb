/*
 * Dagger module that binds AdapterMainActivityRepository as the MainActivityRepository
 * implementation, so anything injecting the interface receives the adapter.
 */
package com.t.book.skrynia.glue.main.di

import com.t.book.features.main.domain.repositories.MainActivityRepository
import com.t.book.skrynia.glue.main.repositories.AdapterMainActivityRepository
import dagger.Binds
import dagger.Module

@Module
interface MainActivityRepositoryModule {

    @Binds
    fun bindMainActivityRepository(adapterMainActivityRepository: AdapterMainActivityRepository): MainActivityRepository
}
