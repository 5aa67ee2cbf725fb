/*
 * Dagger module that injects AdapterTutorialLegacyActivityRepository wherever
 * TutorialLegacyActivityRepository is requested. The adapter's @Inject constructor lets Dagger
 * build it, so @Binds only declares the type mapping.
 */
package com.t.book.skrynia.glue.tutoriallegacy.di

import com.t.book.features.tutoriallegacy.domain.TutorialLegacyActivityRepository
import com.t.book.skrynia.glue.tutoriallegacy.repositories.AdapterTutorialLegacyActivityRepository
import dagger.Binds
import dagger.Module

@Module
internal interface TutorialLegacyActivityModule {

    @Binds
    fun bindTutorialLegacyActivityRepository(
        adapterTutorialLegacyActivityRepository: AdapterTutorialLegacyActivityRepository,
    ): TutorialLegacyActivityRepository
}
