/*
 * Dagger module that binds AdapterMainPrefsRepository as MainPrefsRepository, routing preference
 * reads through the encrypted preferences data source.
 */
package com.t.book.skrynia.glue.main.di

import com.t.book.features.main.domain.repositories.MainPrefsRepository
import com.t.book.skrynia.glue.main.repositories.AdapterMainPrefsRepository
import dagger.Binds
import dagger.Module

@Module
interface MainPrefsRepositoryModule {

    @Binds
    fun bindMainPrefsRepository(adapterMainPrefsRepository: AdapterMainPrefsRepository): MainPrefsRepository
}
