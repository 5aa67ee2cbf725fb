/*
 * Dagger module that supplies AdapterActionPopUpRouter whenever the pop-up feature injects an
 * ActionPopUpRouter.
 */
package com.t.book.skrynia.glue.actionpopup.di

import com.t.book.features.actionpopup.router.ActionPopUpRouter
import com.t.book.skrynia.glue.actionpopup.router.AdapterActionPopUpRouter
import dagger.Binds
import dagger.Module

@Module
interface ActionPopUpRouterModule {

    @Binds
    fun bindActionPopUpRouter(router: AdapterActionPopUpRouter): ActionPopUpRouter
}
