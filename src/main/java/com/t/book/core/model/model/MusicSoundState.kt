/*
 * Lists three audio settings, each named exactly like its constant.
 */
package com.t.book.core.model.model

enum class MusicSoundState(val stringName: String) {
    MUSIC_SOUND("MUSIC_SOUND"), SOUND("SOUND"), OFF("OFF")
}
