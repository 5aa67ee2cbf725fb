/*
 * Exposes the app package name that the story selection feature needs.
 */
package com.t.book.features.storyselection.domain.localization

interface StorySelectionData {
    val appPackageName: String
}
