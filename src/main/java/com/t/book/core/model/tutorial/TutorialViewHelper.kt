package com.t.book.core.model.tutorial

import android.graphics.Bitmap

import kotlin.Pair

/**
 * Each value pairs a Bitmap with its Position. The read- and color-prefixed entries are separate
 * sets for the mode their prefix names.
 */
interface TutorialViewHelper {
    val readCollectiblesInfo: Pair<Bitmap, Position>
    val readProgressInfo: Pair<Bitmap, Position>
    val readCountersInfo: Pair<Bitmap, Position>
    val readTimeInfo: Pair<Bitmap, Position>
    val colorCountersInfo: Pair<Bitmap, Position>
    val colorTimeInfo: Pair<Bitmap, Position>
    val colorProgressInfo: Pair<Bitmap, Position>
    val pagesInfo: Pair<Bitmap, Position>
    val modeToggleInfo: Pair<Bitmap, Position>
    val localizationsInfo: Pair<Bitmap, Position>
    val buttonShareInfo: Pair<Bitmap, Position>
    val buttonPhotoInfo: Pair<Bitmap, Position>
    val narratorInfo: Pair<Bitmap, Position>
    val autoPlayInfo: Pair<Bitmap, Position>
    val favoritesInfo: Pair<Bitmap, Position>
}
