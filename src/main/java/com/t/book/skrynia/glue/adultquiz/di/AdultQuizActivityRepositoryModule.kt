/*
 * Dagger module binding AdultQuizActivityRepository to AdapterAdultQuizActivityRepository, giving
 * the adult quiz feature activity-level effects such as the click sound.
 */
package com.t.book.skrynia.glue.adultquiz.di

import com.t.book.features.adultquiz.domain.AdultQuizActivityRepository
import com.t.book.skrynia.glue.adultquiz.repositories.AdapterAdultQuizActivityRepository
import dagger.Binds
import dagger.Module

@Module
interface AdultQuizActivityRepositoryModule {

    @Binds
    fun bindAdultQuizActivityRepository(adultQuizActivityRepository: AdapterAdultQuizActivityRepository): AdultQuizActivityRepository
}
