/*
 * Exposes whether a network is available as a read-only property.
 */
package com.t.book.features.storyselection.domain

interface StorySelectionNetworkUtilsRepository {
    val isNetworkAvailable: Boolean
}
