/*
 * Dagger module that binds AdapterDownloadPopUpRouter as the DownloadPopUpRouter injected by the
 * download pop-up.
 */
package com.t.book.skrynia.glue.downloadpopup.di

import com.t.book.features.downloadpopup.router.DownloadPopUpRouter
import com.t.book.skrynia.glue.downloadpopup.router.AdapterDownloadPopUpRouter
import dagger.Binds
import dagger.Module

@Module
interface DownloadPopUpRouterModule {

    @Binds
    fun bindDownloadPopUpRouter(router: AdapterDownloadPopUpRouter): DownloadPopUpRouter
}
