package com.t.book.core.presentation.model

/**
 * Picks which URL, key set and pair order GoogleForm uses.
 */
enum class GoogleFormType {
    SUCCESS,
    FAILED
}
