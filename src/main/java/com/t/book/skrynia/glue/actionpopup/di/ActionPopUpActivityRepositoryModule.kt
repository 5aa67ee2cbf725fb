/*
 * Dagger module that binds the ActionPopUpActivityRepository interface to its adapter, so
 * injecting the interface supplies an AdapterActionPopUpActivityRepository built through its
 * @Inject constructor.
 */
package com.t.book.skrynia.glue.actionpopup.di

import com.t.book.features.actionpopup.domain.ActionPopUpActivityRepository
import com.t.book.skrynia.glue.actionpopup.repositories.AdapterActionPopUpActivityRepository
import dagger.Binds
import dagger.Module

@Module
interface ActionPopUpActivityRepositoryModule {

    @Binds
    fun bindActionPopUpActivityRepository(actionPopUpActivityRepository: AdapterActionPopUpActivityRepository): ActionPopUpActivityRepository
}
