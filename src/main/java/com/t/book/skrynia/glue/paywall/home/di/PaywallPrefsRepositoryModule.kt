/*
 * Dagger module that binds PaywallPrefsRepository to AdapterPaywallPrefsRepository wherever the
 * interface is injected.
 */
package com.t.book.skrynia.glue.paywall.home.di

import com.t.book.features.paywall.domain.PaywallPrefsRepository
import com.t.book.skrynia.glue.paywall.home.repositories.AdapterPaywallPrefsRepository
import dagger.Binds
import dagger.Module

@Module
interface PaywallPrefsRepositoryModule {
    @Binds
    fun bindPaywallPrefsRepository(adapterPaywallPrefsRepository: AdapterPaywallPrefsRepository): PaywallPrefsRepository
}
