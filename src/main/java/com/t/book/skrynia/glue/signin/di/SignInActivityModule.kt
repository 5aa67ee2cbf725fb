/*
 * Dagger module that binds SignInActivityRepository to AdapterSignInActivityRepository, so
 * injecting the interface yields that adapter, built through its @Inject constructor.
 */
package com.t.book.skrynia.glue.signin.di

import com.t.book.features.signin.domain.SignInActivityRepository
import com.t.book.skrynia.glue.signin.repositories.AdapterSignInActivityRepository

import dagger.Binds
import dagger.Module

@Module
interface SignInActivityModule {

    @Binds
    fun bindSignInActivityRepository(adapterSignInActivityRepository: AdapterSignInActivityRepository):
            SignInActivityRepository
}
