/*
 * Dagger module that binds AdapterOurProductsResourcesProvider as the OurProductsResourcesProvider
 * implementation, so requests for the interface get that adapter through Dagger.
 */
package com.t.book.skrynia.glue.ourproducts.di

import com.t.book.features.ourproducts.resources.OurProductsResourcesProvider
import com.t.book.skrynia.glue.ourproducts.resources.AdapterOurProductsResourcesProvider
import dagger.Binds
import dagger.Module

@Module
interface OurProductsResourcesProviderModule {

    @Binds
    fun bindOurProductsResourcesProvider(
        adapterOurProductsResourcesProvider: AdapterOurProductsResourcesProvider
    ): OurProductsResourcesProvider
}
