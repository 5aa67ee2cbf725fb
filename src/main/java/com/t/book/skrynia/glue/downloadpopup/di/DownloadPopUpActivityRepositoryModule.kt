/*
 * Dagger module that binds AdapterDownloadPopUpActivityRepository as the
 * DownloadPopUpActivityRepository, so the download pop-up reaches the main activity through this
 * adapter.
 */
package com.t.book.skrynia.glue.downloadpopup.di

import com.t.book.features.downloadpopup.domain.DownloadPopUpActivityRepository
import com.t.book.skrynia.glue.downloadpopup.repositories.AdapterDownloadPopUpActivityRepository
import dagger.Binds
import dagger.Module

@Module
interface DownloadPopUpActivityRepositoryModule {

    @Binds
    fun bindDownloadPopUpActivityRepository(
        downloadPopUpActivityRepository: AdapterDownloadPopUpActivityRepository
    ): DownloadPopUpActivityRepository
}
