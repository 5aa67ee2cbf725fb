/*
 * Dagger module that supplies AdapterTutorialPrefsRepository wherever TutorialPrefsRepository is
 * injected; the binding is declared abstractly and generated by Dagger.
 */
package com.t.book.skrynia.glue.tutorial.di

import com.t.book.features.tutorial.domain.TutorialPrefsRepository
import com.t.book.skrynia.glue.tutorial.repositories.AdapterTutorialPrefsRepository
import dagger.Binds
import dagger.Module

@Module
interface TutorialPrefsModule {

    @Binds
    fun bindTutorialPrefsRepository(adapterTutorialPrefsRepository: AdapterTutorialPrefsRepository): TutorialPrefsRepository
}
