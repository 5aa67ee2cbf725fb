/*
 * Dagger module that binds AdapterOurProductsActivityRepository as the
 * OurProductsActivityRepository implementation, so injecting the interface yields that adapter,
 * built through its @Inject constructor.
 */
package com.t.book.skrynia.glue.ourproducts.di

import com.t.book.features.ourproducts.domain.OurProductsActivityRepository
import com.t.book.skrynia.glue.ourproducts.repositories.AdapterOurProductsActivityRepository
import dagger.Binds
import dagger.Module

@Module
interface OurProductsActivityRepositoryModule {

    @Binds
    fun bindOurProductsActivityRepository(
        adapterOurProductsActivityRepository: AdapterOurProductsActivityRepository
    ): OurProductsActivityRepository
}
