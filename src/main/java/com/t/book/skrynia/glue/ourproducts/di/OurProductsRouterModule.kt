/*
 * Dagger module that binds AdapterOurProductsRouter to OurProductsRouter for injection into the
 * our-products feature.
 */
package com.t.book.skrynia.glue.ourproducts.di

import com.t.book.features.ourproducts.presentation.OurProductsRouter
import com.t.book.skrynia.glue.ourproducts.AdapterOurProductsRouter
import dagger.Binds
import dagger.Module

@Module
interface OurProductsRouterModule {

    @Binds
    fun bindOurProductsRouter(
        router: AdapterOurProductsRouter
    ): OurProductsRouter
}
