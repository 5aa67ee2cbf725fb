/*
 * Names the four resource kinds that a story token can be looked up by.
 */
package com.t.book.core.model.model

enum class StoryResourceType {
    DATA,
    ASSETS_R,
    ASSETS_C,
    LS
}
