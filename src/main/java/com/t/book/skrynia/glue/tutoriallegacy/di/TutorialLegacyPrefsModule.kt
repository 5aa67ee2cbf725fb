/*
 * Dagger module that binds TutorialLegacyPrefsRepository to AdapterTutorialLegacyPrefsRepository.
 * Dagger builds that adapter through its @Inject constructor from EncryptedPrefsDataSource.
 */
package com.t.book.skrynia.glue.tutoriallegacy.di

import com.t.book.features.tutoriallegacy.domain.TutorialLegacyPrefsRepository
import com.t.book.skrynia.glue.tutoriallegacy.repositories.AdapterTutorialLegacyPrefsRepository
import dagger.Binds
import dagger.Module

@Module
internal interface TutorialLegacyPrefsModule {

    @Binds
    fun bindTutorialLegacyPrefsRepository(
        adapterTutorialLegacyPrefsRepository: AdapterTutorialLegacyPrefsRepository,
    ): TutorialLegacyPrefsRepository
}
