package com.t.book.features.splash.presentation

import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.features.splash.router.SplashRouter
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val router: SplashRouter
) : BaseViewModel() {

    fun navigateToMainScreen() {
        router.navigateToMainScreen()
    }
}
