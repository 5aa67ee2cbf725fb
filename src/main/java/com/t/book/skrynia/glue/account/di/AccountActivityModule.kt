/*
 * Tells Dagger to supply AdapterAccountActivityRepository wherever AccountActivityRepository is
 * injected. @Binds only adds an alias and writes no factory code of its own.
 */
package com.t.book.skrynia.glue.account.di

import com.t.book.features.account.domain.AccountActivityRepository
import com.t.book.skrynia.glue.account.repositories.AdapterAccountActivityRepository
import dagger.Binds
import dagger.Module

@Module
interface AccountActivityModule {
    @Binds
    fun bindAccountActivityRepository(
        adapterAccountActivityRepository: AdapterAccountActivityRepository,
    ): AccountActivityRepository
}
