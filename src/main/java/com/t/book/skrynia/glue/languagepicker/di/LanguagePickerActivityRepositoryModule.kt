/*
 * Dagger module that supplies AdapterLanguagePickerActivityRepository wherever
 * LanguagePickerActivityRepository is requested.
 */
package com.t.book.skrynia.glue.languagepicker.di

import com.t.book.features.languagepicker.domain.LanguagePickerActivityRepository
import com.t.book.skrynia.glue.languagepicker.repositories.AdapterLanguagePickerActivityRepository
import dagger.Binds
import dagger.Module

@Module
interface LanguagePickerActivityRepositoryModule {

    @Binds
    fun bindLanguagePickerActivityRepository(
        adapterLanguagePickerActivityRepository: AdapterLanguagePickerActivityRepository
    ): LanguagePickerActivityRepository
}
