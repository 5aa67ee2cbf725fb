/*
 * Shows image files on an ImageView with alpha fades, loading each file through Glide. setImages
 * accepts one list. A single image fades in once, while several images are rotated by an
 * AnimatorSet that fades each in, holds it, fades it out and advances the index. The path list and
 * index are shared by setImages, cycleImages and the set's end listener. Detaching from the window
 * cancels the set.
 */
package com.t.book.features.story.presentation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import java.io.File

class AnimatedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    var animatorSet: AnimatorSet? = null
    private var currentIndex = 0
    private var imagePaths: List<String> = emptyList()

    /**
     * True once a non-empty list is stored; an empty list leaves later calls free to set images.
     */
    val isInitialized: Boolean
        get() = imagePaths.isNotEmpty()

    fun setImages(images: List<String>) {
        // Only the first non-empty list is kept, and later calls are ignored while paths are
        // stored.
        if (imagePaths.isEmpty()) {
            imagePaths = images
            if (images.isNotEmpty()) {
                if (images.size == 1) {
                    ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
                        duration = 1000
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animator: Animator) {
                                loadImageFromPath(imagePaths.first())
                            }

                            override fun onAnimationEnd(animator: Animator) {}

                            override fun onAnimationCancel(animator: Animator) {}

                            override fun onAnimationRepeat(animator: Animator) {}

                        })
                        start()
                    }

                } else {
                    cycleImages()
                }
            }
        }
    }

    private fun loadImageFromPath(path: String) {
        if (context is Activity) {
            if ((context as Activity).isDestroyed) {
                return
            }
        }

        val requestOptions = RequestOptions().transform()

        // The current-time signature gives every load a new cache key, so Glide rereads the file
        // instead of reusing a cached result for the same path.
        Glide.with(context)
            .load(File(path))
            .signature(
                ObjectKey(System.currentTimeMillis())
            )
            .apply(requestOptions)
            .into(this)
    }

    private fun cycleImages() {
        val fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
            duration = 1000
        }

        // Each cycle lasts about ten seconds: one second fading in, eight seconds held by this
        // start delay, and one second fading out.
        val fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
            duration = 1000
            startDelay = 8000
        }

        animatorSet = AnimatorSet().apply {
            playSequentially(fadeIn, fadeOut)
            addListener(object : Animator.AnimatorListener {
                private var isCancelled = false

                override fun onAnimationEnd(animation: Animator) {
                    // cancel() also ends the set; a cancelled cycle must not restart
                    if (isCancelled) return
                    // Wraps to the first image after the last; with three paths, index 2 becomes
                    // (2 + 1) % 3 = 0.
                    currentIndex = (currentIndex + 1) % imagePaths.size
                    loadImageFromPath(imagePaths[currentIndex])
                    start()
                }

                override fun onAnimationCancel(animation: Animator) {
                    isCancelled = true
                }
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        }

        // The first image is loaded before the set starts, so the initial fade-in has content to
        // show.
        loadImageFromPath(imagePaths[currentIndex])
        animatorSet?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSet?.cancel()
    }
}
