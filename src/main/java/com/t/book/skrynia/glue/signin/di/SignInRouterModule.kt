/*
 * Dagger module that binds SignInRouter to AdapterSignInRouter, so the sign-in feature receives
 * that adapter wherever it injects the router.
 */
package com.t.book.skrynia.glue.signin.di

import com.t.book.features.signin.router.SignInRouter
import com.t.book.skrynia.glue.signin.router.AdapterSignInRouter

import dagger.Binds
import dagger.Module

@Module
interface SignInRouterModule {

    @Binds
    fun bindSignInRouter(router: AdapterSignInRouter): SignInRouter
}
