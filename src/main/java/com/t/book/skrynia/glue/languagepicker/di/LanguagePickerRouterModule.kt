/*
 * Dagger module that binds AdapterLanguagePickerRouter as the LanguagePickerRouter implementation.
 */
package com.t.book.skrynia.glue.languagepicker.di

import com.t.book.features.languagepicker.router.LanguagePickerRouter
import com.t.book.skrynia.glue.languagepicker.AdapterLanguagePickerRouter
import dagger.Binds
import dagger.Module

@Module
interface LanguagePickerRouterModule {

    /**
     * Binds the adapter to the interface without a provider body.
     */
    @Binds
    fun bindLanguagePickerRouter(router: AdapterLanguagePickerRouter): LanguagePickerRouter
}
