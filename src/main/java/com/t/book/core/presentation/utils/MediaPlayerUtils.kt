/*
 * Extension helpers that stop a MediaPlayer if it is playing, then either reset it for reuse or
 * release it; an IllegalStateException from any of these calls is logged instead of thrown.
 */
package com.t.book.core.presentation.utils

import android.media.MediaPlayer
import com.t.book.core.presentation.utils.analytics.Logger

fun MediaPlayer.resetMediaPlayer() {
    try {
        if (this.isPlaying) {
            this.stop()
        }
        this.reset()
    } catch (e: IllegalStateException) {
        Logger.e("MediaPlayerUtils", e.toString())
    }
}

fun MediaPlayer.releaseMediaPlayer() {
    try {
        if (this.isPlaying) {
            this.stop()
        }
        this.release()
    } catch (e: IllegalStateException) {
        Logger.e("MediaPlayerUtils", e.toString())
    }
}
