/*
 * Dagger module that binds AdapterDownloadPopUpContentDownloaderRepository to
 * DownloadPopUpContentDownloaderRepository, so the download pop-up's loading requests reach the
 * core ContentDownloader through this adapter.
 */
package com.t.book.skrynia.glue.downloadpopup.di

import com.t.book.features.downloadpopup.domain.DownloadPopUpContentDownloaderRepository
import com.t.book.skrynia.glue.downloadpopup.repositories.AdapterDownloadPopUpContentDownloaderRepository
import dagger.Binds
import dagger.Module

@Module
interface DownloadPopUpContentDownloaderModule {

    @Binds
    fun bindDownloadPopUpContentDownloaderRepository(
        adapterDownloadPopUpContentDownloaderRepository: AdapterDownloadPopUpContentDownloaderRepository
    ): DownloadPopUpContentDownloaderRepository
}
