/*
 * Forwards debug and error messages to Android's Log under the caller's tag.
 */
package com.t.book.core.presentation.utils.analytics

import android.util.Log

object Logger {

    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
