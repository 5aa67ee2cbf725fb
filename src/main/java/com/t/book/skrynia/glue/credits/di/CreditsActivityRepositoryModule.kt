/*
 * Dagger module that binds AdapterCreditsActivityRepository to CreditsActivityRepository, so any
 * injection of the feature interface receives this adapter, built through its @Inject constructor.
 */
package com.t.book.skrynia.glue.credits.di

import com.t.book.features.credits.domain.repositories.CreditsActivityRepository
import com.t.book.skrynia.glue.credits.repositories.AdapterCreditsActivityRepository
import dagger.Binds
import dagger.Module

@Module
interface CreditsActivityRepositoryModule {

    @Binds
    fun bindCreditsActivityRepository(
        adapterCreditsActivityRepository: AdapterCreditsActivityRepository
    ): CreditsActivityRepository
}
