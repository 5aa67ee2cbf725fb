/*
 * Makes Dagger supply AdapterColoringComingSoonPrefsRepository, which reads and writes the
 * encrypted prefs, whenever the coming-soon feature injects ColoringComingSoonPrefsRepository.
 */
package com.t.book.skrynia.glue.coloringcomingsoon.di

import com.t.book.features.coloringcomingsoon.domain.ColoringComingSoonPrefsRepository
import com.t.book.skrynia.glue.coloringcomingsoon.repositories.AdapterColoringComingSoonPrefsRepository

import dagger.Binds
import dagger.Module

@Module
interface ColoringComingSoonPrefsRepositoryModule {

    /**
     * Dagger keys this binding on the return type, ColoringComingSoonPrefsRepository.
     */
    @Binds
    fun bindColoringComingSoonPrefsRepository(coloringComingSoonPrefsRepository: AdapterColoringComingSoonPrefsRepository): ColoringComingSoonPrefsRepository

}
