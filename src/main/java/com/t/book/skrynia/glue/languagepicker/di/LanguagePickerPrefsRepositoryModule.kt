/*
 * Dagger module that supplies AdapterLanguagePickerPrefsRepository wherever
 * LanguagePickerPrefsRepository is requested.
 */
package com.t.book.skrynia.glue.languagepicker.di

import com.t.book.features.languagepicker.domain.LanguagePickerPrefsRepository
import com.t.book.skrynia.glue.languagepicker.repositories.AdapterLanguagePickerPrefsRepository
import dagger.Binds
import dagger.Module

@Module
interface LanguagePickerPrefsRepositoryModule {

    /**
     * The parameter type alone picks the implementation bound here.
     */
    @Binds
    fun bindLanguagePickerPrefsRepository(
        adapterLanguagePickerPrefsRepository: AdapterLanguagePickerPrefsRepository
    ): LanguagePickerPrefsRepository
}
