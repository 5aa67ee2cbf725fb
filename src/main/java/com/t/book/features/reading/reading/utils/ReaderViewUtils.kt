/*
 * Adds four empty-image strips around a centered background inside a RelativeLayout, covering the
 * margins between the background and the container edges. Strip sizes and offsets come from the
 * container's current width and height, so the container must already be laid out when this runs.
 * Each call adds four new child views, and nothing removes earlier ones.
 */
package com.t.book.features.reading.reading.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.t.book.core.theme.R

/**
 * Stateless helper; every strip uses the same background_empty drawable.
 */
object ReaderViewUtils {

    // Covers the container area outside the centered background with empty images on all four sides
    fun prepareBounds(
        context: Context,
        contentContainer: RelativeLayout,
        isVerticalBounds: Boolean,
        backgroundWidth: Int,
        backgroundHeight: Int
    ) {
        // Both branches add identical strips and differ only in addView order. Children draw in
        // index order, so strips added later draw over earlier ones at the four corners where they
        // overlap.
        if (isVerticalBounds) {
            val leftBoundImage = ImageView(context).apply {
                // A generated id gives each strip its own id within the view hierarchy.
                id = View.generateViewId()
                setImageResource(R.drawable.background_empty)
            }

            // Side strips get half the horizontal slack plus one pixel in width. For example, a
            // 1080 px container and a 900 px background give (1080-900)/2+1 = 91 px, starting at
            // x=0.
            val leftBoundImageParams = RelativeLayout.LayoutParams(
                (contentContainer.width - backgroundWidth) / 2 + 1,
                contentContainer.height
            )
            contentContainer.addView(leftBoundImage, leftBoundImageParams)

            val rightBoundImage = ImageView(context).apply {
                id = View.generateViewId()
                setImageResource(R.drawable.background_empty)
            }

            val rightBoundImageParams = RelativeLayout.LayoutParams(
                (contentContainer.width - backgroundWidth) / 2 + 1,
                contentContainer.height
            ).apply {
                // The left margin is 90 - 1 + 900 = 989, so the 91 px strip spans 989..1080. It
                // overlaps the background's right edge by one pixel and reaches the container
                // edge.
                setMargins(
                    (contentContainer.width - backgroundWidth) / 2 - 1 + backgroundWidth,
                    0,
                    0,
                    0
                )
            }
            contentContainer.addView(rightBoundImage, rightBoundImageParams)

            val topBoundImage = ImageView(context).apply {
                id = View.generateViewId()
                setImageResource(R.drawable.background_empty)
            }
            // The top strip spans the full width. Its height is half the vertical slack plus one:
            // with a 2000 px container and a 1700 px background it is 150+1 = 151 px.
            val topBoundImageParams = RelativeLayout.LayoutParams(
                contentContainer.width,
                (contentContainer.height - backgroundHeight) / 2 + 1
            )
            contentContainer.addView(topBoundImage, topBoundImageParams)

            val bottomBoundImage = ImageView(context).apply {
                id = View.generateViewId()
                setImageResource(R.drawable.background_empty)
            }
            val bottomBoundImageParams = RelativeLayout.LayoutParams(
                contentContainer.width,
                (contentContainer.height - backgroundHeight) / 2 + 1
            ).apply {
                // The top margin is 150 + 1700 - 1 = 1849, so the 151 px strip runs 1849..2000,
                // one pixel over the background's lower edge.
                setMargins(
                    0,
                    (contentContainer.height - backgroundHeight) / 2 + backgroundHeight - 1,
                    0,
                    0
                )
            }
            contentContainer.addView(bottomBoundImage, bottomBoundImageParams)
        } else {
            // Same strips as the vertical branch, but top and bottom are added first, so the left
            // and right strips draw over them at the corners.
            val topBoundImage = ImageView(context).apply {
                id = View.generateViewId()
                setImageResource(R.drawable.background_empty)
            }
            val topBoundImageParams = RelativeLayout.LayoutParams(
                contentContainer.width,
                (contentContainer.height - backgroundHeight) / 2 + 1
            )
            contentContainer.addView(topBoundImage, topBoundImageParams)

            val bottomBoundImage = ImageView(context).apply {
                id = View.generateViewId()
                setImageResource(R.drawable.background_empty)
            }
            val bottomBoundImageParams = RelativeLayout.LayoutParams(
                contentContainer.width,
                (contentContainer.height - backgroundHeight) / 2 + 1
            ).apply {
                setMargins(
                    0,
                    (contentContainer.height - backgroundHeight) / 2 + backgroundHeight - 1,
                    0,
                    0
                )
            }
            contentContainer.addView(bottomBoundImage, bottomBoundImageParams)

            val leftBoundImage = ImageView(context).apply {
                id = View.generateViewId()
                setImageResource(R.drawable.background_empty)
            }

            val leftBoundImageParams = RelativeLayout.LayoutParams(
                (contentContainer.width - backgroundWidth) / 2 + 1,
                contentContainer.height
            )
            contentContainer.addView(leftBoundImage, leftBoundImageParams)

            val rightBoundImage = ImageView(context).apply {
                id = View.generateViewId()
                setImageResource(R.drawable.background_empty)
            }

            val rightBoundImageParams = RelativeLayout.LayoutParams(
                (contentContainer.width - backgroundWidth) / 2 + 1,
                contentContainer.height
            ).apply {
                setMargins(
                    (contentContainer.width - backgroundWidth) / 2 - 1 + backgroundWidth,
                    0,
                    0,
                    0
                )
            }
            contentContainer.addView(rightBoundImage, rightBoundImageParams)
        }
    }
}
