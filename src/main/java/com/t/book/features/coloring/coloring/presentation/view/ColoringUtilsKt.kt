/*
 * Stateless helpers for the coloring view: blending two matrices, copying touch coordinates,
 * recoloring a bitmap mask, fitting a fixed aspect ratio into a parent, and decoding a binary
 * bundle. The bundle holds region rectangles keyed by a byte number plus image blobs that those
 * regions point to by position. decode consumes the whole stream and returns the rectangles paired
 * with their blobs.
 */
@file:JvmName("ColoringUtilsKt")

package com.t.book.features.coloring.coloring.presentation.view

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.view.MotionEvent
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.InputStream

/**
 * Only translation and scale are interpolated linearly; skew and perspective entries are copied
 * from start, so fraction 0 gives start and 1 gives end's translation and scale.
 */
fun interpolateMatrices(start: Matrix, end: Matrix, fraction: Float): Matrix {
    val startValues = FloatArray(9)
    val endValues = FloatArray(9)
    start.getValues(startValues)
    end.getValues(endValues)

    startValues[Matrix.MTRANS_X] += (endValues[Matrix.MTRANS_X] - startValues[Matrix.MTRANS_X]) * fraction
    startValues[Matrix.MTRANS_Y] += (endValues[Matrix.MTRANS_Y] - startValues[Matrix.MTRANS_Y]) * fraction
    startValues[Matrix.MSCALE_X] += (endValues[Matrix.MSCALE_X] - startValues[Matrix.MSCALE_X]) * fraction
    startValues[Matrix.MSCALE_Y] += (endValues[Matrix.MSCALE_Y] - startValues[Matrix.MSCALE_Y]) * fraction

    val resultMatrix = Matrix()
    resultMatrix.setValues(startValues)
    return resultMatrix
}

/**
 * Writes x,y pairs in pointer order, so array needs at least 2 * pointerCount slots.
 */
fun getPointersCoordinates(event: MotionEvent, array: FloatArray) {
    val pointersCount = event.pointerCount
    for (i in 0 until pointersCount) {
        val index = event.findPointerIndex(event.getPointerId(i))
        val idx = i * 2
        array[idx] = event.getX(index)
        array[idx + 1] = event.getY(index)
    }
}

/**
 * Changes the given bitmap in place and returns it, so it must be mutable; opaque black pixels
 * become fully transparent and every other pixel, transparent ones included, becomes color.
 */
fun recolorBitmap(myBitmap: Bitmap, color: Int): Bitmap {
    val colors = IntArray(myBitmap.height * myBitmap.width)

    myBitmap.getPixels(colors, 0, myBitmap.width, 0, 0, myBitmap.width, myBitmap.height)
    colors.forEachIndexed { index, i ->
        colors[index] = if (i == Color.BLACK) {
            0
        } else {
            color
        }
    }
    myBitmap.setPixels(colors, 0, myBitmap.width, 0, 0, myBitmap.width, myBitmap.height)
    return myBitmap
}

private const val ASPECT_RATIO = 2.46

/**
 * Returns (width, height) of the largest box with width/height equal to aspectRatio inside the
 * parent: for 1000x300, 300*2.46 = 738 fits, giving (738, 300); for 1000x500, 1230 is too wide,
 * giving (1000, 406).
 */
fun calculateMaxDimensions(parentWidth: Int, parentHeight: Int, aspectRatio: Double = ASPECT_RATIO): Pair<Int, Int> {

    val heightBasedOnWidth = (parentHeight * aspectRatio).toInt()
    val widthBasedOnHeight = (parentWidth / aspectRatio).toInt()

    return if (heightBasedOnWidth <= parentWidth) {

        Pair(heightBasedOnWidth, parentHeight)
    } else {

        Pair(parentWidth, widthBasedOnHeight)
    }
}


// Header: 16 groups of a byte key and a char count, each followed by that many entries of
// five chars (left, top, width, height, image index); then length-prefixed image blobs to the end.
fun decode(inputStream: InputStream): HashMap<Int, List<ImageData>> {
    // Buffering the whole stream gives the total size, which the blob loop uses as its end.
    val bytes = DataInputStream(inputStream).readBytes()
    val stream = ByteArrayInputStream(bytes)
    val littleEndianInputStream = LittleEndianInputStream(stream)
    val resultHashMap = HashMap<Int, List<ImageData>>()
    littleEndianInputStream.use { input ->
        val indexHashMap = HashMap<Int, MutableList<ColoringView.IndexedData>>()
        val imageList = ArrayList<ByteArray>()
        var readBytesCount = 0

        for (i in 0 until 16) {
            val number = input.readByte()
            val indexesCount = input.readChar()
            // readBytesCount tracks the offset: one byte plus one two-byte char per group header,
            // and ten bytes per five-char entry.
            readBytesCount += 3
            for (j in 0 until indexesCount) {
                val left = input.readChar()
                val top = input.readChar()
                val width = input.readChar()
                val height = input.readChar()
                val indexPointer = input.readChar()
                readBytesCount += 10
                val rect = Rect(left, top, width + left, height + top)
                // A key that appears in more than one group appends to the same list.
                val list = indexHashMap[number.toInt()] ?: ArrayList()
                list.add(ColoringView.IndexedData(rect, indexPointer))
                indexHashMap[number.toInt()] = list
            }
        }
        // Stops once the counted offset equals the byte count; each blob adds its four-byte length
        // prefix plus the bytes read.
        while (readBytesCount - 1 != bytes.lastIndex) {
            val imageBytesCount = input.readInt()
            val imageBytes = ByteArray(imageBytesCount)
            val read = input.read(imageBytes)
            imageList.add(imageBytes)
            readBytesCount += read + 4
        }
        // Entries name blobs by position in imageList, so several regions can share one blob's
        // array.
        indexHashMap.entries.forEach {
            val imageDataList = ArrayList<ImageData>()
            it.value.forEach { indexedData ->
                imageDataList.add(ImageData(indexedData.boundingRect, imageList[indexedData.index]))
            }
            resultHashMap[it.key] = imageDataList
        }
    }
    return resultHashMap
}
