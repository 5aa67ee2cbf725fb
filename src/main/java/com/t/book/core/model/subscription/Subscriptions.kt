/*
 * Lists three subscription lengths, each paired with its string id.
 */
package com.t.book.core.model.subscription

enum class Subscriptions(val id: String) {
    ONE_MONTH("one_month"),
    SIX_MONTH("six_month"),
    ONE_YEAR("one_year")
}
