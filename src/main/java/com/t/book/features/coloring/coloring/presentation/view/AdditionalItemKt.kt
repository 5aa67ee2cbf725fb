/*
 * Converts between AdditionalItem and HistoryItem; the bitmap is dropped going to HistoryItem and
 * must be supplied again coming back.
 */
@file:JvmName("AdditionalItemKt")

package com.t.book.features.coloring.coloring.presentation.view

import android.graphics.Bitmap
import com.t.book.core.model.model.coloring.HistoryItem

fun AdditionalItem.toHistoryItem(): HistoryItem = HistoryItem(color, point, rect)

fun HistoryItem.toAdditionalItem(bitmap: Bitmap): AdditionalItem =
    AdditionalItem(color, bitmap, rect, point)
