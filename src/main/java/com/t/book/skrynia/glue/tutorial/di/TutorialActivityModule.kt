/*
 * Dagger module binding AdapterTutorialActivityRepository to TutorialActivityRepository, so
 * tutorial code depends on the interface while the app supplies the adapter.
 */
package com.t.book.skrynia.glue.tutorial.di

import com.t.book.features.tutorial.domain.TutorialActivityRepository
import com.t.book.skrynia.glue.tutorial.repositories.AdapterTutorialActivityRepository
import dagger.Binds
import dagger.Module

@Module
interface TutorialActivityModule {

    @Binds
    fun bindTutorialActivityRepository(adapterTutorialActivityRepository: AdapterTutorialActivityRepository): TutorialActivityRepository
}
