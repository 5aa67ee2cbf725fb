/*
 * Dagger module that supplies AdapterAdultQuizPrefsRepository wherever the adult quiz feature
 * injects AdultQuizPrefsRepository, keeping the feature unaware of how preferences are stored.
 */
package com.t.book.skrynia.glue.adultquiz.di

import com.t.book.features.adultquiz.domain.AdultQuizPrefsRepository
import com.t.book.skrynia.glue.adultquiz.repositories.AdapterAdultQuizPrefsRepository
import dagger.Binds
import dagger.Module

@Module
interface AdultQuizPrefsRepositoryModule {

    /**
     * Binds AdultQuizPrefsRepository to its adapter.
     */
    @Binds
    fun bindAdultQuizPrefsRepository(adultQuizPrefsRepository: AdapterAdultQuizPrefsRepository): AdultQuizPrefsRepository
}
