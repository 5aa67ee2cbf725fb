/*
 * Dagger module binding PaywallRouter to AdapterPaywallRouter for the paywall feature.
 */
package com.t.book.skrynia.glue.paywall.home.di

import com.t.book.features.paywall.router.PaywallRouter
import com.t.book.skrynia.glue.paywall.home.router.AdapterPaywallRouter
import dagger.Binds
import dagger.Module

@Module
interface PaywallRouterModule {
    @Binds
    fun bindPaywallRouter(router: AdapterPaywallRouter): PaywallRouter
}
