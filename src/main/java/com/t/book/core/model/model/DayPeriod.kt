/*
 * Enumerates four day periods, each carrying a name identical to its constant.
 */
package com.t.book.core.model.model

enum class DayPeriod(val stringName: String) {
    DAY("DAY"), EVENING("EVENING"),
    MORNING("MORNING"), NIGHT("NIGHT")
}
