package com.t.book.skrynia.glue.adultquiz.di

import com.t.book.features.adultquiz.domain.AdultQuizPrefsRepository
import com.t.book.skrynia.glue.adultquiz.repositories.AdapterAdultQuizPrefsRepository
import dagger.Binds
import dagger.Module

@Module
interface AdultQuizPrefsRepositoryModule {

    /**
     * Binds AdultQuizPrefsRepository to its adapter; the method name does not matter to Dagger.
     */
    @Binds
    fun bindAdultQuizRouter(adultQuizPrefsRepository: AdapterAdultQuizPrefsRepository): AdultQuizPrefsRepository
}
