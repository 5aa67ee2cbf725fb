/*
 * Aliases AccountPrefsRepository to AdapterAccountPrefsRepository, which Dagger builds through its
 * @Inject constructor from EncryptedPrefsDataSource.
 */
package com.t.book.skrynia.glue.account.di

import com.t.book.features.account.domain.AccountPrefsRepository
import com.t.book.skrynia.glue.account.repositories.AdapterAccountPrefsRepository
import dagger.Binds
import dagger.Module

@Module
interface AccountPrefsRepositoryModule {
    @Binds
    fun bindAccountPrefsRepository(
        adapterAccountPrefsRepository: AdapterAccountPrefsRepository,
    ): AccountPrefsRepository
}
