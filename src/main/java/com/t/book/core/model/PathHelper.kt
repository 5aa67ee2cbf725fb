/*
 * Holds three path segment names as compile-time string constants.
 */
package com.t.book.core.model

object PathHelper {
    const val DATA_PATH = "data"
    const val SESSION_PATH = "session"
    const val RESOURCES_PATH = "resources"
}
