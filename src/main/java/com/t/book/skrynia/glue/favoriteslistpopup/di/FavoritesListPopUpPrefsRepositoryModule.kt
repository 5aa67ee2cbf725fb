/*
 * Dagger module that supplies AdapterFavoritesListPopUpPrefsRepository wherever
 * FavoritesListPopUpPrefsRepository is requested.
 */
package com.t.book.skrynia.glue.favoriteslistpopup.di

import com.t.book.features.favoriteslistpopup.domain.FavoritesListPopUpPrefsRepository
import com.t.book.skrynia.glue.favoriteslistpopup.repositories.AdapterFavoritesListPopUpPrefsRepository
import dagger.Binds
import dagger.Module

@Module
interface FavoritesListPopUpPrefsRepositoryModule {

    /**
     * The parameter type decides the implementation; swapping the prefs source means changing this
     * argument's type.
     */
    @Binds
    fun bindFavoritesListPopUpPrefsRepository(
        favoritesListPopUpPrefsRepository: AdapterFavoritesListPopUpPrefsRepository
    ): FavoritesListPopUpPrefsRepository
}
