/*
 * Holds up to ten StaticLayout objects by string key, evicting the least recently used one when
 * full.
 */
package com.t.book.features.story.presentation

import android.text.StaticLayout
import android.util.LruCache

private object StaticLayoutCache {
    private const val MAX_SIZE = 10
    /**
     * sizeOf counts each entry as one, so MAX_SIZE caps the entry count. create returns null, so a
     * miss yields null instead of building a layout.
     */
    private val cache = object : LruCache<String, StaticLayout>(MAX_SIZE) {
        override fun sizeOf(key: String, value: StaticLayout): Int {
            return 1
        }
        override fun entryRemoved(evicted: Boolean, key: String, oldValue: StaticLayout, newValue: StaticLayout?) {
        }
        override fun create(key: String): StaticLayout? {
            return null
        }
    }

    fun set(key: String, staticLayout: StaticLayout){
        cache.put(key,staticLayout)
    }

    fun get(key: String): StaticLayout? {
        return cache.get(key)
    }

}
