/*
 * Wraps the list of Story entries as a single object.
 */
package com.t.book.core.model.model

data class StoriesMetadata(
    val stories: List<Story>
)
