/*
 * Paints one of five shadow images behind the image content, picking the image by comparing the
 * view's current width against six dimension resources. Each prepare method loads its asset only
 * while no bitmap is held, so the first size matched on a draw fixes the shadow for the view's
 * lifetime. onDraw paints that bitmap first and then the image on top.
 */
package com.t.book.core.presentation.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.t.book.core.presentation.utils.getBitmapFromAttribute
import com.t.book.core.theme.R

open class ShadowedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatImageView(context, attrs) {

    /**
     * Horizontal offset in pixels for the shadow; its top edge is always drawn at y=0.
     */
    private val padding = resources.getDimension(R.dimen.__4sdp)
    private var shadowBitmap: Bitmap? = null
    private val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        // Two widths share the XL asset; for example, a width equal to _36sdp in pixels loads
        // br_shadow_m.png with the _44sdp size. Unlisted widths load nothing.
        when (width) {
            resources.getDimensionPixelSize(R.dimen._50sdp) -> prepareXlShadowBitmap()
            resources.getDimensionPixelSize(R.dimen._48sdp) -> prepareXlShadowBitmap()
            resources.getDimensionPixelSize(R.dimen._44sdp) -> prepareLShadowBitmap()
            resources.getDimensionPixelSize(R.dimen._36sdp) -> prepareMShadowBitmap()
            resources.getDimensionPixelSize(R.dimen._30sdp) -> prepareSShadowBitmap()
            resources.getDimensionPixelSize(R.dimen._24sdp) -> prepareXsShadowBitmap()
        }

        // Drawn before super.onDraw so the image paints over the shadow.
        shadowBitmap?.let {
            canvas.drawBitmap(it, padding, 0f, paint)
        }

        super.onDraw(canvas)
    }

    private fun prepareXlShadowBitmap() {
        // This guard is why a later width change does not swap an already loaded shadow.
        if (shadowBitmap == null)
            shadowBitmap = context.getBitmapFromAttribute(
                "shadow/br_shadow_xl.png",
                resources.getDimensionPixelSize(R.dimen._56sdp)
            )
    }

    private fun prepareLShadowBitmap() {
        if (shadowBitmap == null)
            shadowBitmap = context.getBitmapFromAttribute(
                "shadow/br_shadow_l.png",
                resources.getDimensionPixelSize(R.dimen._52sdp)
            )
    }

    private fun prepareMShadowBitmap() {
        if (shadowBitmap == null)
            shadowBitmap = context.getBitmapFromAttribute(
                "shadow/br_shadow_m.png",
                resources.getDimensionPixelSize(R.dimen._44sdp)
            )
    }

    private fun prepareSShadowBitmap() {
        if (shadowBitmap == null)
            shadowBitmap = context.getBitmapFromAttribute(
                "shadow/br_shadow_s.png",
                resources.getDimensionPixelSize(R.dimen._38sdp)
            )
    }

    private fun prepareXsShadowBitmap() {
        if (shadowBitmap == null)
            shadowBitmap = context.getBitmapFromAttribute(
                "shadow/br_shadow_xs.png",
                resources.getDimensionPixelSize(R.dimen._32sdp)
            )
    }
}
