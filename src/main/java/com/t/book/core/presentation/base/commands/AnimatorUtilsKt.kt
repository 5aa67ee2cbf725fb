/*
 * Builds a ValueAnimator over the given float keyframes whose value, on each frame, drives view
 * alpha, inverted alpha, scale and a saturation callback, with optional start and end hooks.
 * animateVisibilityChanges uses it for 300 ms fades: it shows the view before fading in, and
 * applies the new visibility only when fading out ends.
 */
package com.t.book.core.presentation.base.commands

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View

fun getSimpleFloatAnimator(
    alphaViewList: List<View> = listOf(),
    revertedAlphaViewList: List<View> = listOf(),
    resizeViewList: List<View> = listOf(),
    onStart: () -> Unit = {},
    onEnd: () -> Unit = {},
    setBackgroundSaturation: (Float) -> Unit = {},
    duration: Long,
    vararg values: Float,
    scaleMinValue: Float = .8f,
    animatorRepeatCount: Int = 0
): ValueAnimator {
    val animation = ValueAnimator.ofFloat(*values)
    animation.duration = duration
    animation.repeatCount = animatorRepeatCount
    animation.addUpdateListener { updatedAnimation ->
        setBackgroundSaturation(if (updatedAnimation.animatedValue as Float >= 1f) 1f else updatedAnimation.animatedValue as Float)
        alphaViewList.forEach {
            it.alpha = if (updatedAnimation.animatedValue as Float >= 1f) 1f else updatedAnimation.animatedValue as Float
        }
        revertedAlphaViewList.forEach {
            // The inverse of the capped value, so a value of 0.25 gives alpha 0.75.
            it.alpha = 1f - if (updatedAnimation.animatedValue as Float >= 1f) 1f else updatedAnimation.animatedValue as Float
        }
        resizeViewList.forEach {
            // Scale runs linearly from scaleMinValue at 0 to full size at 1. With 0.8 and a value
            // of 0.5 it is 0.9, and uncapped values above 1 enlarge the view.
            it.scaleX = scaleMinValue + (1 - scaleMinValue) * (updatedAnimation.animatedValue as Float)
            it.scaleY = scaleMinValue + (1 - scaleMinValue) * (updatedAnimation.animatedValue as Float)
        }
    }
    animation.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            onStart.invoke()
        }

        override fun onAnimationEnd(animation: Animator) {
            onEnd.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    })
    return animation
}

fun View.animateVisibilityChanges(visibility: Int) {
    // Skips the animation when the view already has that visibility.
    if (this.visibility == visibility) return
    if (visibility == View.VISIBLE) {
        getSimpleFloatAnimator(
            alphaViewList = listOf(this),
            onStart = {
                alpha = 0f
                this.visibility = View.VISIBLE
            },
            duration = 300,
            values = floatArrayOf(0f, 1f)
        ).start()
    } else {
        getSimpleFloatAnimator(
            alphaViewList = listOf(this),
            onEnd = { this.visibility = visibility },
            duration = 300,
            values = floatArrayOf(1f, 0f)
        ).start()
    }
}
