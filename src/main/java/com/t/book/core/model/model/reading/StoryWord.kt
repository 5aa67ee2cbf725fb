/*
 * Word record with id, tags, file and text; image defaults to null when omitted.
 */
package com.t.book.core.model.model.reading

data class StoryWord(
    val id : Int,
    val tags : List<String>,
    val file : String,
    val image : String?=null,
    val text : String
)
