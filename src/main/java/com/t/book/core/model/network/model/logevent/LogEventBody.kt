package com.t.book.core.model.network.model.logevent

import com.t.book.core.model.network.model.Context

data class LogEventBody(
    val context: Context,
    val key: String,
    val value: String,
)
