/*
 * Dagger module binding ActionPopUpPrefsRepository to AdapterActionPopUpPrefsRepository, so the
 * pop-up feature reads stored preferences without depending on the prefs data source directly.
 */
package com.t.book.skrynia.glue.actionpopup.di

import com.t.book.features.actionpopup.domain.ActionPopUpPrefsRepository
import com.t.book.skrynia.glue.actionpopup.repositories.AdapterActionPopUpPrefsRepository
import dagger.Binds
import dagger.Module

@Module
interface ActionPopUpPrefsRepositoryModule {

    @Binds
    fun bindActionPopUpPrefsRepository(actionPopUpPrefsRepository: AdapterActionPopUpPrefsRepository): ActionPopUpPrefsRepository
}
