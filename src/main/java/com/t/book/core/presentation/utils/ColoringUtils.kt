/*
 * Stateless helpers that blend Matrix translation and scale, copy touch pointer positions into a
 * flat array, turn a bitmap into a one-color mask, and fit an aspect ratio inside a parent size.
 */
package com.t.book.core.presentation.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.view.MotionEvent

/**
 * Blends linearly: fraction 0 gives start's values and 1 gives end's, so a scale going from 1 to 3
 * at fraction 0.5 gives 2.
 */
fun interpolateMatrices(start: Matrix, end: Matrix, fraction: Float): Matrix {
	val startValues = FloatArray(9)
	val endValues = FloatArray(9)
	start.getValues(startValues)
	end.getValues(endValues)
	
	// Only translation and scale are interpolated; the other entries keep the start values
	val resultValues = startValues.copyOf()
	for (i in intArrayOf(Matrix.MTRANS_X, Matrix.MTRANS_Y, Matrix.MSCALE_X, Matrix.MSCALE_Y)) {
		resultValues[i] = startValues[i] + (endValues[i] - startValues[i]) * fraction
	}
	
	val resultMatrix = Matrix()
	resultMatrix.setValues(resultValues)
	
	return resultMatrix
}

/**
 * Writes x,y pairs in pointer order, so the array needs at least twice pointerCount floats.
 */
fun getPointersCoordinates(event: MotionEvent, array: FloatArray) {
	for (i in 0 until event.pointerCount) {
		val pointerIndex = event.findPointerIndex(event.getPointerId(i))
		array[i * 2] = event.getX(pointerIndex)
		array[i * 2 + 1] = event.getY(pointerIndex)
	}
}

/**
 * Changes and returns the same bitmap, so it must be mutable; only exact opaque black becomes
 * transparent.
 */
fun recolorBitmap(myBitmap: Bitmap, color: Int): Bitmap {
	val width: Int = myBitmap.width
	val height: Int = myBitmap.height
	val pixels = IntArray(width * height)
	myBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
	for (i in pixels.indices) {
		if (pixels[i] == Color.BLACK)
			pixels[i] = Color.TRANSPARENT
		else
			pixels[i] = color
	}
	myBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
	return myBitmap
}

fun calculateMaxDimensions(parentWidth: Int, parentHeight: Int, aspectRatio: Double = 2.46): Pair<Int, Int> {
	val maxWidth1 = (parentHeight * (aspectRatio)).toInt()
	val maxHeight1 = (parentWidth / (aspectRatio)).toInt()
	
	// A 1000x300 parent gives 738x300, while a 600x300 parent is too narrow for 738 and gives
	// 600x243.
	val finalMaxWidth = if (maxWidth1 <= parentWidth) maxWidth1 else parentWidth
	val finalMaxHeight = if (maxWidth1 <= parentWidth) parentHeight else maxHeight1
	
	return Pair(finalMaxWidth, finalMaxHeight)
}
