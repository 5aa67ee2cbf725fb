/*
 * Dagger module that binds AdapterOurProductsLocalization to OurProductsLocalization, so requests
 * for the interface get the adapter built through its @Inject constructor.
 */
package com.t.book.skrynia.glue.ourproducts.di

import com.t.book.features.ourproducts.localization.OurProductsLocalization
import com.t.book.skrynia.glue.ourproducts.localization.AdapterOurProductsLocalization
import dagger.Binds
import dagger.Module

@Module
interface OurProductsLocalizationModule {

    @Binds
    fun bindOurProductsLocalization(
        adapterOurProductsLocalization: AdapterOurProductsLocalization
    ): OurProductsLocalization
}
