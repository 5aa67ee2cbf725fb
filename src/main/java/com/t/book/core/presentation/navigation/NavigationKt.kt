/*
 * Creates the destination's fragment and stores toId() under ARG_ID, keeping any arguments the
 * fragment already had.
 */
@file:JvmName("NavigationKt")

package com.t.book.core.presentation.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

fun Destination.newFragmentWithIdArg(): Fragment {
    return newFragment().apply {
        val args = this.arguments ?: Bundle()
        args.putString(Destination.ARG_ID, toId())
        this.arguments = args
    }
}
