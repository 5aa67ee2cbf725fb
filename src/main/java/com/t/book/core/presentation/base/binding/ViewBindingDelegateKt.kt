/*
 * Gives a fragment a delegate built from itself and the binding class named by the reified type
 * parameter.
 */
package com.t.book.core.presentation.base.binding

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

inline fun <reified B : ViewBinding> Fragment.viewBinding() = ViewBindingDelegate(this, B::class.java)
