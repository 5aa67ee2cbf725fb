/*
 * Lets callers enqueue a plain lambda by wrapping it in a Command and passing that to the
 * processor's own enqueue.
 */
package com.t.book.core.presentation.base.commands

inline fun <reified V> ViewCommandProcessor<V>.enqueue(crossinline command: (v: V) -> Unit) {
    enqueue(object : Command<V> {
        override fun execute(view: V) {
            command.invoke(view)
        }
    })
}
