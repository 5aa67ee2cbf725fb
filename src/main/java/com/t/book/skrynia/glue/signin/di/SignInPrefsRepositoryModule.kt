/*
 * Dagger module that binds SignInPrefsRepository to AdapterSignInPrefsRepository, so requests for
 * the interface get the adapter created through its @Inject constructor.
 */
package com.t.book.skrynia.glue.signin.di

import com.t.book.features.signin.domain.SignInPrefsRepository
import com.t.book.skrynia.glue.signin.repositories.AdapterSignInPrefsRepository

import dagger.Binds
import dagger.Module

@Module
interface SignInPrefsRepositoryModule {

    @Binds
    fun bindSignInPrefsRepository(adapterSignInPrefsRepository: AdapterSignInPrefsRepository):
            SignInPrefsRepository
}
