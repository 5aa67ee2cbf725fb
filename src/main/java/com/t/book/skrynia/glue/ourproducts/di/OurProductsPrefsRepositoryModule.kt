/*
 * Dagger module that binds AdapterOurProductsPrefsRepository to OurProductsPrefsRepository, so
 * requests for the interface get the adapter built through its @Inject constructor.
 */
package com.t.book.skrynia.glue.ourproducts.di

import com.t.book.features.ourproducts.domain.OurProductsPrefsRepository
import com.t.book.skrynia.glue.ourproducts.repositories.AdapterOurProductsPrefsRepository
import dagger.Binds
import dagger.Module

@Module
interface OurProductsPrefsRepositoryModule {

    @Binds
    fun bindOurProductsPrefsRepository(
        adapterOurProductsPrefsRepository: AdapterOurProductsPrefsRepository
    ): OurProductsPrefsRepository
}
