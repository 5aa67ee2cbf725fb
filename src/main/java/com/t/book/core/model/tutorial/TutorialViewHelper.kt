/*
 * Declares lookups that a screen implements so tutorial overlays can locate individual on-screen
 * elements; each getter returns a nullable pair of that element's bitmap and its Position.
 */
package com.t.book.core.model.tutorial

import android.graphics.Bitmap

import kotlin.Pair

/**
 * kotlin.Pair is imported explicitly, so first is the Bitmap and second the Position.
 */
interface TutorialViewHelper {
    fun getReadCollectiblesInfo(): Pair<Bitmap, Position>?
    fun getReadProgressInfo(): Pair<Bitmap, Position>?
    fun getReadCountersInfo(): Pair<Bitmap, Position>?
    fun getReadTimeInfo(): Pair<Bitmap, Position>?
    fun getColorCountersInfo(): Pair<Bitmap, Position>?
    fun getColorTimeInfo(): Pair<Bitmap, Position>?
    fun getColorProgressInfo(): Pair<Bitmap, Position>?
    fun getPagesInfo(): Pair<Bitmap, Position>?
    fun getModeToggleInfo(): Pair<Bitmap, Position>?
    fun getLocalizationsInfo(): Pair<Bitmap, Position>?
    fun getButtonShareInfo(): Pair<Bitmap, Position>?
    fun getButtonPhotoInfo(): Pair<Bitmap, Position>?
    fun getNarratorInfo(): Pair<Bitmap, Position>?
    fun getAutoPlayInfo(): Pair<Bitmap, Position>?
    fun getFavoritesInfo(): Pair<Bitmap, Position>?
}
