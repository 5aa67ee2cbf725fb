/*
 * Names the two app variants the code distinguishes, BOOK and COLOR.
 */
package com.t.book.core.model

enum class AppType {
    BOOK,
    COLOR
}
