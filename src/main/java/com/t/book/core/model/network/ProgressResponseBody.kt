package com.t.book.core.model.network

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * Forwards the wrapped body and reports every read to the listener: bytes so far, the body's length
 * (-1 when unknown) and whether the source is exhausted.
 */
class ProgressResponseBody(
    private val responseBody: ResponseBody?,
    private val progressListener: ProgressListener,
) : ResponseBody() {

    private val bufferedSource: BufferedSource? by lazy {
        responseBody?.source()?.let { source ->
            object : ForwardingSource(source) {
                var totalBytesRead = 0L

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val bytesRead = super.read(sink, byteCount)
                    totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                    progressListener.update(totalBytesRead, contentLength(), bytesRead == -1L)
                    return bytesRead
                }
            }.buffer()
        }
    }

    override fun contentType(): MediaType? = responseBody?.contentType()

    override fun contentLength(): Long = responseBody?.contentLength() ?: -1L

    override fun source(): BufferedSource = bufferedSource ?: Buffer()
}
