/*
 * A single-method functional interface that applies an action to a view and is contravariant in
 * the view type.
 */
package com.t.book.core.presentation.base.commands

fun interface Command<in View> {
    fun execute(view: View)
}
