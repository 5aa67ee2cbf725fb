/*
 * Keeps up to ten StaticLayout objects in one process-wide LruCache keyed by string, so a layout
 * built once can be fetched again by its key.
 */
package com.t.book.features.coloring.coloring.presentation.view

import android.text.StaticLayout
import android.util.LruCache

internal object StaticLayoutCache {
    // Maximum items in the cache
    private const val MAX_SIZE = 10

    private val cache: LruCache<String, StaticLayout> =
        object : LruCache<String, StaticLayout>(MAX_SIZE) {
            // Each entry counts as one item
            override fun sizeOf(key: String, value: StaticLayout): Int = 1

            // Returning null means a miss in get yields null instead of building a layout on
            // demand.
            override fun create(key: String): StaticLayout? = null

            override fun entryRemoved(
                evicted: Boolean,
                key: String,
                oldValue: StaticLayout,
                newValue: StaticLayout?
            ) {
            }
        }

    fun set(key: String, staticLayout: StaticLayout) {
        cache.put(key, staticLayout)
    }

    /**
     * A successful read marks the entry as most recently used, pushing the others closer to
     * eviction.
     */
    operator fun get(key: String): StaticLayout? {
        return cache[key]
    }
}
