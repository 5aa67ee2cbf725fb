/*
 * Provides one ViewCommandProcessor instance, typed to MainActivity, shared across the app's
 * injection graph.
 */
package com.t.book.skrynia

import com.t.book.core.presentation.base.commands.ViewCommandProcessor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainViewCommandProcessor @Inject constructor() : ViewCommandProcessor<MainActivity>()
