package com.t.book.core.presentation.model

/**
 * Seven background music choices, four of them named for times of day.
 */
enum class BackgroundMusic {
    DAY,
    MORNING,
    EVENING,
    NIGHT,
    BOOK,
    COLORING,
    MAIN
}
