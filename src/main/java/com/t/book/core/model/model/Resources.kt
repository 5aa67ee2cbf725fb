/*
 * Groups an optional data token, optional Assets and an optional LocalizedStory list.
 */
package com.t.book.core.model.model

data class Resources(
    val data: ResourceToken?,
    val assets: Assets?,
    val ls: List<LocalizedStory>?
)
