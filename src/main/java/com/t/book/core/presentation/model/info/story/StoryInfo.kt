/*
 * Describes a story by id, preview names, music and version number.
 */
package com.t.book.core.presentation.model.info.story

data class StoryInfo(
  val id: Int,
  val previews: List<String>,
  val music: Music,
  val version: Int
)
