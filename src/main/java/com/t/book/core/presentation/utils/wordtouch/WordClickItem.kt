/*
 * Holds a touched word with its start offset and its exclusive end offset, as found by
 * extractWord.
 */
package com.t.book.core.presentation.utils.wordtouch

data class WordClickItem(val word: String, val startIndex: Int, val endIndex: Int)
