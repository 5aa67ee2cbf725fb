/*
 * Gives view models a helper that runs a coroutine on the main dispatcher in viewModelScope, which
 * cancels it when cleared.
 */
package com.t.book.core.presentation.base.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    fun startCoroutineOnMainThread(block: suspend CoroutineScope.() -> Unit) =
        viewModelScope.launch(Dispatchers.Main, block = block)
}
