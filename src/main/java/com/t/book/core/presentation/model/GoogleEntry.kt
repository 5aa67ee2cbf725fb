package com.t.book.core.presentation.model

/**
 * Sealed type that lets GoogleForm keep either key set in one field.
 */
sealed interface GoogleEntry
