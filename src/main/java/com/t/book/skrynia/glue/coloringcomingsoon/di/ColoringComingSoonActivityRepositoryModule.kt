/*
 * Tells Dagger to supply AdapterColoringComingSoonActivityRepository wherever the coming-soon
 * feature injects ColoringComingSoonActivityRepository.
 */
package com.t.book.skrynia.glue.coloringcomingsoon.di

import com.t.book.features.coloringcomingsoon.domain.ColoringComingSoonActivityRepository
import com.t.book.skrynia.glue.coloringcomingsoon.repositories.AdapterColoringComingSoonActivityRepository

import dagger.Binds
import dagger.Module

@Module
interface ColoringComingSoonActivityRepositoryModule {

    @Binds
    fun bindColoringComingSoonActivityRepository(coloringComingSoonActivityRepository: AdapterColoringComingSoonActivityRepository): ColoringComingSoonActivityRepository

}
