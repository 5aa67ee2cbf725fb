/*
 * Wraps a result as data, error or progress state.
 */
package com.t.book.core.model

data class Resource<T>(
    val data: T? = null,
    val error: Error? = null,
    val progress: Progress? = null,
    val isWarning: Boolean = false,
) {

    /**
     * Progress outranks error and error outranks data, so Resource(data = x, error = e) does not
     * count as data.
     */
    fun isData() = when {
        hasProgress() -> false
        hasError() -> false
        else -> data != null
    }

    fun hasError() = error != null

    fun hasProgress() = progress != null

    companion object {
        fun <T> progress() = Resource<T>(
            progress = Progress(),
        )
    }

    fun peek(
        onProgress: ((Progress) -> Unit)? = null,
        onError: ((Error) -> Unit)? = null,
        onData: ((T) -> Unit)? = null,
    ): Resource<T> {
        // onData fires only when isData holds, while the error and progress callbacks fire
        // whenever their values are set; this is returned for chaining.
        if (isData()) onData?.invoke(data!!)
        error?.let { onError?.invoke(it) }
        progress?.let { onProgress?.invoke(it) }
        return this
    }
}
