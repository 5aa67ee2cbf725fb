/*
 * Maps a resource kind to the matching token inside a story. It returns null when any step of the
 * path is missing.
 */
@file:JvmName("StoryResourceTypeKt")

package com.t.book.core.model.model

fun StoryResourceType.getToken(story: Story, language: Language? = null): String? {
    return when(this) {
        StoryResourceType.DATA -> story.resources?.data?.token
        StoryResourceType.ASSETS_R -> story.resources?.assets?.r?.token
        StoryResourceType.ASSETS_C -> story.resources?.assets?.c?.token
        StoryResourceType.LS -> {
            // Only LS uses the language. With no language given, the comparison is made against
            // null.
            story.resources?.ls?.firstOrNull { it.language == language?.languageName }?.token
        }
    }
}
