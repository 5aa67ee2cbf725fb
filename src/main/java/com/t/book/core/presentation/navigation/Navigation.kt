/*
 * Defines the navigation commands a navigator receives, and the hook that can adjust a fragment
 * transaction. Replace and NewRoot can each be turned into an Add with the same destination and
 * modifier. Transaction groups several commands into one.
 */
package com.t.book.core.presentation.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

interface Navigation {
    sealed class Command {
        class Add(val destination: Destination, val modifier: Modifier? = null) : Command()
        class Replace(val destination: Destination, val modifier: Modifier? = null) : Command() {
            fun toAdd(): Add {
                return Add(destination, modifier)
            }
        }
        /**
         * The routers send Back with no destination for one step back, and with a destination for
         * going back to that destination.
         */
        class Back(val destination: Destination? = null) : Command()
        class NewRoot(val destination: Destination, val modifier: Modifier? = null) : Command() {
            fun toAdd(): Add {
                return Add(destination, modifier)
            }
        }
        class Transaction(val commands: List<Command>) : Command()
    }

    interface Modifier {
        fun onTransaction(transaction: FragmentTransaction, fragmentFrom: Fragment?, fragmentTo: Fragment)
    }
}
