/*
 * Dagger module that gives the favorites list pop-up the adapter router whenever
 * FavoritesListPopUpRouter is injected.
 */
package com.t.book.skrynia.glue.favoriteslistpopup.di

import com.t.book.features.favoriteslistpopup.router.FavoritesListPopUpRouter
import com.t.book.skrynia.glue.favoriteslistpopup.router.AdapterFavoritesListPopUpRouter
import dagger.Binds
import dagger.Module

@Module
interface FavoritesListPopUpRouterModule {

    /**
     * Binds the adapter to the interface without a provider body.
     */
    @Binds
    fun bindFavoritesListPopUpRouter(router: AdapterFavoritesListPopUpRouter): FavoritesListPopUpRouter
}
