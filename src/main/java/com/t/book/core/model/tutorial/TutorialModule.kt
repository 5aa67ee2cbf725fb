/*
 * Dagger module that provides TutorialHelper as a scoped singleton: a TutorialHelperImpl built
 * with the application context.
 */
package com.t.book.core.model.tutorial

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class TutorialModule {

    @Provides
    @Singleton
    fun provideTutorialHelper(@ApplicationContext context: Context): TutorialHelper {
        return TutorialHelperImpl(context)
    }
}
