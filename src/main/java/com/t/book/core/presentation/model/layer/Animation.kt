/*
 * Holds a layer's animation settings and turns them into a looping Android view animation.
 * animationMapper picks the Android class from the type string. Rotation and both moves run
 * linearly, repeat forever and reverse on each pass. Blink instead flashes opacity while a
 * listener changes its start delay. Any other type gives null, so callers must handle a missing
 * animation.
 */
package com.t.book.core.presentation.model.layer

import android.view.animation.AlphaAnimation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.view.animation.Animation as MAnimation

data class Animation(
    val type: String,
    val anchor: Anchor,
    val from: Float,
    val to: Float,
    val delay: Int,
    val duration: Double
)

/**
 * The duration is in seconds and is multiplied by 1000 to get milliseconds, so 1.5 becomes 1500
 * ms. For rotation, a from of 1.57 becomes about 90.2 degrees. The anchor is relative to the
 * view's own size.
 */
fun Animation.animationMapper(): MAnimation? {
    return when (this.type) {
        "rotate" -> {
            // from/to are given in radians; 0.0174 converts them to degrees
            val anim = RotateAnimation(
                (this.from/0.0174).toFloat(),
                (this.to/0.0174).toFloat(),
                RotateAnimation.RELATIVE_TO_SELF, this.anchor.x ,
                RotateAnimation.RELATIVE_TO_SELF, this.anchor.y
            ).also {
                // Holds the transform before the start and after the end, so the view does not
                // snap back.
                it.fillAfter = true
                it.fillBefore = true
                it.duration = (this.duration*1000).toLong()
                it.interpolator = LinearInterpolator()
                it.repeatCount = MAnimation.INFINITE
                it.repeatMode = MAnimation.REVERSE
            }
            anim
        }
        "blink" -> {
            val animationBlink = AlphaAnimation(0f, 1f).also {
                it.fillAfter = true
                it.fillBefore = true
                it.duration = 200
                it.interpolator = LinearInterpolator()
                it.repeatCount = MAnimation.INFINITE
                it.repeatMode = MAnimation.REVERSE
                // The delay reuses the duration value, so a duration of 2.0 waits 2000 ms before
                // the fade starts.
                it.startOffset = (this.duration*1000).toLong()
                it.setAnimationListener(object : MAnimation.AnimationListener {
                    override fun onAnimationStart(p0: MAnimation?) {
                    }

                    override fun onAnimationEnd(p0: MAnimation?) {
                    }

                    override fun onAnimationRepeat(p0: MAnimation?) {
                        // Each repeat switches the offset between zero and the delay, so fades
                        // alternate between running at once and waiting.
                        if(it.startOffset == (this@animationMapper.duration*1000).toLong()) {
                            p0?.startOffset = 0
                        } else {
                            it.startOffset = (this@animationMapper.duration*1000).toLong()
                        }
                    }

                })
            }
            animationBlink
        }
        "moveY" -> {
            // From and to are absolute pixel offsets on the Y axis only. The next branch does the
            // same on the X axis.
            val anim = TranslateAnimation(
                0f, 0f,
                this.from, this.to
            ).also {
                it.fillAfter = true
                it.fillBefore = true
                it.duration = (this.duration*1000).toLong()
                it.interpolator = LinearInterpolator()
                it.repeatCount = MAnimation.INFINITE
                it.repeatMode = MAnimation.REVERSE
            }
            anim
        }
        "moveX" -> {
            val anim = TranslateAnimation(
                this.from, this.to,
                0f, 0f
            ).also {
                it.fillAfter = true
                it.fillBefore = true
                it.duration = (this.duration*1000).toLong()
                it.interpolator = LinearInterpolator()
                it.repeatCount = MAnimation.INFINITE
                it.repeatMode = MAnimation.REVERSE
            }
            anim
        }
        else -> {
            null
        }
    }
}
