/*
 * Dagger module that maps the collectibles prefs repository interface onto the adapter backed by
 * encrypted preferences.
 */
package com.t.book.skrynia.glue.collectibles.di

import com.t.book.features.collectibles.domain.CollectiblesPrefsRepository
import com.t.book.skrynia.glue.collectibles.repositories.AdapterCollectiblesPrefsRepository

import dagger.Binds
import dagger.Module

@Module
interface CollectiblesPrefsModule {

    /**
     * The parameter type is the concrete adapter Dagger constructs; the return type is the
     * interface exposed.
     */
    @Binds
    fun bindCollectiblesPrefsRepository(adapterCollectiblesPrefsRepository: AdapterCollectiblesPrefsRepository): CollectiblesPrefsRepository
}
