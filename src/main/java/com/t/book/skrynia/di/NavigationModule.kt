/*
 * Provides one RouterImpl per component, wrapping whichever Navigator the graph supplies, so every
 * Router user drives that single navigator.
 */
package com.t.book.skrynia.di

import com.t.book.core.presentation.navigation.Navigator
import com.t.book.core.presentation.navigation.Router
import com.t.book.core.presentation.navigation.RouterImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NavigationModule {
    @Provides
    @Singleton
    fun provideRouter(
        navigator: Navigator,
    ): Router {
        return RouterImpl(
            mNavigator = navigator,
        )
    }
}
