/*
 * Dagger module that binds AdapterDownloadPopUpPrefsRepository as the
 * DownloadPopUpPrefsRepository, giving the pop-up access to encrypted preferences.
 */
package com.t.book.skrynia.glue.downloadpopup.di

import com.t.book.features.downloadpopup.domain.DownloadPopUpPrefsRepository
import com.t.book.skrynia.glue.downloadpopup.repositories.AdapterDownloadPopUpPrefsRepository
import dagger.Binds
import dagger.Module

@Module
interface DownloadPopUpPrefsRepositoryModule {

    @Binds
    fun bindDownloadPopUpPrefsRepository(
        downloadPopUpPrefsRepository: AdapterDownloadPopUpPrefsRepository
    ): DownloadPopUpPrefsRepository
}
