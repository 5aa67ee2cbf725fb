/*
 * Holds one language's story description, optional authors and a token string.
 */
package com.t.book.core.model.model

data class LocalizedStory(
    val language: String,
    val description: String,
    val authors: String?,
    val token: String
)
