/*
 * Dagger module that binds TutorialLegacyRouter to AdapterTutorialLegacyRouter, so back navigation
 * in the legacy tutorial goes through the shared Router.
 */
package com.t.book.skrynia.glue.tutoriallegacy.di

import com.t.book.features.tutoriallegacy.router.TutorialLegacyRouter
import com.t.book.skrynia.glue.tutoriallegacy.AdapterTutorialLegacyRouter
import dagger.Binds
import dagger.Module

@Module
internal interface TutorialLegacyRouterModule {

    @Binds
    fun bindTutorialLegacyRouter(router: AdapterTutorialLegacyRouter): TutorialLegacyRouter
}
