/*
 * Names the two story modes and pairs each with an integer id.
 */
package com.t.book.core.model.model

enum class StoryMode(val id: Int) {
    READ(0),
    COLOR(1)
}
