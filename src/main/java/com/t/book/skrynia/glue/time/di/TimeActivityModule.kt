/*
 * Dagger module binding AdapterTimeActivityRepository as what gets injected wherever
 * TimeActivityRepository is requested; @Binds needs no body.
 */
package com.t.book.skrynia.glue.time.di

import com.t.book.features.time.domain.TimeActivityRepository
import com.t.book.skrynia.glue.time.repositories.AdapterTimeActivityRepository
import dagger.Binds
import dagger.Module

@Module
interface TimeActivityModule {

    @Binds
    fun bindTimeActivityRepository(adapterTimeActivityRepository: AdapterTimeActivityRepository): TimeActivityRepository
}
