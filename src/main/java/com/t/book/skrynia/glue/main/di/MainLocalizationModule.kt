/*
 * Dagger module binding AdapterMainLocalization to MainLocalization, so injecting the interface
 * yields the adapter's localized strings.
 */
package com.t.book.skrynia.glue.main.di

import com.t.book.features.main.localization.MainLocalization
import com.t.book.skrynia.glue.main.localization.AdapterMainLocalization
import dagger.Binds
import dagger.Module

@Module
interface MainLocalizationModule {

    @Binds
    fun bindMainLocalization(adapterMainLocalization: AdapterMainLocalization): MainLocalization
}
