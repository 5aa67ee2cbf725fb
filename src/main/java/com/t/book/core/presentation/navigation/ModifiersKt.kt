/*
 * Builds Navigation.Modifier objects that set fragment transitions while a transaction is being
 * prepared. modifier wraps any lambda as a Modifier. modifierFade puts fade transitions on both
 * fragments, while modifierSlide puts slide transitions only on the incoming one. Each apply
 * helper fills all four transition slots of a fragment, each with a 250 ms accelerate-decelerate
 * animation.
 */
@file:JvmName("ModifiersKt")

package com.t.book.core.presentation.navigation

import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.transition.Fade
import androidx.transition.Slide

fun modifier(action: (FragmentTransaction, Fragment?, Fragment) -> Unit) = object : Navigation.Modifier {
    override fun onTransaction(transaction: FragmentTransaction, fragmentFrom: Fragment?, fragmentTo: Fragment) {
        action(transaction, fragmentFrom, fragmentTo)
    }
}

/**
 * A fragment leaves toward the top edge when covered and comes back from the top on reenter. It
 * enters from the bottom edge and leaves downward when popped.
 */
fun Fragment.applySlideTransitions() {
    exitTransition = Slide(Gravity.TOP).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 250
    }
    reenterTransition = Slide(Gravity.TOP).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 250
    }
    enterTransition = Slide(Gravity.BOTTOM).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 250
    }
    returnTransition = Slide(Gravity.BOTTOM).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 250
    }
}

fun Fragment.applyFadeTransitions() {
    exitTransition = Fade().apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 250
    }
    reenterTransition = Fade().apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 250
    }
    enterTransition = Fade().apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 250
    }
    returnTransition = Fade().apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 250
    }
}

fun modifierFade() = object : Navigation.Modifier {
    override fun onTransaction(transaction: FragmentTransaction, fragmentFrom: Fragment?, fragmentTo: Fragment) {
        // The safe call skips the outgoing fragment when none is passed, so only the incoming one
        // is changed.
        fragmentFrom?.applyFadeTransitions()
        fragmentTo.applyFadeTransitions()
    }
}

fun modifierSlide() = object : Navigation.Modifier {
    override fun onTransaction(transaction: FragmentTransaction, fragmentFrom: Fragment?, fragmentTo: Fragment) {
        // Only the incoming fragment is changed; the outgoing fragment keeps whatever transitions
        // it already had.
        fragmentTo.applySlideTransitions()
    }
}
