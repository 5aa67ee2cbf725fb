/*
 * Dagger module binding PaywallActivityRepository to AdapterPaywallActivityRepository, so any
 * injection of the interface receives the adapter.
 */
package com.t.book.skrynia.glue.paywall.home.di

import com.t.book.features.paywall.domain.PaywallActivityRepository
import com.t.book.skrynia.glue.paywall.home.repositories.AdapterPaywallActivityRepository
import dagger.Binds
import dagger.Module

@Module
interface PaywallActivityModule {
    @Binds
    fun bindPaywallActivityRepository(adapterPaywallActivityRepository: AdapterPaywallActivityRepository): PaywallActivityRepository
}
