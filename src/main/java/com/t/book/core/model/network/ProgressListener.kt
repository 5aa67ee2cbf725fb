/*
 * Reports transfer progress as bytes read, total length and completion.
 */
package com.t.book.core.model.network

interface ProgressListener {
    fun update(
        bytesRead: Long,
        contentLength: Long,
        done: Boolean,
    )
}
