/*
 * Dagger module that supplies AdapterFavoritesListPopUpActivityRepository wherever the graph asks
 * for FavoritesListPopUpActivityRepository.
 */
package com.t.book.skrynia.glue.favoriteslistpopup.di

import com.t.book.features.favoriteslistpopup.domain.FavoritesListPopUpActivityRepository
import com.t.book.skrynia.glue.favoriteslistpopup.repositories.AdapterFavoritesListPopUpActivityRepository
import dagger.Binds
import dagger.Module

@Module
interface FavoritesListPopUpActivityRepositoryModule {

    @Binds
    fun bindFavoritesListPopUpActivityRepository(
        favoritesListPopUpActivityRepository: AdapterFavoritesListPopUpActivityRepository
    ): FavoritesListPopUpActivityRepository
}
