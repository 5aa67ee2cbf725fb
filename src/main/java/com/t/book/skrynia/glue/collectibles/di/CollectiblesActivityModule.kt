/*
 * Dagger module that binds the collectibles activity repository interface to its adapter, so
 * requests for the interface get the adapter.
 */
package com.t.book.skrynia.glue.collectibles.di

import com.t.book.features.collectibles.domain.CollectiblesActivityRepository
import com.t.book.skrynia.glue.collectibles.repositories.AdapterCollectiblesActivityRepository

import dagger.Binds
import dagger.Module

@Module
interface CollectiblesActivityModule {

    @Binds
    fun bindCollectiblesActivityRepository(adapterCollectiblesActivityRepository: AdapterCollectiblesActivityRepository): CollectiblesActivityRepository
}
