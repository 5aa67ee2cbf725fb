/*
 * Lists the two legacy tutorial kinds: book and coloring.
 */
package com.t.book.core.model.tutorial

enum class TutorialLegacyType {
    BOOK,
    COLORING,
}
