package com.t.book.core.model.model

data class ResourceToken(
    val token: String,
)
