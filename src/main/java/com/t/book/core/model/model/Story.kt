/*
 * Holds a story's ordering key, keyed titles, cover token and optional resources.
 */
package com.t.book.core.model.model

data class Story (
    val id: Int,
    val sort: Int,
    val title: Map<String, String>,
    val cover: String,
    val subscribable: Boolean?,
    val resources: Resources?
)
