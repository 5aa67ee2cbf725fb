package com.t.book.core.model.network.model.logerror

import com.t.book.core.model.network.model.Context

data class LogErrorBody(
    val context: Context,
    val key: String,
    val value: String,
)
